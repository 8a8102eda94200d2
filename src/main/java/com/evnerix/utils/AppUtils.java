/*
 * Static helpers shared by the screens: a bounded random number, null-checked logging, string
 * validation, and typeface loading and applying. fontStyle loads a Typeface from the assets, and
 * setSingleViewFont or setAppFont apply it; both setters return without doing anything when the
 * view or typeface is null, so an unmatched font path leaves the default typeface in place.
 */
package com.evnerix.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evnerix.utils.AppConstants.Font;

import java.util.Random;

// Application common utilities
public class AppUtils {

    public static int getRandomNumber(int maximun,int minimum){

        Random rand = new Random();
        // nextInt(maximun) yields 0 to maximun-1, so the result runs from minimum to
        // minimum+maximun-1; DialogSuggestion passes (4, 1) and gets 1 to 4.
        return rand.nextInt(maximun) + minimum;
    }

    public static void showLog(String tag, String messgae) {
        showLog(tag, messgae, 0);
    }

    public static void showLog(String tag, String message, int type) {

        if (message == null || tag == null) {
            Log.e("TAG is Null", "Message is null");
        }
    }

    public static boolean isValidString(String str) {
        // Both null and the empty string count as invalid; whitespace-only text counts as valid.
        if (str == null || (str.equals("") || str.isEmpty())) {
            return false;
        }
        return true;
    }

    public static final void setAppFont(ViewGroup mContainer, Typeface mFont) {
        if (mContainer == null || mFont == null)
            return;
        final int mCount = mContainer.getChildCount();
        // Walks the direct children and recurses into nested ViewGroups, so a whole layout tree
        // gets the font in one call.
        for (int i = 0; i < mCount; ++i) {
            final View mChild = mContainer.getChildAt(i);
            if (mChild instanceof TextView) // Set the font if it is a TextView.
                ((TextView) mChild).setTypeface(mFont);
            else if (mChild instanceof Button)
                ((Button) mChild).setTypeface(mFont);
            else if (mChild instanceof ViewGroup) // Recursively attempt another ViewGroup.
                setAppFont((ViewGroup) mChild, mFont);
        }
    }
    public static final void setSingleViewFont(View mView, Typeface mFont) {
        if (mView == null || mFont == null)
            return;

        if (mView instanceof TextView) // Set the font if it is a TextView.
            ((TextView) mView).setTypeface(mFont);
        else if (mView instanceof Button)
            ((Button) mView).setTypeface(mFont);
        else if (mView instanceof EditText)
            ((EditText) mView).setTypeface(mFont);
        else if (mView instanceof CheckBox)
            ((CheckBox) mView).setTypeface(mFont);
    }

    // Provide font style object
    public static Typeface fontStyle(Context context, String fontStyle) {
        Typeface typeface = null;

        // Strings are compared with ==, so only the Font constants themselves match; any other
        // string, even with equal text, returns null.
        if (fontStyle == Font.KALPURUSH) {
            typeface = Typeface.createFromAsset(context.getAssets(),
                    Font.KALPURUSH);
        } else if (fontStyle == Font.GLYPHICONS) {
            typeface = Typeface.createFromAsset(context.getAssets(),
                    Font.GLYPHICONS);
        }
        return typeface;
    }
}
