/*
 * StorePageOpener fixed to app id "nabaa", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class NabaaListener extends StorePageOpener {
    public NabaaListener(Activity owner) {
        super(owner, "nabaa");
    }
}
