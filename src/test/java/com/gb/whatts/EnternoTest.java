/*
 * Robolectric tests of Enterno's buttons. A start with a typed number passes that number to Verno
 * after the interstitial, a start with an empty field stops at a field error, and restore only
 * shows a toast.
 */
package com.gb.whatts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnternoTest {

    /**
     * JUnit makes a new test object for each test method, so every test gets a freshly set-up
     * Enterno and its phone field.
     */
    private final Enterno screen = Robolectric.setupActivity(Enterno.class);
    private final EditText number = screen.findViewById(R.id.editTextPhn);

    @Test
    public void startWithNumberOpensVernoWithIt() {
        number.setText("5551234");
        Intent next = ScreensTest.startedAfterAd(screen, R.id.button);
        assertEquals(Verno.class.getName(), next.getComponent().getClassName());
        // The number travels under the "phoneNo" extra, the key that VernoTest also uses.
        assertEquals("5551234", next.getStringExtra("phoneNo"));
    }

    @Test
    public void startWithEmptyNumberShowsErrorAndStartsNothing() {
        screen.findViewById(R.id.button).performClick();
        // Idling first runs any work the click posted, so the null checks below also cover starts
        // or dialogs that would have come later.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter a valid phone number", number.getError().toString());
        // With no dialog at all, the click never reached the loading step that startedAfterAd
        // expects.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void restoreShowsNoBackupToast() {
        screen.findViewById(R.id.button2).performClick();
        assertEquals("No backup found on /sd_card", ShadowToast.getTextOfLatestToast());
    }
}
