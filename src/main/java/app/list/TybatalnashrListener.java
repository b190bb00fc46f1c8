/*
 * StorePageOpener fixed to app id "tybatalnashr", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class TybatalnashrListener extends StorePageOpener {
    public TybatalnashrListener(Activity owner) {
        super(owner, "tybatalnashr");
    }
}
