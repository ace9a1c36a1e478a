/*
 * Walks the app's screens breadth-first from the manifest's launch intent. run() sets up each
 * activity, prints its view tree through print(), and queues every intent that screen started by
 * itself, while a set of class names limits each screen to one visit. No view is clicked, so only
 * starts made during setup or by queued main-thread work are followed.
 */
package com.gb.whatts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity first, then each
 * activity that a screen starts, and prints every screen it reaches. Not a test; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ArrayDeque<Intent> next = new ArrayDeque<>();
        next.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Set<String> shown = new HashSet<>();
        while (!next.isEmpty()) {
            Intent intent = next.poll();
            String name = intent.getComponent().getClassName();
            // Set.add returns false for a class already seen, so a screen reached twice is built
            // once and a loop of starts ends.
            if (!shown.add(name)) continue;
            Activity screen = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Runs work posted during setup, so starts made from posted callbacks are recorded
            // before the queue is drained.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + name);
            print(screen.findViewById(android.R.id.content), "  ");
            // getNextStartedActivity removes each intent it returns, so the loop ends once this
            // screen's starts are used up.
            for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
                next.add(started);
            }
        }
    }

    private static void print(View view, String indent) {
        // Views without an id print an empty name, and the others print their resource entry name,
        // such as textView8.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
