/*
 * Robolectric tests that drive broadcastService through its start-command actions, its audio focus
 * listener, jump mode and its loop runnable. Each test first opens the verse screen through
 * FromStart, bound to one shared service instance. It starts playback with the screen's play
 * button, then checks currentIndex and the player directly. Because FromStart gives every clip
 * 3000 ms, idleFor decides when a clip finishes.
 */
package com.caldator.draymanjazeree1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service as the app binds it, playing chapter 2's eleven entries (verses 9 to 19). */
@RunWith(RobolectricTestRunner.class)
public class BroadcastServiceTest {
    private broadcastService service;
    private TybatNashr screen;

    @Before
    public void playChapterTwo() {
        service = FromStart.service();
        screen = FromStart.verses(service);
    }

    private void send(String action) {
        // Calls onStartCommand directly, with flags 0 and start id 1, instead of going through
        // startService; the action is the fixed prefix plus a name such as NEXT.
        service.onStartCommand(new Intent("com.caldator.draymanjaeree1." + action), 0, 1);
    }

    private void assertPlaying(int index) {
        assertEquals(index, service.currentIndex);
        assertTrue(service.player.isPlaying());
    }

    @Test
    public void actionsStepPauseAndStopAndDestroyStops() {
        screen.playPauseButton.performClick();
        send("NEXT");
        assertPlaying(1);
        send("PREVIOUS");
        assertPlaying(0);
        send("PREVIOUS");
        // PREVIOUS from index 0 wraps to index 10, the last of 11 entries, and NEXT from 10 wraps
        // back to 0.
        assertPlaying(10);
        send("NEXT");
        assertPlaying(0);

        // Advances one second into the 3000 ms clip before pausing, so the pause lands mid-clip.
        FromStart.idleFor(1000);
        send("PAUSE");
        assertFalse(service.player.isPlaying());

        // STOP releases the player to null; a later NEXT and onDestroy must both cope with the
        // null player and leave it null.
        send("STOP");
        assertNull(service.player);
        send("NEXT");
        service.onDestroy();
        assertNull(service.player);
    }

    @Test
    public void transientFocusLossPausesUntilGainAndFullLossStopsUntilPlay() {
        screen.playPauseButton.performClick();
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        // This is the listener the service passed with its latest focus request, so calling it
        // stands in for the system's focus changes.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // Both kinds of transient loss must pause without releasing the player, and a following
        // GAIN must resume it.
        for (int loss : new int[] {AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK}) {
            focus.onAudioFocusChange(loss);
            assertFalse(service.player.isPlaying());
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            assertTrue(service.player.isPlaying());
        }
        // A permanent loss releases the player, and only a new press of play creates a playing one
        // again.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(service.player);
        screen.playPauseButton.performClick();
        assertTrue(service.player.isPlaying());
    }

    @Test
    public void jumpModeMovesSixAndWrapsAtTheEnd() {
        service.jumpMode = true;
        // Each pair is {row played, index expected once its 3000 ms clip ends}. From 3 the
        // expected index is 9, six ahead. From 5 the jump reaches 11, past the last of 11 entries,
        // and gives 0.
        int[][] moves = {{3, 9}, {5, 0}, {7, 5}};
        for (int[] move : moves) {
            screen.playFrom(move[0]);
            FromStart.idleFor(3000);
            assertPlaying(move[1]);
        }
        // Narrowing to verses 12 to 14 leaves three entries, and the jump from index 0 is expected
        // to land on index 2, the last of them.
        FromStart.search(screen, "12", "14");
        screen.playFrom(0);
        FromStart.idleFor(3000);
        assertPlaying(2);
    }

    @Test
    public void loopRunnableReplaysFromLoopStart() {
        screen.playPauseButton.performClick();
        // Positions are in ms within the 3000 ms clip; posting the runnable by hand makes it seek
        // to loopStart.
        service.loopStart = 1000;
        service.loopEnd = 2000;
        service.loopHandler.post(service.loopRunnable);
        FromStart.idleFor(0);
        assertEquals(1000, service.player.getCurrentPosition());
        // Another 1000 ms brings playback to loopEnd at 2000, and the position reads 1000 again
        // with the player still running, so the runnable keeps seeking back.
        FromStart.idleFor(1000);
        assertEquals(1000, service.player.getCurrentPosition());
        assertTrue(service.player.isPlaying());
    }
}
