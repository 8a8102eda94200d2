/*
 * Prints the app's opening screen as text: question number and timer on one line, then the
 * question, then each visible choice with its number.
 */
package com.evnerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: the launcher activity that the manifest names, found
 * through the package manager's launch intent, and prints its first screen. The test suite's
 * name pattern leaves it out; run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's MAIN/LAUNCHER entry; without one it
        // returns null and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded from its name, so buildActivity creates whichever activity the
        // manifest names without naming it in this code.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the first
        // question is on screen before it is read.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("প্রশ্ন " + text(screen, R.id.tvQuestionNumber)
                + "    " + text(screen, R.id.tvStopWatchUpdate));
        System.out.println(text(screen, R.id.tvQuestionText));
        int[] rows = {R.id.rlChoice1, R.id.rlChoice2, R.id.rlChoice3, R.id.rlChoice4, R.id.rlChoice5};
        int[] numbers = {R.id.tvChoiceNumber1, R.id.tvChoiceNumber2, R.id.tvChoiceNumber3,
                R.id.tvChoiceNumber4, R.id.tvChoiceNumber5};
        int[] texts = {R.id.tvChoiceText1, R.id.tvChoiceText2, R.id.tvChoiceText3,
                R.id.tvChoiceText4, R.id.tvChoiceText5};
        for (int i = 0; i < rows.length; i++) {
            // Only visible rows are printed, so a question with fewer than five choices prints
            // just its own.
            if (screen.findViewById(rows[i]).getVisibility() == View.VISIBLE) {
                System.out.println("  " + text(screen, numbers[i]) + ". " + text(screen, texts[i]));
            }
        }
    }

    private static CharSequence text(Activity screen, int id) {
        // Each id must name a TextView on the screen, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText();
    }
}
