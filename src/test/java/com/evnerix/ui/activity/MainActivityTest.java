/*
 * Drives MainActivity in Robolectric and checks a quiz round on screen: the first question and its
 * choices, the timer in Bengali digits, choosing and submitting, row and round backgrounds after
 * grading, the overlay, timeout, the tenth answer leading to ResultActivity, and pausing. Each
 * test gets a fresh activity from setUp. The main looper is idled by hand after clicks and for set
 * seconds, so posted work and the stopwatch move on. Every MediaPlayer is recorded as it is
 * created, and playing() finds the started one for a sound.
 */
package com.evnerix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evnerix.R;
import com.evnerix.helper.AudioHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ROWS and TEXTS run in screen order, so index i of each refers to the same choice.
     */
    private static final int[] ROWS = {R.id.rlChoice1, R.id.rlChoice2, R.id.rlChoice3,
            R.id.rlChoice4, R.id.rlChoice5};
    private static final int[] TEXTS = {R.id.tvChoiceText1, R.id.tvChoiceText2,
            R.id.tvChoiceText3, R.id.tvChoiceText4, R.id.tvChoiceText5};
    /**
     * One small marker per question of the ten-question round; index 0 is question 1.
     */
    private static final int[] ROUNDS = {R.id.roundView1, R.id.roundView2, R.id.roundView3,
            R.id.roundView4, R.id.roundView5, R.id.roundView6, R.id.roundView7, R.id.roundView8,
            R.id.roundView9, R.id.roundView10};

    /**
     * Filled by the create listener in creation order; players stay listed after they end.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Resources res;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Every source is given a 600 000 ms length and no preparation delay, so raw sounds
        // prepare at once and no effect ends during the seconds a test idles.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(600_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        res = RuntimeEnvironment.getApplication().getResources();
        // the launcher activity, as the manifest names it
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evnerix");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // AudioHelper's music player is static, so without this the next test would find a
        // leftover player and start none.
        AudioHelper.stopQuizRunning();
    }

    @Test
    public void startsRoundOnQuestionOne() {
        // Number and timer use Bengali digits: ১ is 1.
        assertEquals("১", text(R.id.tvQuestionNumber));
        // Matching the shown text to its resource number lets choices_N and correct_N be looked
        // up.
        int question = shownQuestion();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            if (view(ROWS[i]).getVisibility() == View.VISIBLE) shown.add(text(TEXTS[i]));
        }
        List<String> choices = Arrays.asList(res.getStringArray(
                res.getIdentifier("choices_" + question, "array", "com.evnerix")));
        // Comparing sets and then sizes checks every choice is shown, in any order, with no extra
        // visible row.
        assertEquals(new HashSet<>(choices), new HashSet<>(shown));
        assertEquals(choices.size(), shown.size());
        assertEquals("১", text(R.id.tvChoiceNumber1));
        assertEquals("৫", text(R.id.tvChoiceNumber5));
        // ০২:০০ is 2:00; after one idled second the rounded-up count reads ০১:৫৯.
        assertEquals("০২:০০", text(R.id.tvStopWatchUpdate));
        idle(1);
        assertEquals("০১:৫৯", text(R.id.tvStopWatchUpdate));
        assertEquals(R.drawable.bg_round_small_current, background(ROUNDS[0]));
        // A plain TextView carries the default typeface, so the question text must be set in
        // another font.
        assertNotEquals(new TextView(activity).getTypeface(),
                ((TextView) view(R.id.tvQuestionText)).getTypeface());
        // playing() throws unless quiz_running has a started player.
        assertTrue(playing(R.raw.quiz_running).isLooping());
    }

    @Test
    public void choosingSelectsOneRowUntilGraded() {
        click(ROWS[0]);
        // A second click moves the selection, and the label beside submit appears.
        click(ROWS[1]);
        assertFalse(view(ROWS[0]).isSelected());
        assertTrue(view(ROWS[1]).isSelected());
        assertEquals(View.VISIBLE, view(R.id.tvLabelBesideBtnSubmit).getVisibility());
        assertEquals(res.getString(R.string.label_submit), text(R.id.tvLabelBesideBtnSubmit));
        click(R.id.btnSubmit);
        // After grading, clicking a row no longer selects it.
        click(ROWS[0]);
        assertFalse(view(ROWS[0]).isSelected());
    }

    @Test
    public void rightAnswerScoresAndShowsCorrect() {
        int right = rightRow();
        click(ROWS[right]);
        click(R.id.btnSubmit);
        assertEquals(R.drawable.bg_choice_right, background(ROWS[right]));
        assertEquals(R.drawable.bg_round_small_right, background(ROUNDS[0]));
        assertOverlay(R.mipmap.correct);
        // playing() asserts by throwing, so its result goes unused.
        playing(R.raw.correct_answer);
    }

    @Test
    public void wrongAnswerShowsRightRowAndWrong() {
        int right = rightRow();
        // Adding 1 mod 4 picks another of the first four rows, e.g. right 3 gives 0; the test
        // takes every question to have at least four choices.
        int wrong = (right + 1) % 4;
        click(ROWS[wrong]);
        click(R.id.btnSubmit);
        assertEquals(R.drawable.bg_choice_wrong, background(ROWS[wrong]));
        assertEquals(R.drawable.bg_choice_right, background(ROWS[right]));
        assertEquals(R.drawable.bg_round_small_wrong, background(ROUNDS[0]));
        assertOverlay(R.mipmap.wrong);
        playing(R.raw.wrong_answer);
    }

    @Test
    public void submitWithoutChoiceGradesNothing() {
        String question = text(R.id.tvQuestionText);
        click(R.id.btnSubmit);
        // Submitting with no choice does nothing, twice over: same question, round 1 still
        // current, no overlay dialog.
        click(R.id.btnSubmit);
        assertEquals(question, text(R.id.tvQuestionText));
        assertEquals(R.drawable.bg_round_small_current, background(ROUNDS[0]));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void secondSubmitShowsNextQuestion() {
        String first = text(R.id.tvQuestionText);
        click(ROWS[rightRow()]);
        click(R.id.btnSubmit);
        // The first submit grades; the second moves on to question ২ (2).
        click(R.id.btnSubmit);
        assertEquals("২", text(R.id.tvQuestionNumber));
        assertNotEquals(first, text(R.id.tvQuestionText));
        assertEquals(R.drawable.bg_round_small_right, background(ROUNDS[0]));
        assertEquals(R.drawable.bg_round_small_current, background(ROUNDS[1]));
        // Row backgrounds go back to the selector for the new question.
        assertEquals(R.drawable.bg_selector_choice_background, background(ROWS[0]));
        playing(R.raw.next_question);
    }

    @Test
    public void questionTimesOutAfterItsTime() {
        // At exactly 120 s round 1 is still open; two more seconds let the count pass zero, and
        // the question is graded wrong with its right row shown.
        idle(120);
        assertEquals(R.drawable.bg_round_small_current, background(ROUNDS[0]));
        idle(2);
        assertEquals(R.drawable.bg_choice_right, background(ROWS[rightRow()]));
        assertEquals(R.drawable.bg_round_small_wrong, background(ROUNDS[0]));
        assertEquals(res.getString(R.string.label_next_question), text(R.id.tvLabelBesideBtnSubmit));
        click(R.id.btnSubmit);
        assertEquals("২", text(R.id.tvQuestionNumber));
    }

    @Test
    public void tenthAnswerLeadsToResult() {
        HashSet<String> questions = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            questions.add(text(R.id.tvQuestionText));
            int right = rightRow();
            // Even turns answer right and odd turns wrong, so 5 of 10 are right and the result
            // shows ৫০.
            click(ROWS[i % 2 == 0 ? right : (right + 1) % 4]);
            click(R.id.btnSubmit);
            // Each turn needs two submits, grade then next; the tenth second submit starts
            // ResultActivity.
            click(R.id.btnSubmit);
        }
        assertEquals(10, questions.size());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        // Robolectric only records the started intent, so it is replayed into a new ResultActivity
        // here.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("৫০", textOf(result, R.id.tvResultValueText));
        assertEquals("সঠিক উত্তর: ৫টি", textOf(result, R.id.tvRightAnswerCountText));
        assertEquals("ভুল উত্তর: ৫টি", textOf(result, R.id.tvWrongAnswerCountText));
        assertTrue(textOf(result, R.id.tvTotalTime).matches("সময়: [০-৯]+:[০-৯]+ মিনিট"));
        playing(R.raw.result_page);
    }

    @Test
    public void leavingQuizStopsMusicAndStopwatch() {
        MediaPlayer music = playing(R.raw.quiz_running);
        // Pausing freezes the stopwatch, so five idle seconds still show ০২:০০, and releases the
        // music player, leaving it in END.
        controller.pause();
        idle(5);
        assertEquals("০২:০০", text(R.id.tvStopWatchUpdate));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // paused only, as under an overlay: both go on where they stopped
        controller.resume();
        idle(2);
        // Resuming picks the count up where it stopped and starts a new music player, which
        // playing() finds.
        assertEquals("০১:৫৯", text(R.id.tvStopWatchUpdate));
        playing(R.raw.quiz_running);
    }

    private void assertOverlay(int image) {
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        assertEquals(image, shadowOf(overlay.findViewById(R.id.llMain).getBackground())
                .getCreatedFromResId());
        // The overlay closes by itself within two seconds.
        idle(2);
        assertFalse(overlay.isShowing());
    }

    // the started player of a sound from res/raw
    private MediaPlayer playing(int sound) {
        for (MediaPlayer player : players) {
            // Both sound and STARTED state must match, so stopped or released players are passed
            // over.
            if (shadowOf(player).getSourceResId() == sound
                    && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) return player;
        }
        throw new AssertionError("not playing: " + res.getResourceEntryName(sound));
    }

    // the number of the question on screen
    private int shownQuestion() {
        // Searches question_1 to question_24 for the text on screen.
        for (int n = 1; n <= 24; n++) {
            if (res.getString(res.getIdentifier("question_" + n, "string", "com.evnerix"))
                    .equals(text(R.id.tvQuestionText))) return n;
        }
        throw new AssertionError("unknown question");
    }

    private int rightRow() {
        String correct = res.getString(
                res.getIdentifier("correct_" + shownQuestion(), "string", "com.evnerix"));
        for (int i = 0; i < 5; i++) {
            if (text(TEXTS[i]).equals(correct)) return i;
        }
        throw new AssertionError("no right row");
    }

    private void click(int id) {
        view(id).performClick();
        // Idling runs whatever the click posted before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int background(int id) {
        // getCreatedFromResId gives the resource a background drawable was loaded from, so states
        // are checked by drawable id.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return textOf(activity, id);
    }

    private static String textOf(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
