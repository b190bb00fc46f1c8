/*
 * Shared helpers for the Robolectric tests. Each screen is reached by building the one before it,
 * clicking its control and building the next activity from the intent the shadow recorded,
 * checking the target class on the way. service() must run before verses(): it installs the fake
 * decoder and registers the created service's binder, so the screen's bindService connects to that
 * same instance. idleFor moves the main looper clock forward, which is how the tests let clips
 * finish.
 */
package com.caldator.draymanjazeree1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.caldator.draymanjaeree1.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Walks the app from its launcher to a screen, as a user would, handing each started intent on. */
final class FromStart {
    static Intent startedBy(Activity from, Class<?> expected) {
        // Pops the next recorded start, so each call consumes one intent; if nothing was started,
        // next is null and the call fails with a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launcher intent, so every walk also checks that MainActivity is the
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, the same as a real launch.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static Matan_headtitles chapterList() {
        MainActivity home = home();
        home.chaptersButton.performClick();
        return Robolectric.buildActivity(Matan_headtitles.class, startedBy(home, Matan_headtitles.class)).setup().get();
    }

    /** Intent that tapping row `row` of the chapter list starts. */
    static Intent chapter(int row) {
        Matan_headtitles list = chapterList();
        ((ListView) list.findViewById(R.id.lv)).performItemClick(null, row, row);
        return startedBy(list, TybatNashr.class);
    }

    /** Does the device's part: a decoder that gives every clip 3000 ms, and the bound service. */
    static broadcastService service() {
        // Every data source reports a 3000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Application app = RuntimeEnvironment.getApplication();
        broadcastService service = Robolectric.buildService(broadcastService.class).create().get();
        // Without this, bindService in Robolectric delivers no binder; with it, binding to this
        // component hands over the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, broadcastService.class), service.onBind(null));
        return service;
    }

    /** The verse screen of chapter 2 (verses 9 to 19), bound to the service. */
    static TybatNashr verses(broadcastService service) {
        TybatNashr screen = Robolectric.buildActivity(TybatNashr.class, chapter(1)).setup().get();
        // Runs the pending connection callback so that screen.service is set before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(service, screen.service);
        return screen;
    }

    static void search(TybatNashr screen, String from, String to) {
        ((TextView) screen.findViewById(R.id.edtFrom)).setText(from);
        ((TextView) screen.findViewById(R.id.edtTo)).setText(to);
        // Both fields are filled before the click, because the click reads them.
        screen.searchButton.performClick();
    }

    /** Moves the main looper's clock on, as playback would. */
    static void idleFor(long ms) {
        // Runs every main-looper task that falls due within ms and moves the clock forward by that
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
