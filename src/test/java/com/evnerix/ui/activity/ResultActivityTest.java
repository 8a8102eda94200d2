/*
 * Checks ResultActivity: the play time is shown from the PLAY_TIME extra, and Play again shows a
 * random suggestion dialog whose poster matches its text. Ten seconds later it opens MainActivity,
 * closes the dialog and finishes. Leaving the screen before then cancels that start.
 */
package com.evnerix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;

import com.evnerix.R;
import com.evnerix.utils.AppConstants.INTENT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void playAgainSuggestsThenStartsNewRound() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // PLAY_TIME holds a start time on the wall clock; 125 000 ms before now is 2 min 5 s,
        // shown as ২:৫ with no zero padding.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra(INTENT.SCORE, "70")
                .putExtra(INTENT.PLAY_TIME, System.currentTimeMillis() - 125_000);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("সময়: ২:৫ মিনিট", ((TextView) result.findViewById(R.id.tvTotalTime)).getText().toString());

        result.findViewById(R.id.btnPlayAgain).performClick();
        Dialog suggestion = ShadowDialog.getLatestDialog();
        assertTrue(suggestion.isShowing());
        List<String> texts = Arrays.asList(res.getString(R.string.random_suggestion_1),
                res.getString(R.string.random_suggestion_2), res.getString(R.string.random_suggestion_3),
                res.getString(R.string.random_suggestion_4));
        // indexOf gives -1 when the shown text is none of the four.
        int text = texts.indexOf(((TextView) suggestion.findViewById(R.id.tvSuggestionText)).getText().toString());
        assertTrue(text >= 0);
        // texts 1 and 3 go with poster rand_1, texts 2 and 4 with rand_2
        assertEquals(text % 2 == 0 ? R.mipmap.rand_1 : R.mipmap.rand_2,
                shadowOf(suggestion.findViewById(R.id.rlMain).getBackground()).getCreatedFromResId());

        // Nothing starts after 9 s, and MainActivity has started once 10 s have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(result).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
        assertFalse(suggestion.isShowing());
    }

    @Test
    public void leavingResultCancelsPlayAgain() {
        // Built without PLAY_TIME, since this test only needs Play again to be pressed.
        ActivityController<ResultActivity> controller = Robolectric.buildActivity(ResultActivity.class,
                new Intent().putExtra(INTENT.SCORE, "70")).setup();
        controller.get().findViewById(R.id.btnPlayAgain).performClick();
        // The screen is left before the delay runs out; the full 10 s must then start nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
