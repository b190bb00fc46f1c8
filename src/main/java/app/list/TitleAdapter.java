/*
 * Renders TitleEntry objects in a ListView, putting each entry's title and subtitle into the two
 * text views of the item_list row layout.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.caldator.draymanjaeree1.R;

import java.util.ArrayList;

public class TitleAdapter extends ArrayAdapter<TitleEntry> {

    public TitleAdapter(Context context, ArrayList<TitleEntry> entries) {
        super(context, 0, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleEntry entry = getItem(position);
        // A recycled row is reused as it is, and both text views are rewritten on every call, so
        // no text from an earlier entry stays in it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txTitle2)).setText(entry.subtitle);
        ((TextView) convertView.findViewById(R.id.txTitle)).setText(entry.title);
        return convertView;
    }

}
