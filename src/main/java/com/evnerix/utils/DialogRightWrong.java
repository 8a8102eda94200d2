/*
 * Flashes a full-screen translucent overlay whose background marks an answer as correct or wrong,
 * then hides it by itself after DURATION_BEFORE_HIDE_RIGHT_WRONG_DIALOG, 1500 ms. The dialog is
 * built once in the constructor and reused by each showDialog call.
 */
package com.evnerix.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Window;
import android.widget.LinearLayout;

import com.evnerix.R;
import com.evnerix.utils.AppConstants.DIALOG;

public class DialogRightWrong {

    private Context context;
    private Dialog dialog;
    private LinearLayout llMain;

    // init dialog instance
    public DialogRightWrong(Context context) {
        this.context = context;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_right_wrong);
        llMain = (LinearLayout) dialog.findViewById(R.id.llMain);
    }

    // this method Showed dialog by passing correct or wrong.
    public void showDialog(boolean correct) {
        llMain.setBackgroundResource(correct ? R.mipmap.correct : R.mipmap.wrong);
        dialog.show();
        // The Handler binds to the calling thread's Looper, so showDialog must run on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, DIALOG.DURATION_BEFORE_HIDE_RIGHT_WRONG_DIALOG);
    }

    // this method used for close the dialog
    public void closeDialog(){
        dialog.dismiss();
    }

}
