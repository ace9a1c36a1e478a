/*
 * Follows the restore loop screen by screen. Restdt's start reaches pROFL after an ad, and its
 * restore button only shows a toast. pROFL goes straight to Mwsho, and both of Mwsho's buttons
 * lead back to Restdt after an ad.
 */
package com.gb.whatts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestoreFlowTest {

    @Test
    public void restdtStartOpensProfile() {
        Restdt restore = Robolectric.setupActivity(Restdt.class);
        assertEquals(pROFL.class.getName(),
                ScreensTest.startedAfterAd(restore, R.id.imageButton).getComponent().getClassName());
    }

    @Test
    public void restdtRestoreShowsNoBackupToast() {
        Robolectric.setupActivity(Restdt.class).findViewById(R.id.imageButton2).performClick();
        assertEquals("No backup found on /sd_card", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileNextOpensEndScreen() {
        pROFL profile = Robolectric.setupActivity(pROFL.class);
        profile.findViewById(R.id.button6).performClick();
        // No idle and no dialog check is used here, because pROFL starts Mwsho directly inside the
        // click.
        assertEquals(Mwsho.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEndScreenButtonOpensRestdt() {
        // A fresh Mwsho is built for each button, so each click starts from an untouched screen
        // with an empty started-activity queue.
        for (int button : new int[] {R.id.imageButton3, R.id.button5}) {
            Mwsho end = Robolectric.setupActivity(Mwsho.class);
            assertEquals(Restdt.class.getName(),
                    ScreensTest.startedAfterAd(end, button).getComponent().getClassName());
        }
    }
}
