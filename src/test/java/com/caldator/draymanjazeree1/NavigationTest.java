/*
 * Robolectric tests of moving between screens: the two home buttons, the apps menu with one
 * control per store page, and the chapter list with the extras it passes to the verse screen. Each
 * test starts at the launcher through FromStart. It checks each started intent through the
 * activity shadow and builds the next screen only when that screen's own content is under test.
 */
package com.caldator.draymanjazeree1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.audio.AudioIds;
import app.list.TitleEntry;

import com.caldator.draymanjaeree1.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void homeButtonsOpenChapterListAndAppsMenu() {
        MainActivity home = FromStart.home();
        home.chaptersButton.performClick();
        FromStart.startedBy(home, Matan_headtitles.class);
        home.allMyAppsButton.performClick();
        // Recorded starts are consumed in order, so this check sees the apps menu intent and not
        // the chapter list.
        FromStart.startedBy(home, All_My_App.class);
    }

    @Test
    public void eachAppControlOpensItsStorePageAndBackGoesHome() {
        MainActivity home = FromStart.home();
        home.allMyAppsButton.performClick();
        All_My_App menu = Robolectric.buildActivity(All_My_App.class, FromStart.startedBy(home, All_My_App.class)).setup().get();
        for (String app : new String[] {"heba", "jazree1", "hosary", "tybatalnashr", "doraa", "nabaa", "alpaqraaarpaa", "tohfatatfal", "shatepee"}) {
            // Each control is found through a view id resource named exactly like its app id, so a
            // renamed layout id breaks this lookup.
            menu.findViewById(menu.getResources().getIdentifier(app, "id", menu.getPackageName())).performClick();
            Intent store = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.caldator." + app, store.getDataString());
        }
        // Back on the menu is expected to start MainActivity explicitly, not just finish the menu.
        menu.onBackPressed();
        FromStart.startedBy(menu, MainActivity.class);
    }

    @Test
    public void chapterListShowsTitlesAndTapOpensVerseRange() {
        Matan_headtitles list = FromStart.chapterList();
        ListView lv = list.findViewById(R.id.lv);
        // There are 19 chapters, so position 18 is the last.
        assertEquals(19, lv.getAdapter().getCount());
        assertEquals("Chapter 19", ((TitleEntry) lv.getAdapter().getItem(18)).title);

        // Row 1 is chapter 2, whose verse range starts at 9.
        lv.performItemClick(null, 1, 1);
        Intent verses = FromStart.startedBy(list, TybatNashr.class);
        assertEquals("Chapter 2", verses.getStringExtra("title1"));
        assertEquals("2.txt", verses.getStringExtra("tagweed"));
        assertEquals(9, verses.getIntExtra("bf", 0));
        assertEquals(19, verses.getIntExtra("bt", 0));
        // The audio list holds 19 - 9 + 1 = 11 ids, one for each verse from bf to bt in order.
        assertEquals(Arrays.asList(AudioIds.jaz9, AudioIds.jaz10, AudioIds.jaz11, AudioIds.jaz12, AudioIds.jaz13,
                AudioIds.jaz14, AudioIds.jaz15, AudioIds.jaz16, AudioIds.jaz17, AudioIds.jaz18, AudioIds.jaz19),
                verses.getIntegerArrayListExtra("audio"));

        // Back on the chapter list sends the task to the background instead of returning home.
        list.onBackPressed();
        assertTrue(shadowOf(list).isTaskMovedToBack());
    }
}
