/*
 * StorePageOpener fixed to app id "jazree1", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class Jazree1Listener extends StorePageOpener {
    public Jazree1Listener(Activity owner) {
        super(owner, "jazree1");
    }
}
