/*
 * StorePageOpener fixed to app id "doraa", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class DoraaListener extends StorePageOpener {
    public DoraaListener(Activity owner) {
        super(owner, "doraa");
    }
}
