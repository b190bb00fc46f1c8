/*
 * Shows a list of title and subtitle entries read from an asset file, each paired with an audio
 * resource id from the launching intent, and drives their playback through a bound
 * broadcastService. onCreate builds the full list and wires the buttons, onStart binds to and
 * starts the service, and every handler does nothing until the connection sets serviceBound. The
 * activity picks the playlist the service plays: the full items, or a verse range chosen with the
 * search inputs. A receiver shows the entry name the service broadcasts about once a second, and
 * onStop and onDestroy undo what onStart set up.
 */
package com.caldator.draymanjazeree1;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.graphics.drawable.DrawableCompat;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.list.ItemClickForwarder;
import app.list.TitleAdapter;
import app.list.TitleEntry;

import com.caldator.draymanjaeree1.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TybatNashr extends AppCompatActivity {

    public ListView listView;
    public broadcastService service;
    public TextView suraNameView;
    public Button playPauseButton, nextButton, previousButton, repeatButton,searchButton;
    /**
     * firstVerse and lastVerse give the inclusive verse range of the list. fromVerse and toVerse
     * hold the last range accepted by a search. currentIndex is a copy of the service's index,
     * taken before each move.
     */
    public int currentIndex, firstVerse, lastVerse, fromVerse, toVerse;
    /**
     * playingFlag tracks which icon the play-pause button shows. started stays false until the
     * first play. searching is true from an accepted search until the next play-pause press.
     */
    public boolean playingFlag, serviceBound, started, repeatEnabled, searching,autoPlay;
    /**
     * Full list built from the asset file, in file order, one entry per name and subtitle pair.
     */
    public ArrayList<TitleEntry> items;
    /**
     * Entries of the searched range, copied from items, and used as the service playlist while
     * searching.
     */
    public ArrayList<TitleEntry> searchResults;
    public ArrayList<Integer>audioIds;
    public String assetFile;
    public Intent serviceIntent;
    public EditText fromInput, toInput;

    /**
     * The service fills "suraName" with the current title and subtitle joined by a newline, so the
     * view shows both on two lines.
     */
    public BroadcastReceiver suraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            suraNameView.setText(intent.getStringExtra("suraName"));
        }
    };


    /**
     * The local binder hands over the service object itself, so the handlers below set its
     * playlist, index and repeat fields directly.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            broadcastService.LocalBinder binder = (broadcastService.LocalBinder) iBinder;
            service = binder.service();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tybat_nashr);

         audioIds=new ArrayList<>();
        // Retrieve the passed data from the intent
        Intent intent = getIntent();
        String title1 = intent.getStringExtra("title1");
         // Both bounds are 0 when the extras are absent, and a search then rejects every input,
         // since numbers must be positive.
         firstVerse = intent.getIntExtra("bf",0);
         lastVerse = intent.getIntExtra("bt",0);
        assetFile = intent.getStringExtra("tagweed");
       // The audio id list comes from the extras. Its size caps how many entries the asset file
       // can produce.
       audioIds=getIntent().getExtras().getIntegerArrayList("audio");
        fromInput = findViewById(R.id.edtFrom);
        toInput =  findViewById(R.id.edtTo);
        searchButton =  findViewById(R.id.btnSAbyat);
        TextView tx=findViewById(R.id.txmoq);
        tx.setText(title1);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                if (!serviceBound) return;
                // Pauses current audio before the list changes; once the checks below pass, the
                // next play-pause press takes the searching branch and starts the results from
                // their first entry.
                if(playingFlag){
                    playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_play_circle_outline_black_24dp));
                    playingFlag = false;
                    service.togglePlayPause();
                }

                // A new list is made before the inputs are checked, so an input that is rejected
                // below still leaves searchResults empty.
                searchResults = new ArrayList<>();
                String fromText = fromInput.getText().toString();
                String toText = toInput.getText().toString();

                // Perform validation for EditText inputs
                if (fromText.trim().equals("") || toText.trim().equals("")) {
                    return;
                }

                // The blank check above only stops empty or whitespace input; other text that is
                // not an integer makes parseInt throw.
                fromVerse = Integer.parseInt(fromText);
                toVerse = Integer.parseInt(toText);

                // Check if inputs are within range
                if (fromVerse <= 0 || toVerse <= 0 || fromVerse < firstVerse || fromVerse > lastVerse ||
                       toVerse> lastVerse || toVerse <   firstVerse || fromVerse > toVerse) {

                    // Reached when a bound is not positive, falls outside firstVerse to lastVerse,
                    // or from exceeds to. With a range of 10 to 20, from 15 to 12 ends here.
                    return;
                }

                // Perform search and update the ListView with the results

                searching =true;
                listView.setAdapter(null);

                // Verse numbers map to list indices by subtracting firstVerse. With firstVerse 10,
                // from 12 and to 14 this copies indices 2 to 4, three entries.
                for (int i = fromVerse -   firstVerse; i < toVerse -   firstVerse + 1; i++) {
                    // Assumes items.get(0) is verse firstVerse. If items is shorter than the
                    // searched range, get throws.
                    searchResults.add(new TitleEntry(items.get(i).title, items.get(i).subtitle,items.get(i).audioId));
                }
                TitleAdapter adapter = new TitleAdapter(TybatNashr.this, searchResults);
                listView.setAdapter(adapter);
                // The service index is reset without starting playback, so the paused entry stays
                // loaded until playFrom(0) runs on the next play-pause press.
                service.playlist = searchResults;
                service.currentIndex = 0;

            }
        });

        suraNameView =  findViewById(R.id.txtSN);
        try {
            InputStream i = getAssets().open(assetFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(i));
            items = new ArrayList<>();
            String subtitle;
            String suraName;
            // keepReading acts as a flag and goes to 0 once the subtitle read returns null.
            // entryIndex counts pairs from 0.
            int entryIndex = -1, keepReading = 1;
            // Each entry takes two lines, name then subtitle, and reading stops once a subtitle
            // line is null. Pairs beyond the number of audio ids are dropped: 3 ids and 5 pairs
            // give 3 entries. Ids beyond the pairs give no entry.
            while (keepReading != 0) {
                entryIndex++;
                suraName = reader.readLine();
                subtitle = reader.readLine();
                if(entryIndex < audioIds.size() && suraName != null) {
                    items.add(new TitleEntry(suraName, subtitle, audioIds.get(entryIndex)));
                }

                if (subtitle == null)
                    keepReading = 0;
            }
            reader.close();
        } catch (IOException e) {}

        listView =  findViewById(R.id.lv);
        TitleAdapter adapter = new TitleAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickForwarder(this));

        playPauseButton =  findViewById(R.id.btnPlayPause);
        // Built here because onStart uses it to bind and start the service, and onStop uses it to
        // stop it.
        serviceIntent = new Intent(this, broadcastService.class);
        nextButton =  findViewById(R.id.btnNx);
        previousButton =  findViewById(R.id.btnPr);
        repeatButton =  findViewById(R.id.btnRS);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!serviceBound) return;
                // Before the first play, next starts the current playlist at index 0 and does not
                // step forward.
                if (!started) {
                    playFrom(0);

                } else {
                    // While searching, the search results are set as the playlist again before
                    // stepping, in case the service is still holding another list.
                    if(searching==true){
                        service.playlist=searchResults;

                    }
                    // The service's own index is read because it may have moved since the last
                    // press, through track completion or an intent action.
                    currentIndex = service.currentIndex;
                    // At the last index it wraps. In a list of 4 entries, index 3 goes to 0 and
                    // index 1 goes to 2.
                    if (currentIndex < service.playlist.size() - 1) {
                        currentIndex++;
                        service.playAt(currentIndex);
                        // The name is set at once only when stepping forward; on wrap it waits for
                        // the next broadcast, about a second later.
                        suraNameView.setText(service.playlist.get(currentIndex).title);
                    } else {
                        currentIndex = 0;
                        service.playAt(currentIndex);
                    }
                }
                playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
                playingFlag = true;
                autoPlay=false;
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!serviceBound) return;
                if (!started) {
                    playFrom(0);
                } else {
                    if(searching==true){
                        service.playlist=searchResults;

                    }
                    currentIndex = service.currentIndex;
                    // At index 0 it wraps back. In a list of 4 entries, 0 goes to 3.
                    if (currentIndex > 0) {
                        currentIndex--;
                        service.playAt(currentIndex);
                    } else {
                        currentIndex = service.playlist.size() - 1;
                        service.playAt(currentIndex);
                    }
                }
                playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
                playingFlag = true;
                autoPlay=false;
            }
        });

        repeatButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!serviceBound) return;
                // Each press flips service.repeat and tints the icon, white when repeat is on and
                // black when it is off.
                if (!repeatEnabled) {
                    service.repeat = true;
                    Drawable RepeatButtonIcon = DrawableCompat.wrap(repeatButton.getBackground());
                    DrawableCompat.setTint(RepeatButtonIcon, Color.WHITE);
                    repeatButton.setBackground(RepeatButtonIcon);
                    repeatEnabled = true;
                } else if (repeatEnabled) {
                    Drawable RepeatButtonIcon = DrawableCompat.wrap(repeatButton.getBackground());
                    DrawableCompat.setTint(RepeatButtonIcon, Color.BLACK);
                    repeatButton.setBackground(RepeatButtonIcon);
                    repeatEnabled = false;
                    service.repeat = false;
                }
            }
        });
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                if (!serviceBound) return;

                // The first press after a search plays the results from their start and clears
                // searching. Later presses toggle pause as usual.
                if(searching) {
                    playFrom(0);
                    playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
                    playingFlag = true;
                    searching =false;
                }
                else{
                    if (!started) {
                    playFrom(0);
                    playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
                    playingFlag = true;
                } else {
                    // playingFlag flips along with the service. If the service has no player,
                    // togglePlayPause plays index 0 instead, and the flag still flips.
                    service.togglePlayPause();
                    if (playingFlag) {
                        playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_play_circle_outline_black_24dp));
                        playingFlag = false;
                    } else {
                        playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
                        playingFlag = true;
                    }
                }
                }
                // Set on every press, so the next and previous buttons step through the list from
                // then on instead of restarting at 0.
                started = true;
            }
        });
    }

    @SuppressLint("NewApi")
    public void playFrom(int position) {
        if (!serviceBound) return;
        if(searching==true){
            service.playlist = searchResults;
        }
        else{
            service.playlist = items;
        }
        currentIndex = position;


        started = true;
        service.playAt(position);
        playPauseButton.setBackground(getResources().getDrawable(R.drawable.ic_pause_circle_outline_black_24dp));
        playingFlag = true;
    }

    @Override
    public void onBackPressed() {
        // The player is released before the other activity starts. super is not called, so this
        // activity is not finished here.
        if (serviceBound) service.stopPlayer();
        startActivity(new Intent(this, Matan_headtitles.class));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart. stopService ends the started state, but the
        // service stays alive while it is still bound, until onDestroy unbinds it.
        unregisterReceiver(suraReceiver);
        //stop service
        stopService(serviceIntent);
    }

    /**
     * Binding is asynchronous: service stays unset until onServiceConnected runs, and the button
     * handlers do nothing until serviceBound is set.
     */
    @Override
    public void onStart() {
        super.onStart();
        //bind to service
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        // Starting the service as well as binding it lets it handle the action intents sent to
        // onStartCommand.
        startService(serviceIntent);



        // The action must match the one the service puts on its broadcast intent.
        registerReceiver(suraReceiver, new IntentFilter(
                "com.websmithing.broadcasttest.displayevent"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bind from onStart.
        unbindService(serviceConnection);
    }

}
