/*
 * Shared checks for the screens, plus startedAfterAd, which the other test classes call for any
 * button that shows a loading dialog before it navigates. The tests cover back navigation on four
 * screens and the internet check on Enterno and Verno.
 */
package com.gb.whatts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Clicks a button that goes through an interstitial and returns what it then starts. */
    static Intent startedAfterAd(Activity screen, int button) {
        // The dialog has to open inside the click itself. It is read before the looper runs so the
        // next line sees it while it is still open.
        screen.findViewById(button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Runs the queued main-thread work, such as the failed-load callback that
        // InterstitialAd.loadAd posts. After that, the dialog must be closed and the next screen
        // must already be started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void backFinishesEachScreen() {
        for (Class<? extends Activity> type : List.of(Enterno.class, Verno.class, Restdt.class, Mwsho.class)) {
            Activity screen = Robolectric.setupActivity(type);
            // Each screen must finish on back rather than stay open.
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void internetCheckFollowsConnectedNetworks() {
        Enterno enterno = Robolectric.setupActivity(Enterno.class);
        Verno verno = Robolectric.setupActivity(Verno.class);
        // Robolectric's connectivity service reports a connected network by default, so both
        // checks begin true.
        assertTrue(enterno.isConnectingToInternet());
        assertTrue(verno.isConnectingToInternet());
        ConnectivityManager connectivity = (ConnectivityManager) enterno.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            // Each network is marked available but disconnected. The check must therefore turn
            // false because of the connected state and not because of availability.
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Only Enterno's manager was changed, yet both checks are expected to flip, so the two
        // screens read the same connectivity state.
        assertFalse(enterno.isConnectingToInternet());
        assertFalse(verno.isConnectingToInternet());
    }
}
