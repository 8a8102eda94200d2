/*
 * Plays game sounds through Android's MediaPlayer. The looping quiz music uses one static player
 * shared by the whole app, so playQuizRunning and stopQuizRunning must alternate: start, then stop
 * before the music can start again. Each sound effect gets its own player, which frees itself when
 * the sound ends.
 */
package com.evnerix.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.evnerix.R;

/**
 * Plays the quiz music (looped, one player at a time) and the one-shot sound effects from
 * res/raw. A sound that MediaPlayer can't open is skipped.
 */
public class AudioHelper {
    /**
     * Set only while the music plays, from a successful create until stopQuizRunning; null means
     * no music.
     */
    private static MediaPlayer quizRunningPlayer;

    public static void playQuizRunning(Context context) {
        // A second call while music plays is ignored, so two loops never overlap.
        if (quizRunningPlayer != null) return;
        quizRunningPlayer = MediaPlayer.create(context, R.raw.quiz_running);
        if (quizRunningPlayer != null) {
            quizRunningPlayer.setLooping(true);
            quizRunningPlayer.start();
        }
    }

    public static void stopQuizRunning() {
        if (quizRunningPlayer != null) {
            quizRunningPlayer.stop();
            quizRunningPlayer.release();
            // A released player can't be started again, so clearing the field lets the next
            // playQuizRunning create a fresh one.
            quizRunningPlayer = null;
        }
    }

    public static void playNextQuestion(Context context) {
        playOnce(context, R.raw.next_question);
    }

    public static void playCorrectAnswer(Context context) {
        playOnce(context, R.raw.correct_answer);
    }

    public static void playWrongAnswer(Context context) {
        playOnce(context, R.raw.wrong_answer);
    }

    public static void playResultPage(Context context) {
        playOnce(context, R.raw.result_page);
    }

    // plays one sound and releases its player when done
    private static void playOnce(Context context, int soundId) {
        MediaPlayer player = MediaPlayer.create(context, soundId);
        if (player == null) return;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player lives only in this method's local variable, so releasing it on
                // completion is its only cleanup.
                mp.release();
            }
        });
        player.start();
    }
}
