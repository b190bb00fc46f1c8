/*
 * StorePageOpener fixed to app id "heba", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class HebaListener extends StorePageOpener {
    public HebaListener(Activity owner) {
        super(owner, "heba");
    }
}
