/*
 * Measures the time left on one question from SystemClock.elapsedRealtime by keeping a start mark
 * and a stop mark. stop() and start() may be called any number of times to pause and resume, and
 * the getters read the live clock while running and the frozen stop mark otherwise.
 */
package com.evnerix.model;

import android.os.SystemClock;

import com.evnerix.utils.AppConstants.QUESTION;

/**
 * Counts down the time of one question (QUESTION.TIME_OF_QUESTION) from start(). Minutes and
 * seconds go negative once the time has run out; stop() freezes them until start() again.
 */
public class StopWatch {
    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;

    // a stopped watch goes on from where it stopped
    public void start() {
        // Moving the start mark back by the time already run resumes the count: stopped after 30
        // s, a restart sets startTime to now minus 30 s. On a new watch both marks are 0, so
        // startTime is simply now.
        startTime = SystemClock.elapsedRealtime() - (stopTime - startTime);
        running = true;
    }

    public void stop() {
        if (running) stopTime = SystemClock.elapsedRealtime();
        running = false;
    }

    // whole seconds left, rounded up so that a new question shows its full time
    private long getSecondsLeft() {
        long now = running ? SystemClock.elapsedRealtime() : stopTime;
        // With a limit of 120 000 ms and 1 200 ms gone, 118 800 / 1000 = 118.8 rounds up to 119,
        // which the getters split into 1 min 59 s.
        return (long) Math.ceil((QUESTION.TIME_OF_QUESTION - (now - startTime)) / 1000.0);
    }

    // whole minutes left
    public long getTimeLeftMin() {
        return getSecondsLeft() / 60;
    }

    // seconds left within the minute
    public long getTimeLeftSecs() {
        return getSecondsLeft() % 60;
    }

    public boolean isStopWatchRunning() {
        return running;
    }
}
