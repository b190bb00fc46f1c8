/*
 * Robolectric tests of the verse screen for chapter 2 together with its bound service. They cover
 * the rows, the play, pause, previous, next and repeat controls, row taps, advancing when a clip
 * ends, the now-playing text, range search and back. Checks read the service's player, playlist,
 * currentIndex and repeat fields and the screen's button drawables directly, so those must stay
 * reachable from the tests. Clips last 3000 ms, so idling 3100 ms lets one clip end.
 */
package com.caldator.draymanjazeree1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import app.audio.AudioIds;
import app.list.TitleEntry;

import com.caldator.draymanjaeree1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TybatNashrTest {
    private broadcastService service;
    private TybatNashr screen;
    private ListView lv;

    @Before
    public void openChapterTwo() {
        service = FromStart.service();
        screen = FromStart.verses(service);
        lv = screen.findViewById(R.id.lv);
    }

    private TitleEntry row(int position) {
        return (TitleEntry) lv.getAdapter().getItem(position);
    }

    /** The clip the service's player runs, or 0 while it is not playing. */
    private int playingClip() {
        // Looks up the playlist entry at currentIndex; a null player and a paused player both give
        // 0.
        return service.player != null && service.player.isPlaying() ? service.playlist.get(service.currentIndex).audioId : 0;
    }

    private int playPauseIcon() {
        // Gives the resource id the background drawable came from, which tells the play icon from
        // the pause icon.
        return shadowOf(screen.playPauseButton.getBackground()).getCreatedFromResId();
    }

    private int repeatTint() {
        // Reads the private mTint field of the background's constant state by reflection, so this
        // helper depends on that internal field name.
        ColorStateList tint = ReflectionHelpers.getField(screen.repeatButton.getBackground().getConstantState(), "mTint");
        return tint.getDefaultColor();
    }

    @Test
    public void showsTitleAndOneRowPerVersePair() {
        assertEquals("Chapter 2", ((TextView) screen.findViewById(R.id.txmoq)).getText().toString());
        // There are eleven rows, one for each verse from 9 to 19, and each row's title and
        // subtitle are that verse's two halves.
        assertEquals(11, lv.getAdapter().getCount());
        assertEquals("Verse 9, first half", row(0).title);
        assertEquals("Verse 9, second half", row(0).subtitle);
        assertEquals(AudioIds.jaz9, row(0).audioId);
        assertEquals("Verse 19, second half", row(10).subtitle);
        assertEquals(AudioIds.jaz19, row(10).audioId);
    }

    @Test
    public void playPauseStartsThenPausesAndResumes() {
        screen.playPauseButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, playPauseIcon());
        screen.playPauseButton.performClick();
        assertFalse(service.player.isPlaying());
        assertEquals(R.drawable.ic_play_circle_outline_black_24dp, playPauseIcon());
        screen.playPauseButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, playPauseIcon());
        // After this pause, next starts the following clip, so the press after it pauses again and
        // shows the play icon.
        screen.playPauseButton.performClick();
        screen.nextButton.performClick();
        screen.playPauseButton.performClick();
        assertFalse(service.player.isPlaying());
        assertEquals(R.drawable.ic_play_circle_outline_black_24dp, playPauseIcon());
    }

    @Test
    public void playWaitsForTheBindingAndPauseResumePauseKeepsTheScreen() {
        // Built without setup() and without idling, so the service connection is still pending
        // when play is first pressed.
        ActivityController<TybatNashr> opened = Robolectric.buildActivity(TybatNashr.class, FromStart.chapter(1)).create().start().resume();
        opened.get().playPauseButton.performClick();
        // Lets the pending bind callback run between the two presses.
        FromStart.idleFor(0);
        opened.get().playPauseButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        // Cycling pause and resume while bound must not throw.
        opened.pause().resume().pause();
    }

    @Test
    public void tappingRowPlaysThatVerse() {
        // Row 3 is the fourth verse of 9 to 19, so the clip is jaz12.
        lv.performItemClick(null, 3, 3);
        assertEquals(AudioIds.jaz12, playingClip());
    }

    @Test
    public void previousAndNextStepAndWrap() {
        // With nothing playing, previous starts the current entry, jaz9, and does not step back;
        // only the second press wraps to jaz19.
        screen.previousButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        screen.previousButton.performClick();
        assertEquals(AudioIds.jaz19, playingClip());
        screen.nextButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        screen.nextButton.performClick();
        assertEquals(AudioIds.jaz10, playingClip());
        screen.previousButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
    }

    @Test
    public void finishedClipPlaysNextAndLastWrapsToFirst() {
        // As with previous, next with nothing playing starts the current entry, jaz9.
        screen.nextButton.performClick();
        assertEquals(AudioIds.jaz9, playingClip());
        // 3100 ms is past the 3000 ms clip, so completion moves on to jaz10.
        FromStart.idleFor(3100);
        assertEquals(AudioIds.jaz10, playingClip());
        screen.nextButton.performClick();
        assertEquals(AudioIds.jaz11, playingClip());
        // Row 10 is the last entry, so when it finishes playback wraps to jaz9.
        lv.performItemClick(null, 10, 10);
        FromStart.idleFor(3100);
        assertEquals(AudioIds.jaz9, playingClip());
    }

    @Test
    public void repeatTintsButtonAndRestartsFinishedClip() {
        screen.repeatButton.performClick();
        assertTrue(service.repeat);
        // The button is tinted white while repeat is on and black while it is off.
        assertEquals(Color.WHITE, repeatTint());
        screen.playPauseButton.performClick();
        FromStart.idleFor(3100);
        // With repeat on, the clip that ended restarts, so jaz9 is still playing at 3100 ms.
        assertEquals(AudioIds.jaz9, playingClip());

        screen.repeatButton.performClick();
        assertFalse(service.repeat);
        assertEquals(Color.BLACK, repeatTint());
        // With repeat off, the jaz9 that restarted at about 3000 ms ends by 6100 ms and playback
        // moves on to jaz10.
        FromStart.idleFor(3000);
        assertEquals(AudioIds.jaz10, playingClip());
    }

    @Test
    public void showsNowPlayingFromServiceBroadcast() {
        screen.playPauseButton.performClick();
        FromStart.idleFor(1000);
        // The text joins the entry's title and subtitle with a newline; the second of idling lets
        // the service's update reach the screen.
        assertEquals("Verse 9, first half\nVerse 9, second half", screen.suraNameView.getText().toString());
    }

    @Test
    public void searchShowsRangeAndPlaysItFromItsFirstVerse() {
        // Row 8, verse 17, is playing when the search runs.
        lv.performItemClick(null, 8, 8);
        FromStart.search(screen, "12", "14");
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals("Verse 12, first half", row(0).title);
        assertEquals("Verse 14, first half", row(2).title);
        // Previous wraps from the first of the three entries to verse 14, which shows the search
        // moved the position to the range start; play then expects verse 12.
        screen.previousButton.performClick();
        assertEquals(AudioIds.jaz14, playingClip());
        screen.playPauseButton.performClick();
        assertEquals(AudioIds.jaz12, playingClip());
    }

    @Test
    public void emptyOutOfRangeOrReversedSearchChangesNothing() {
        // Covers an empty start, a start below verse 9 and a start greater than the end; each must
        // keep all 11 rows.
        for (String[] range : new String[][] {{"", "14"}, {"5", "12"}, {"14", "12"}}) {
            FromStart.search(screen, range[0], range[1]);
            assertEquals(11, lv.getAdapter().getCount());
            screen.playPauseButton.performClick();
            assertEquals(AudioIds.jaz9, playingClip());
        }
    }

    @Test
    public void backStopsPlaybackAndOpensChapterList() {
        screen.playPauseButton.performClick();
        // Back is expected to release the service's player and explicitly start the chapter list.
        screen.onBackPressed();
        assertNull(service.player);
        FromStart.startedBy(screen, Matan_headtitles.class);
    }
}
