/*
 * Tests of the verification screen, opened with a phone number. They check the heading it shows, a
 * countdown that ticks each second and then fills a spaced six-digit code, and the start button
 * reaching Restdt after the ad.
 */
package com.gb.whatts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VernoTest {

    /**
     * The intent carries "phoneNo" in the same way as the intent Enterno sends.
     */
    private final Verno screen = Robolectric.buildActivity(Verno.class,
            new Intent().putExtra("phoneNo", "5551234")).setup().get();

    @Test
    public void showsNumberToVerify() {
        assertEquals("Verify 5551234", ((TextView) screen.findViewById(R.id.textView8)).getText().toString());
    }

    @Test
    public void countdownShowsTimeLeftThenFillsSixDigitCode() {
        TextView timer = screen.findViewById(R.id.timer);
        assertEquals("00:29", timer.getText().toString());
        // One second later the display drops by one, from 00:29 to 00:28.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:28", timer.getText().toString());
        // Thirty more seconds run past the 28 still left, so the countdown has ended and filled
        // the code field.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        String code = ((TextView) screen.findViewById(R.id.editText2)).getText().toString();
        // The pattern accepts six digits with single spaces between them, for example "4 0 7 1 9
        // 2".
        assertTrue(code, code.matches("[0-9]( [0-9]){5}"));
    }

    @Test
    public void startOpensRestdtAfterAd() {
        assertEquals(Restdt.class.getName(),
                ScreensTest.startedAfterAd(screen, R.id.button3).getComponent().getClassName());
    }
}
