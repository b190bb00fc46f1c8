/*
 * A click listener that sends a view intent for a market URI from the owning activity; subclasses
 * only fix appId.
 */
package app.list;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app com.caldator.&lt;appId&gt; from owner. The clicked view is ignored.
 */
public class StorePageOpener implements View.OnClickListener {
    public final Activity owner;
    public final String appId;

    public StorePageOpener(Activity owner, String appId) {
        this.owner = owner;
        this.appId = appId;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.caldator." + appId)));
    }
}
