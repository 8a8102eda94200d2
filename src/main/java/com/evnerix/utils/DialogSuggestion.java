/*
 * Shows a translucent full-screen dialog with a randomly chosen tip and background, then after
 * DURATION_BEFORE_HIDE_SUGGESTION_DIALOG, 10 seconds, opens MainActivity and finishes the screen
 * that created it. ResultActivity creates one on each Play Again click and calls closeDialog in
 * onDestroy, which cancels the pending switch.
 */
package com.evnerix.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnerix.R;
import com.evnerix.ui.activity.MainActivity;
import com.evnerix.utils.AppConstants.DIALOG;
import com.evnerix.utils.AppConstants.Font;

public class DialogSuggestion {

    private Context context;
    private Dialog dialog;
    private RelativeLayout rlMain;
    private TextView tvSuggestionText;
    /**
     * Created with the constructing thread's Looper, so the object must be built on a thread that
     * has one; the delayed switch runs on that thread.
     */
    private Handler handler = new Handler();

    public DialogSuggestion(Context context) {
        this.context = context;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_suggestion);
        rlMain = (RelativeLayout) dialog.findViewById(R.id.rlMain);
        tvSuggestionText = (TextView) dialog.findViewById(R.id.tvSuggestionText);
        AppUtils.setSingleViewFont(tvSuggestionText, AppUtils.fontStyle(context, Font.KALPURUSH));
    }

    public void showDialog() {
        // show suggestion image and text

        int bgDrawable = 0;
        int stringRes = 0;
        // Returns 1 to 4; odd posters use rand_1 and even ones rand_2, each with its own
        // suggestion text.
        int poster = AppUtils.getRandomNumber(4, 1);

        if (poster == 1) {
            bgDrawable = R.mipmap.rand_1;
            stringRes = R.string.random_suggestion_1;
        } else if (poster == 2) {
            bgDrawable = R.mipmap.rand_2;
            stringRes = R.string.random_suggestion_2;
        } else if (poster == 3) {
            bgDrawable = R.mipmap.rand_1;
            stringRes = R.string.random_suggestion_3;
        } else if (poster == 4) {
            bgDrawable = R.mipmap.rand_2;
            stringRes = R.string.random_suggestion_4;
        }

        rlMain.setBackgroundResource(bgDrawable);
        tvSuggestionText.setText(stringRes);

        // after the delay, go back to the home page and finish the current activity
        dialog.show();
        // closeDialog removes this callback, so a closed suggestion starts nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // context is cast to Activity here, so the constructor must receive an Activity,
                // not an application context.
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity)context).finish();
                dialog.dismiss();
            }
        }, DIALOG.DURATION_BEFORE_HIDE_SUGGESTION_DIALOG);
    }

    // this method used for close the dialog
    public void closeDialog() {
        // A null token removes every callback and message on this instance's own handler, which
        // here is only the posted switch.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

}
