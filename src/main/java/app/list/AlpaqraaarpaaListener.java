/*
 * StorePageOpener fixed to app id "alpaqraaarpaa", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class AlpaqraaarpaaListener extends StorePageOpener {
    public AlpaqraaarpaaListener(Activity owner) {
        super(owner, "alpaqraaarpaa");
    }
}
