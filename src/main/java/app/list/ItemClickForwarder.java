/*
 * Forwards a list row tap to the TybatNashr instance it was built with, passing only the row
 * position to playFrom; the clicked view and the row id are ignored.
 */
package app.list;

import android.view.View;
import android.widget.AdapterView;

import com.caldator.draymanjazeree1.TybatNashr;

public class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public final TybatNashr owner;

    public ItemClickForwarder(TybatNashr owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.playFrom(position);
    }
}
