/*
 * Lists titles read from the ht.txt asset. When a row is tapped, opens TybatNashr with that row's
 * title, a text file name, an index range, and the audio resource ids for that range. Titles and
 * ranges are two parallel lists joined only by position, so line i of ht.txt pairs with the i-th
 * range added below. The tap handler turns a range into ids by matching AudioIds field names.
 */
package com.caldator.draymanjazeree1;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.audio.AudioIds;
import app.list.TitleAdapter;
import app.list.TitleEntry;
import app.xmlutil.XmlUtils;

import com.caldator.draymanjaeree1.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class Matan_headtitles extends AppCompatActivity {
    public ArrayList<TitleEntry> ranges;
    public ArrayList<TitleEntry> titles;
    public  Intent detailIntent;
    public ArrayList<Integer> audioIds;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_matan_headtitles);
        // Nineteen ranges are added, one per title row, in row order. A tap on row i reads
        // ranges.get(i), so a row past the 19th would throw IndexOutOfBoundsException.
        ranges=new ArrayList<TitleEntry>();
        // audio index range (first, last) for each title
        XmlUtils.addRange(1,8,this.ranges);
        XmlUtils.addRange(9,19,this.ranges);
        XmlUtils.addRange(20,26,this.ranges);
        XmlUtils.addRange(27,33,this.ranges);
        XmlUtils.addRange(34,40,this.ranges);
        XmlUtils.addRange(41,43,this.ranges);
        XmlUtils.addRange(44,50,this.ranges);
        XmlUtils.addRange(51,51,this.ranges);
        XmlUtils.addRange(52,59,this.ranges);
        XmlUtils.addRange(60,61,this.ranges);
        XmlUtils.addRange(62,64,this.ranges);
        XmlUtils.addRange(65,68,this.ranges);
        XmlUtils.addRange(69,72,this.ranges);
        XmlUtils.addRange(73,78,this.ranges);
        XmlUtils.addRange(79,93,this.ranges);
        XmlUtils.addRange(94,100,this.ranges);
        XmlUtils.addRange(101,103,this.ranges);
        XmlUtils.addRange(104,105,this.ranges);
        ranges.add(new TitleEntry(106,109));

        // firstRead forces at least one readLine, and the loop stops after the first null. An
        // empty file yields no titles, and every non-null line, blank ones included, becomes a
        // row.
        boolean firstRead=true;
        boolean hasMoreLines=true;
        TextView textView = findViewById(R.id.txtActivityTitle);
        titles =new ArrayList<TitleEntry>();
        String line;
        try {
            InputStream stream = getAssets().open("ht.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            while((firstRead || hasMoreLines)) {
                line = reader.readLine();
                if (line != null) {
                    titles.add(new TitleEntry(line));
                }
                firstRead =false;
                hasMoreLines = line != null;
            }
            reader.close();
        }
        catch (IOException ex)
        {}
        // If opening or reading the asset throws, the exception is swallowed and the adapter shows
        // whatever lines were read before it, possibly none.
        TitleAdapter adapter=new TitleAdapter(this,titles);
        ListView listView=findViewById(R.id.lv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemIndex, long l)
            {
                // Both audioIds and detailIntent are replaced on each tap, so nothing from an
                // earlier tap carries over.
                audioIds = new ArrayList<Integer>();

                detailIntent = new Intent(Matan_headtitles.this, TybatNashr.class);
                detailIntent.putExtra("title1",titles.get(itemIndex).title);
                // For range 9..19, audioCounter runs 1..19 while the index runs 9..27. The
                // check against lastAudioIndex keeps only jaz9..jaz19, which is 11 ids, in
                // ascending order.
                int audioCounter=1;
                int currentAudioIndex=ranges.get(itemIndex).firstVerse;
                int lastAudioIndex=ranges.get(itemIndex).lastVerse;
                // look up the resource ids of the fields jaz<start> .. jaz<end> by name
                Field[] ids=AudioIds.class.getFields();
                // Each pass scans every AudioIds field for the one name jaz plus the current
                // index. A missing field adds nothing, so the list can be shorter than the range
                // without any error.
                while (audioCounter < (lastAudioIndex + 1)) {
                    for (Field f : ids)
                    {
                        try
                        {
                            if(f.getName().contentEquals("jaz"+currentAudioIndex)&&currentAudioIndex<(lastAudioIndex+1))
                            {
                                audioIds.add(f.getInt(null));
                            }
                        }
                        catch (IllegalArgumentException e)
                        {}
                         catch (IllegalAccessException e)
                        {}
                    }
                    currentAudioIndex++;
                    audioCounter++;
                }
                // Row position 0 sends "1.txt", so the file names are 1-based while the rows are
                // 0-based.
                detailIntent.putExtra("tagweed", String.valueOf(itemIndex + 1) + ".txt");
                detailIntent.putExtra("bf", ranges.get(itemIndex).firstVerse);
                detailIntent.putExtra("bt", ranges.get(itemIndex).lastVerse);
                detailIntent.putIntegerArrayListExtra("audio", audioIds);
                startActivity(detailIntent);
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        // Back sends the whole task to the background instead of finishing this activity.
        moveTaskToBack(true);
    }
}
