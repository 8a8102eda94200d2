/*
 * Runs a timed multiple-choice quiz on one screen. onCreate sets up helpers and views, then loads
 * the first question, whose setNextQuestion call starts a fresh stopwatch, and marks its round
 * view through updateQuestionSequence. Answering takes two presses, driven by isSubmitMode: choice
 * taps count only while it is true, the first submit press checks the pick and flips it to false,
 * and the second loads the next question or, after the last one, opens ResultActivity with the
 * score. A stopwatch callback can close the question early with the same state change, so the
 * click path and the timer path share the marking, the score, the current round view and both
 * flags.
 */
package com.evnerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnerix.R;
import com.evnerix.helper.AudioHelper;
import com.evnerix.helper.NumberHelper;
import com.evnerix.helper.QuestionHelper;
import com.evnerix.helper.StopWatchHelper;
import com.evnerix.interfaces.IStopWatchUpdater;
import com.evnerix.model.Question;
import com.evnerix.utils.AppConstants.Font;
import com.evnerix.utils.AppConstants.INTENT;
import com.evnerix.utils.AppConstants.QUESTION;
import com.evnerix.utils.AppUtils;
import com.evnerix.utils.DialogRightWrong;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tvQuestionNumber)
    TextView tvQuestionNumber;
    @Bind(R.id.tvQuestionText)
    TextView tvQuestionText;
    @Bind(R.id.tvLabelBesideBtnSubmit)
    TextView tvLabelBesideBtnSubmit;
    @Bind(R.id.tvStopWatchUpdate)
    TextView tvStopWatchUpdate;
    @Bind(R.id.rlChoice1)
    RelativeLayout rlChoice1;
    @Bind(R.id.rlChoice2)
    RelativeLayout rlChoice2;
    @Bind(R.id.rlChoice3)
    RelativeLayout rlChoice3;
    @Bind(R.id.rlChoice4)
    RelativeLayout rlChoice4;
    @Bind(R.id.rlChoice5)
    RelativeLayout rlChoice5;
    @Bind(R.id.tvChoiceNumber1)
    TextView tvChoiceNumber1;
    @Bind(R.id.tvChoiceNumber2)
    TextView tvChoiceNumber2;
    @Bind(R.id.tvChoiceNumber3)
    TextView tvChoiceNumber3;
    @Bind(R.id.tvChoiceNumber4)
    TextView tvChoiceNumber4;
    @Bind(R.id.tvChoiceNumber5)
    TextView tvChoiceNumber5;
    @Bind(R.id.tvChoiceText1)
    TextView tvChoiceText1;
    @Bind(R.id.tvChoiceText2)
    TextView tvChoiceText2;
    @Bind(R.id.tvChoiceText3)
    TextView tvChoiceText3;
    @Bind(R.id.tvChoiceText4)
    TextView tvChoiceText4;
    @Bind(R.id.tvChoiceText5)
    TextView tvChoiceText5;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.roundView1)
    View roundView1;
    @Bind(R.id.roundView2)
    View roundView2;
    @Bind(R.id.roundView3)
    View roundView3;
    @Bind(R.id.roundView4)
    View roundView4;
    @Bind(R.id.roundView5)
    View roundView5;
    @Bind(R.id.roundView6)
    View roundView6;
    @Bind(R.id.roundView7)
    View roundView7;
    @Bind(R.id.roundView8)
    View roundView8;
    @Bind(R.id.roundView9)
    View roundView9;
    @Bind(R.id.roundView10)
    View roundView10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the binder looks the ids up in the views it
        // creates.
        ButterKnife.bind(this);
        try {
            init();
            setFont();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These calls run outside the try and use numberHelper, questionHelper and the round-view
        // list that init sets up, so they depend on init having completed.
        setDefaultChoiceNumbers();
        // The question is loaded first; updateQuestionSequence then raises the counter from 0 to
        // 1, which selects the first round view.
        setNextQuestion();
        updateQuestionSequence();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        roundViewList.clear();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AudioHelper.playQuizRunning(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stopwatch of an open question and the music go on after onPause. Stopping first
        // leaves one update loop when the start from onCreate is still queued.
        if (isSubmitMode) {
            stopWatchHelper.stopTimer();
            stopWatchHelper.startTimer();
        }
        AudioHelper.playQuizRunning(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps the timer from counting or firing its timeout while the screen is
        // hidden; onResume restarts it only while the question is still open.
        stopWatchHelper.stopTimer();
        AudioHelper.stopQuizRunning();
    }

    private String TAG = MainActivity.class.getSimpleName();

    private Context context;
    private StopWatchHelper stopWatchHelper;
    private QuestionHelper questionHelper;
    private NumberHelper numberHelper;
    private DialogRightWrong dialogRightWrong;
    private RelativeLayout rlChoiceCurrent;
    private View roundViewCurrent;
    /**
     * Raised by QUESTION.MARK_OF_QUESTION for each correct submit; a timeout adds nothing. Sent to
     * ResultActivity as a String.
     */
    private int score = 0;
    /**
     * Starts at 0 in init; after the first updateQuestionSequence it holds the 1-based number of
     * the question on screen, which is compared with the maximum to choose the label and to end
     * the quiz.
     */
    private int questionSequenceNumber;
    private ArrayList<View> roundViewList = new ArrayList<>();
    private String correctAnswerForRunningQuestion = "";
    /**
     * Gate for submit presses: false after each new question, true once a choice is tapped or the
     * time runs out.
     */
    private boolean isAnyChoiceSelected = false;
    /**
     * True while the question is open for answering; false once it is checked or timed out, when
     * the next submit press advances.
     */
    private boolean isSubmitMode = true;
    /**
     * Set once in init to the wall-clock time in milliseconds; the PLAY_TIME extra carries this
     * start time itself, not an elapsed span.
     */
    private long playTimeStartFrom = 0;
    private long playTimeInTotal = 0;

    @Override
    public void onClick(View v) {
        // Every submit press plays the next-question sound, including one ignored because no
        // choice is selected yet.
        if (v == btnSubmit) {
            AudioHelper.playNextQuestion(context);
            if (isAnyChoiceSelected) {
                if (isSubmitMode) {
                    checkAnswer();
                    // On the last question the label offers the result, otherwise the next
                    // question; with a maximum of 5, for example, question 5 shows the result
                    // label and questions 1 to 4 show the next-question label.
                    tvLabelBesideBtnSubmit.setText(questionSequenceNumber >= QUESTION.MAX_NUMBER_OF_QUESTION_ALLOWED
                            ? getString(R.string.label_result) : getString(R.string.label_next_question));
                    isSubmitMode = false;
                } else {
                    // On the second press the same comparison either ends the quiz or advances;
                    // finish removes this screen, so pressing back from the result does not return
                    // to a completed quiz.
                    if (questionSequenceNumber >= QUESTION.MAX_NUMBER_OF_QUESTION_ALLOWED) {
                        Intent intent = new Intent(context, ResultActivity.class);
                        intent.putExtra(INTENT.SCORE, String.valueOf(score));
                        intent.putExtra(INTENT.PLAY_TIME, playTimeStartFrom);
                        startActivity(intent);
                        finish();
                    } else {
                        setNextQuestion();
                        updateQuestionSequence();
                        isSubmitMode = true;
                    }
                }
            }
        } else if (v == rlChoice1) {
            // Choice taps are ignored once the answer is checked or timed out, which locks the
            // marked result until the next question.
            if (isSubmitMode)
                onChoiceClick(rlChoice1);
        } else if (v == rlChoice2) {
            if (isSubmitMode)
                onChoiceClick(rlChoice2);
        } else if (v == rlChoice3) {
            if (isSubmitMode)
                onChoiceClick(rlChoice3);
        } else if (v == rlChoice4) {
            if (isSubmitMode)
                onChoiceClick(rlChoice4);
        } else if (v == rlChoice5) {
            if (isSubmitMode)
                onChoiceClick(rlChoice5);
        }
    }

    /**
     * Stops any earlier helper before replacing it, so only the new timer's callback can update
     * the display or trigger a timeout; setNextQuestion calls this once per question.
     */
    private void startStopWatchTimer() {
        if (stopWatchHelper != null) stopWatchHelper.stopTimer();
        stopWatchHelper = new StopWatchHelper();
        stopWatchHelper.setIStopWatchUpdater(new IStopWatchUpdater() {
            @Override
            public void onStopWatchUpdate(String minuteStr, String secondStr) {
                // Values of zero or more are displayed; both parts must parse as integers.
                if (Integer.parseInt(minuteStr) >= 0 && Integer.parseInt(secondStr) >= 0) {
                    updateWithStopWatch(minuteStr, secondStr);
                } else {
                    // Negative values: the time for this question is up
                    stopWatchHelper.stopTimer();
                    // The timeout reveals the right row but adds no score; setting
                    // isAnyChoiceSelected lets the next submit press pass its gate and, with
                    // isSubmitMode false, go straight to advancing.
                    checkAnswerAtTimeOut();
                    tvLabelBesideBtnSubmit.setVisibility(View.VISIBLE);
                    tvLabelBesideBtnSubmit.setText(questionSequenceNumber >= QUESTION.MAX_NUMBER_OF_QUESTION_ALLOWED
                            ? getString(R.string.label_result) : getString(R.string.label_next_question));
                    isSubmitMode = false;
                    isAnyChoiceSelected = true;
                }
            }
        });
        stopWatchHelper.startTimer();
    }

    private void updateWithStopWatch(String minuteStr, String secondStr) {
        // Each part is converted through numberHelper before joining; minute "02" and second "07",
        // for example, give the converted 02, then the colon string, then the converted 07.
        String minuteBN = numberHelper.getBanglaNumber(minuteStr);
        String secondBN = numberHelper.getBanglaNumber(secondStr);
        tvStopWatchUpdate.setText(minuteBN + getString(R.string.label_colon) + secondBN);
    }

    private void onChoiceClick(RelativeLayout relativeLayout) {
        // Clearing every row first leaves exactly one selected row, the one tapped last, before
        // the pick is recorded.
        clearAllChoiceSelection();
        relativeLayout.setSelected(true);
        rlChoiceCurrent = relativeLayout;
        isAnyChoiceSelected = true;
        tvLabelBesideBtnSubmit.setVisibility(View.VISIBLE);
        tvLabelBesideBtnSubmit.setText(getString(R.string.label_submit));
    }

    private void checkAnswer() {
        if (rlChoiceCurrent != null) {
            // Stopping the timer before marking keeps a timeout callback from marking the same
            // question again.
            stopWatchHelper.stopTimer();
            RelativeLayout rlRightChoice = getRightChoiceLayout();
            // If no row holds the correct answer text, nothing is marked or scored, though the
            // timer stays stopped.
            if (rlRightChoice != null) {
                rlRightChoice.setBackgroundResource(R.drawable.bg_choice_right);
                // Rows are compared by reference; the right row gets the right background in both
                // cases, and a wrong pick also gets the wrong background.
                if (rlChoiceCurrent == rlRightChoice) {
                    roundViewCurrent.setBackgroundResource(R.drawable.bg_round_small_right);
                    dialogRightWrong.showDialog(true);
                    AudioHelper.playCorrectAnswer(context);
                    score += QUESTION.MARK_OF_QUESTION;
                } else {
                    dialogRightWrong.showDialog(false);
                    AudioHelper.playWrongAnswer(context);
                    rlChoiceCurrent.setBackgroundResource(R.drawable.bg_choice_wrong);
                    roundViewCurrent.setBackgroundResource(R.drawable.bg_round_small_wrong);
                }
            }
        }
    }

    private void checkAnswerAtTimeOut() {
        // Uses the same right-row lookup as checkAnswer, but with no pick to judge, the round view
        // is marked wrong whenever a right row is found, and no dialog or sound follows.
        RelativeLayout rlRightChoice = getRightChoiceLayout();
        if (rlRightChoice != null) {
            rlRightChoice.setBackgroundResource(R.drawable.bg_choice_right);
            roundViewCurrent.setBackgroundResource(R.drawable.bg_round_small_wrong);
        }
    }

    /**
     * Checks the rows in order 1 to 5 and returns the first whose text matches, ignoring case, so
     * duplicate texts resolve to the lower row; returns null when none match.
     */
    private RelativeLayout getRightChoiceLayout() {
        RelativeLayout rlRightChoice = null;
        if (correctAnswerForRunningQuestion.equalsIgnoreCase(tvChoiceText1.getText().toString())) {
            rlRightChoice = rlChoice1;
        } else if (correctAnswerForRunningQuestion.equalsIgnoreCase(tvChoiceText2.getText()
                .toString())) {
            rlRightChoice = rlChoice2;
        } else if (correctAnswerForRunningQuestion.equalsIgnoreCase(tvChoiceText3.getText()
                .toString())) {
            rlRightChoice = rlChoice3;
        } else if (correctAnswerForRunningQuestion.equalsIgnoreCase(tvChoiceText4.getText()
                .toString())) {
            rlRightChoice = rlChoice4;
        } else if (correctAnswerForRunningQuestion.equalsIgnoreCase(tvChoiceText5.getText()
                .toString())) {
            rlRightChoice = rlChoice5;
        }
        return rlRightChoice;
    }

    private void updateQuestionSequence() {
        // The counter is raised before it is used, so value n selects round view n-1. The guard
        // keeps that index within the ten round views.
        questionSequenceNumber += 1;
        if (questionSequenceNumber <= QUESTION.MAX_NUMBER_OF_QUESTION_ALLOWED) {
            tvQuestionNumber.setText(numberHelper.getBanglaNumber(questionSequenceNumber));
            roundViewCurrent = roundViewList.get(questionSequenceNumber - 1);
            roundViewCurrent.setBackgroundResource(R.drawable.bg_round_small_current);
        }
    }

    private void setNextQuestion() {
        // Resets the selection, the submit gate and the label before loading, so nothing from the
        // previous question can be submitted.
        clearAllChoiceSelection();
        isAnyChoiceSelected = false;
        tvLabelBesideBtnSubmit.setVisibility(View.INVISIBLE);
        startStopWatchTimer();
        playTimeInTotal = System.currentTimeMillis() - playTimeStartFrom;
        Question question = questionHelper.getNextQuestion();
        tvQuestionText.setText(question.getQuestion());
        // questionHelper reorders the choices; if it returns an empty list, the five choice texts
        // keep the previous question's values.
        ArrayList<String> choices = questionHelper.getChoicesInRandomOrder(question.getChoices());
        if (!choices.isEmpty()) {
            // At least four choices are expected. With fewer, get throws
            // IndexOutOfBoundsException, which is caught below, so the texts set before it stay
            // and the rest, along with row 5's visibility, keep their previous state.
            try {
                tvChoiceText1.setText(choices.get(0));
                tvChoiceText2.setText(choices.get(1));
                tvChoiceText3.setText(choices.get(2));
                tvChoiceText4.setText(choices.get(3));
                // Exactly four choices hide row 5 with GONE, which removes it from the layout;
                // five or more show it, and any choice after the fifth is not displayed.
                if (choices.size() > 4) {
                    tvChoiceText5.setText(choices.get(4));
                    rlChoice5.setVisibility(View.VISIBLE);
                } else {
                    rlChoice5.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        correctAnswerForRunningQuestion = question.getCorrectAnswer();
    }

    /**
     * Also restores the default background that right and wrong marking replaced, so each new
     * question starts unmarked.
     */
    private void clearAllChoiceSelection() {
        rlChoice1.setSelected(false);
        rlChoice2.setSelected(false);
        rlChoice3.setSelected(false);
        rlChoice4.setSelected(false);
        rlChoice5.setSelected(false);
        int res = R.drawable.bg_selector_choice_background;
        rlChoice1.setBackgroundResource(res);
        rlChoice2.setBackgroundResource(res);
        rlChoice3.setBackgroundResource(res);
        rlChoice4.setBackgroundResource(res);
        rlChoice5.setBackgroundResource(res);
    }

    private void setDefaultChoiceNumbers() {
        tvChoiceNumber1.setText(numberHelper.getBanglaNumber(1));
        tvChoiceNumber2.setText(numberHelper.getBanglaNumber(2));
        tvChoiceNumber3.setText(numberHelper.getBanglaNumber(3));
        tvChoiceNumber4.setText(numberHelper.getBanglaNumber(4));
        tvChoiceNumber5.setText(numberHelper.getBanglaNumber(5));
    }

    /**
     * context is this activity. onCreate calls this inside a try, so if a step throws, the fields
     * after it stay unset and only a stack trace is printed.
     */
    private void init() {
        context = this;
        questionHelper = new QuestionHelper(context);
        numberHelper = new NumberHelper(context);
        dialogRightWrong = new DialogRightWrong(context);
        questionSequenceNumber = 0;
        playTimeStartFrom = System.currentTimeMillis();
        roundViewList = new ArrayList<>();
        // Added in order, so list index i holds round view i+1, which updateQuestionSequence
        // relies on.
        roundViewList.add(roundView1);
        roundViewList.add(roundView2);
        roundViewList.add(roundView3);
        roundViewList.add(roundView4);
        roundViewList.add(roundView5);
        roundViewList.add(roundView6);
        roundViewList.add(roundView7);
        roundViewList.add(roundView8);
        roundViewList.add(roundView9);
        roundViewList.add(roundView10);
        // All six clickable views go to this activity's onClick, which tells them apart by
        // reference.
        btnSubmit.setOnClickListener(this);
        rlChoice1.setOnClickListener(this);
        rlChoice2.setOnClickListener(this);
        rlChoice3.setOnClickListener(this);
        rlChoice4.setOnClickListener(this);
        rlChoice5.setOnClickListener(this);
    }

    private void setFont() {
        Typeface typeface = AppUtils.fontStyle(context, Font.KALPURUSH);
        AppUtils.setSingleViewFont(tvQuestionNumber, typeface);
        AppUtils.setSingleViewFont(tvQuestionText, typeface);
        AppUtils.setSingleViewFont(tvLabelBesideBtnSubmit, typeface);
        AppUtils.setSingleViewFont(tvStopWatchUpdate, typeface);
        AppUtils.setSingleViewFont(tvChoiceNumber1, typeface);
        AppUtils.setSingleViewFont(tvChoiceNumber2, typeface);
        AppUtils.setSingleViewFont(tvChoiceNumber3, typeface);
        AppUtils.setSingleViewFont(tvChoiceNumber4, typeface);
        AppUtils.setSingleViewFont(tvChoiceNumber5, typeface);
        AppUtils.setSingleViewFont(tvChoiceText1, typeface);
        AppUtils.setSingleViewFont(tvChoiceText2, typeface);
        AppUtils.setSingleViewFont(tvChoiceText3, typeface);
        AppUtils.setSingleViewFont(tvChoiceText4, typeface);
        AppUtils.setSingleViewFont(tvChoiceText5, typeface);
    }
}
