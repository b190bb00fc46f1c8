/*
 * StorePageOpener fixed to app id "hosary", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class HosaryListener extends StorePageOpener {
    public HosaryListener(Activity owner) {
        super(owner, "hosary");
    }
}
