/*
 * StorePageOpener fixed to app id "shatepee", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class ShatepeeListener extends StorePageOpener {
    public ShatepeeListener(Activity owner) {
        super(owner, "shatepee");
    }
}
