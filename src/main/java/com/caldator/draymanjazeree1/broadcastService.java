/*
 * Plays playlist entries one at a time with a single MediaPlayer, built from each entry's raw
 * audio resource id. The bound activity sets playlist, currentIndex and repeat directly through
 * LocalBinder, then calls playAt or togglePlayPause. playAt releases the old player, requests
 * audio focus and, if focus is granted, starts the new entry and schedules progressRunnable. That
 * runnable broadcasts the current title and play state once a second. The completion listener
 * picks the next entry, the focus listener pauses, resumes or releases the player, and
 * onStartCommand maps PREVIOUS, PAUSE, NEXT and STOP intents onto the same methods. onCreate must
 * run before playAt, since it creates loopHandler and broadcastIntent.
 */
package com.caldator.draymanjazeree1;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.list.TitleEntry;

import java.util.ArrayList;

public class broadcastService extends Service {

    public MediaPlayer player;
    public ArrayList<TitleEntry> playlist;
    /**
     * loopStart and loopEnd are player positions in milliseconds used by loopRunnable.
     */
    public int currentIndex, loopStart, loopEnd;
    public boolean repeat, isPlaying;
    public Intent broadcastIntent;
    public final Handler handler = new Handler();
    public boolean jumpMode;
    public Handler loopHandler; // created in onCreate()
    /**
     * Once posted, it replays from loopStart and posts itself again after loopEnd - loopStart ms,
     * so 2000 and 5000 repeat a 3000 ms span. playAt, togglePlayPause, onDestroy and a repeat
     * completion remove it.
     */
    public final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            player.pause();
            player.seekTo(loopStart);
            player.start();
            loopHandler.postDelayed(loopRunnable, loopEnd - loopStart);
        }
    };
    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Repeat takes priority over jump mode and replays the same entry from position 0.
            if (repeat || jumpMode) {
                if (repeat) {
                    mp.seekTo(0);
                    mp.start();
                    handler.removeCallbacks(loopRunnable);
                } else {
                    if (!jumpMode) {
                        stopPlayer();
                    } else {
                        // Jump mode advances by 5 and then by one more, six per completion. With
                        // 20 entries, index 3 goes to 9. If index + 5 hits the last index it goes
                        // to 0; past the end it goes to 5. For example, 16 becomes 21, which is
                        // then replaced by 5, or by 5 modulo the size in a list of five or fewer.
                        currentIndex += 5;
                        if (currentIndex == playlist.size() - 1) {
                            currentIndex = 0;
                            playAt(currentIndex);
                        } else {
                            if (currentIndex <= playlist.size() - 2) {
                                playAt(++currentIndex);
                            } else {
                                if (currentIndex > playlist.size() - 1) {
                                    currentIndex = 5 % playlist.size();
                                    playAt(currentIndex);
                                }
                            }
                        }
                    }
                }
            } else if (currentIndex == playlist.size() - 1) {
                currentIndex = 0;
                playAt(currentIndex);
            } else if (currentIndex <= playlist.size() - 2) {
                playAt(++currentIndex);
            }
        }
    };
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            DisplayLoggingInfo();
            // Posting itself again keeps the broadcast running every 1000 ms until stopPlayer or a
            // pause-toggle removes it.
            handler.postDelayed(this, 1000);
        }
    };
    public AudioManager audioManager;
    public boolean resumeOnFocus;
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // A short loss pauses the player and records whether it was playing, so that a
                    // later gain resumes it only in that case.
                    if (player.isPlaying()) {
                        resumeOnFocus = true;
                        player.pause();
                        player.seekTo(player.getCurrentPosition());
                    } else
                        resumeOnFocus = false;
                    break;
                // A permanent loss releases the player, which also gives up focus and stops the
                // progress broadcasts.
                case AudioManager.AUDIOFOCUS_LOSS:
                    stopPlayer();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (resumeOnFocus) {
                        player.start();
                    } else {
                        if (!resumeOnFocus)
                            player.pause();
                    }
                    break;
            }
        }
    };

    public void DisplayLoggingInfo() {
        Log.d("BroadcastService", "entered DisplayLoggingInfo");

        // Reads the entry at currentIndex, so the playlist must still contain that index whenever
        // the broadcast runs.
        broadcastIntent.putExtra("suraName", playlist.get(currentIndex).title + "\n" + playlist.get(currentIndex).subtitle);
        broadcastIntent.putExtra("playPause", isPlaying);
        sendBroadcast(broadcastIntent);
    }

    public void stopPlayer() {
        // The null check lets this run twice without harm. audioManager is set in playAt before
        // any player exists, so it is set whenever this branch runs.
        if (player != null) {
            player.release();
            player = null;
            audioManager.abandonAudioFocus(focusListener);
            handler.removeCallbacks(progressRunnable);
        }
    }

    public void playAt(int index) {
        // Any loop and the old player are cleared before the new entry starts, so only one player
        // and one progress schedule exist at a time.
        loopHandler.removeCallbacks(loopRunnable);
        currentIndex = index;
        stopPlayer();
        handler.removeCallbacks(progressRunnable);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
// Check if audio focus was granted
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            player = MediaPlayer.create(getApplicationContext(), playlist.get(currentIndex).audioId);
            player.start();
            player.setOnCompletionListener(completionListener);
        handler.postDelayed(progressRunnable, 1000);
    }
    }

    public void togglePlayPause() {
        loopHandler.removeCallbacks(loopRunnable);

        handler.removeCallbacks(progressRunnable);

        // With no player, as after stopPlayer, this starts index 0, not the saved currentIndex.
        if (player == null) {
            playAt(0);
            isPlaying = true;
        } else {

            if (player.isPlaying()) {
                player.pause();

                isPlaying = false;
            } else {
                player.start();

                isPlaying = true;
            }

            handler.postDelayed(progressRunnable, 1000);
        }
    }


    /**
     * Returns the service instance itself, which works only for a client in the same process.
     */
    public class LocalBinder extends Binder {
        public broadcastService service() {
            return broadcastService.this;
        }
    }

    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Every broadcast uses this one intent, and its action must match the activity's receiver
        // filter.
        broadcastIntent = new Intent("com.websmithing.broadcasttest.displayevent");
        loopHandler = new Handler();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        loopHandler.removeCallbacks(loopRunnable);
        stopPlayer();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With START_STICKY the system may restart the service with a null intent, which this
        // check skips.
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("com.caldator.draymanjaeree1.PREVIOUS")) {
                    // PREVIOUS wraps from the first entry to the last, NEXT from the last to the first.
                    playAt(currentIndex > 0 ? currentIndex - 1 : playlist.size() - 1);
                } else if (action.equals("com.caldator.draymanjaeree1.PAUSE")) {
                    // PAUSE pauses the current entry, or resumes it if paused, as play-pause does.
                    togglePlayPause();
                } else if (action.equals("com.caldator.draymanjaeree1.NEXT")) {
                    // From the last index, NEXT goes to 0. With 5 entries, index 4 goes to 0.
                    playAt(currentIndex < playlist.size() - 1 ? currentIndex + 1 : 0);
                } else if (action.equals("com.caldator.draymanjaeree1.STOP")) {
                    stopPlayer();
                }
            }
        }
        return START_STICKY;
    }
}
