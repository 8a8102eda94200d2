package com.evnerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnerix.R;
import com.evnerix.helper.AudioHelper;
import com.evnerix.helper.NumberHelper;
import com.evnerix.utils.AppConstants.Font;
import com.evnerix.utils.AppConstants.INTENT;
import com.evnerix.utils.AppConstants.QUESTION;
import com.evnerix.utils.AppUtils;
import com.evnerix.utils.DialogSuggestion;

/**
 * Result screen: shows the score, right and wrong answer counts and elapsed play time, all taken
 * from the launching intent's extras.
 */
public class ResultActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = ResultActivity.class.getSimpleName();

    private Context context;
    private NumberHelper numberHelper;
    private DialogSuggestion dialogSuggestion;

    //view
    @Bind(R.id.tvResultTitleText)
    TextView tvResultTitleText;
    @Bind(R.id.tvResultValueText)
    TextView tvResultValueText;

    @Bind(R.id.tvRightAnswerCountText)
    TextView tvRightAnswerCountText;
    @Bind(R.id.tvWrongAnswerCountText)
    TextView tvWrongAnswerCountText;
    @Bind(R.id.tvTotalTime)
    TextView tvTotalTime;

    @Bind(R.id.btnPlayAgain)
    Button btnPlayAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set view
        setContentView(R.layout.activity_result);

        // injection by butterknife
        ButterKnife.bind(this);

        //initialized components
        init();

        //set font style with component
        setFont();

        // set data with components
        if (getIntent() != null) {
            setDataToUI(getIntent());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start quiz page running music
        AudioHelper.playQuizRunning(context);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // start result page running music, and the quiz music again after a pause
        AudioHelper.playResultPage(context);
        AudioHelper.playQuizRunning(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop running music
        AudioHelper.stopQuizRunning();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // a pending suggestion must not start a round once this screen is gone
        if (dialogSuggestion != null) dialogSuggestion.closeDialog();
    }

    /**
     * PLAY_TIME holds the quiz start timestamp in ms. Elapsed time is split into minutes (wrapping
     * at 60) and seconds; e.g. 125000 ms shows 2:5.
     */
    private void setDataToUI(Intent intent) {

        // get score
        String score = intent.getStringExtra(INTENT.SCORE);
        // set score
        if (AppUtils.isValidString(score)) {
            String scoreBN = numberHelper.getBanglaNumber(score);
            tvResultValueText.setText(scoreBN);
            // Throws NumberFormatException if score is not an integer string. Score 70 with
            // MARK_OF_QUESTION 10 gives 7 right answers.
            int numberOfRightAnswers = Integer.parseInt(score) / QUESTION.MARK_OF_QUESTION;
            // set right answer
            if (numberOfRightAnswers > -1) {
                tvRightAnswerCountText.setText(getString(R.string.label_right_answer) +
                        numberHelper.getBanglaNumber(String.valueOf(numberOfRightAnswers)) +
                        getString(R.string.label_ti));
            }
            //set wrong answer
            int numberOfWrongAnswers = QUESTION.MAX_NUMBER_OF_QUESTION_ALLOWED - numberOfRightAnswers;
            // Wrong is MAX_NUMBER_OF_QUESTION_ALLOWED minus right; e.g. 7 right gives 3 wrong. A
            // score above 100 makes this negative, and the label is then left unset.
            if (numberOfWrongAnswers > -1) {
                tvWrongAnswerCountText.setText(getString(R.string.label_wrong_answer) +
                        numberHelper.getBanglaNumber(String.valueOf(numberOfWrongAnswers)) +
                        getString(R.string.label_ti));
            }
        }

        // get time started for playing
        long playTime = intent.getLongExtra(INTENT.PLAY_TIME, 0);
        // sub current time with start time
        playTime = System.currentTimeMillis() - playTime;
        // convert in minutes
        long minutes = (playTime / 1000) / 60 % 60;
        // convert in second
        long second = (playTime / 1000) % 60;
        // set minutes and second
        tvTotalTime.setText(getString(R.string.label_time) + numberHelper.getBanglaNumber(String.valueOf(minutes))
                + ":" + numberHelper.getBanglaNumber(String.valueOf(second)) + getString(R.string.label_minute));

    }

    @Override
    public void onClick(View v) {

        // Only btnPlayAgain is registered with this listener in init().
        if (v == btnPlayAgain) {
            AudioHelper.playNextQuestion(context);
            dialogSuggestion = new DialogSuggestion(context);
            dialogSuggestion.showDialog();
        }

    }

    /**
     * Must run after ButterKnife.bind, since btnPlayAgain is null before binding. It must also run
     * before setDataToUI, which uses numberHelper.
     */
    private void init() {
        //get context
        context = this;
        // initialized object to convert into bangla number
        numberHelper = new NumberHelper(context);

        //click button event
        btnPlayAgain.setOnClickListener(this);

    }

    /**
     * Needs bound views and the context set by init(). setSingleViewFont skips any view or
     * typeface that is null.
     */
    private void setFont() {
        //Set font
        Typeface typeface = AppUtils.fontStyle(context, Font.KALPURUSH);
        //Set font style with component
        AppUtils.setSingleViewFont(tvResultTitleText, typeface);
        AppUtils.setSingleViewFont(tvResultValueText, typeface);
        AppUtils.setSingleViewFont(tvRightAnswerCountText, typeface);
        AppUtils.setSingleViewFont(tvWrongAnswerCountText, typeface);
        AppUtils.setSingleViewFont(tvTotalTime, typeface);
        AppUtils.setSingleViewFont(btnPlayAgain, typeface);
    }
}
