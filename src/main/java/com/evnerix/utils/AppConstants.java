package com.evnerix.utils;

/**
 * ResultActivity divides the score by MARK_OF_QUESTION and subtracts the result from
 * MAX_NUMBER_OF_QUESTION_ALLOWED. Both values must agree; together they cap the score at 100.
 */
public class AppConstants {

    // time allocation of splash page
    public static final int SPLASH_TIME_OUT = 2000;

    // common question information
    public static final class QUESTION {
        //number of question
        public static final int NUMBER_OF_QUESTION = 24;
        //max number of question allowed
        public static final int MAX_NUMBER_OF_QUESTION_ALLOWED = 10;
        // mark of question
        public static final int MARK_OF_QUESTION = 10;
        // time of per question
        public static final int TIME_OF_QUESTION = 120 * 1000;
    }

    // Right Wrong Dialog information
    public static final class DIALOG {
        // duration before hide right or wrong image
        public static final int DURATION_BEFORE_HIDE_RIGHT_WRONG_DIALOG = 1500;
        // duration before hide suggestion image
        public static final int DURATION_BEFORE_HIDE_SUGGESTION_DIALOG = 10 * 1000;
    }

    // Intent information
    public static final class INTENT {
        // send and retrieve key
        public static final String PLAY_TIME = "play_time";
        /**
         * Sender and ResultActivity must use these same keys.
         */
        public static final String SCORE = "score";
    }

    // Font path
    public static final class Font {
        /**
         * fontStyle compares paths by reference, so callers must pass these constants, not equal
         * strings built elsewhere.
         */
        public static final String KALPURUSH = "fonts/kalpurush.ttf";
        //glyphicons-halflings-regular.ttf
        public static final String GLYPHICONS = "fonts/glyphicons-halflings-regular.ttf";
    }
}
