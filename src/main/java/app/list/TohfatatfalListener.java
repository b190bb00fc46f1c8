/*
 * StorePageOpener fixed to app id "tohfatatfal", so a click opens that store page.
 */
package app.list;

import android.app.Activity;

public class TohfatatfalListener extends StorePageOpener {
    public TohfatatfalListener(Activity owner) {
        super(owner, "tohfatatfal");
    }
}
