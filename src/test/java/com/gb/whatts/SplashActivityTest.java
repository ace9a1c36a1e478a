/*
 * Tests of the launch screen. After its queued main-thread work runs, it must hand off to Enterno
 * and finish, and it must place one banner view centred in its ad container.
 */
package com.gb.whatts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchEndsInEnterno() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs the work posted during setup, which is what starts Enterno here. Reading the
        // started intent before this would return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Enterno.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Back from Enterno leaves the app rather than returning to the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerIsCentredInAdContainer() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        RelativeLayout container = splash.findViewById(R.id.Ad_container);
        // The container must hold the banner and nothing else, so the first child is the AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
        // RelativeLayout stores a boolean rule as TRUE (-1), so this assert shows that
        // CENTER_HORIZONTAL was added to the banner.
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
    }
}
