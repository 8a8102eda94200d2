/*
 * Maps whole numbers to numeral strings taken from the bn_numbers string array, which is loaded
 * from resources on first use. The string overload converts a digit string one character at a time
 * through the int overload.
 */
package com.evnerix.helper;

import android.content.Context;

import com.evnerix.R;

import java.util.ArrayList;
import java.util.Arrays;

public class NumberHelper {
    private Context context;
    private ArrayList<String> numberList;

    public NumberHelper(Context context) {
        this.context = context;
        numberList = new ArrayList<>();
    }

    public String getBanglaNumber(int englishNumber) {
        // The array is loaded lazily; while the list is still empty, each call reloads it.
        if (numberList.isEmpty()) {
            numberList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.bn_numbers)));
        }
        String bnNumber = "0";
        // Values outside 0 to 10 fall back to "0".
        if (englishNumber >= 0 && englishNumber <= 10) {
            bnNumber = numberList.get(englishNumber);
        }
        return bnNumber;
    }

    public String getBanglaNumber(String numbersStr) {
        String scoreBN = "";
        try {
            // convert numberStr to bn numbers
            for (int i = 0; i < numbersStr.length(); i++) {
                // Each character is converted separately, so "25" becomes entry 2 followed by
                // entry 5.
                scoreBN = scoreBN + getBanglaNumber(Integer.parseInt(String.valueOf(numbersStr.charAt(i))));
            }
        } catch (NumberFormatException e) {
            // On a non-digit character such as '-', the digits converted so far are returned.
            e.printStackTrace();
        }
        return scoreBN;
    }
}
