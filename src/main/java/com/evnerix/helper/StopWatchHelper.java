/*
 * Reports the time left on a StopWatch through an Android Handler. startTimer and stopTimer only
 * post messages; the handler starts the StopWatch and then keeps re-posting an update message to
 * itself. Each update passes zero-padded minutes and seconds to the IStopWatchUpdater until a stop
 * message removes the pending updates. The listener must be set before startTimer, because every
 * update calls it.
 */
package com.evnerix.helper;

import android.os.Handler;
import android.os.Message;

import com.evnerix.interfaces.IStopWatchUpdater;
import com.evnerix.model.StopWatch;

/**
 * Drives a StopWatch and reports the minutes and seconds left to the listener once per
 * REFRESH_RATE ms.
 */
public class StopWatchHelper {
    private String TAG = StopWatchHelper.class.getSimpleName();

    private StopWatch timer;
    private final int MSG_START_TIMER = 0;
    private final int MSG_STOP_TIMER = 1;
    private final int MSG_UPDATE_TIMER = 2;
    private final int REFRESH_RATE = 1000;
    private HandlerStopWatch mHandler;

    private IStopWatchUpdater iStopWatchUpdater;

    public StopWatchHelper() {
        timer = new StopWatch();
        // The no-argument Handler constructor binds to the current thread's Looper. The helper
        // must therefore be built on a thread that has one, and all messages run there.
        mHandler = new HandlerStopWatch();
    }

    public void setIStopWatchUpdater(IStopWatchUpdater iStopWatchUpdater) {
        this.iStopWatchUpdater = iStopWatchUpdater;
    }

    public void startTimer() {
        mHandler.sendEmptyMessage(MSG_START_TIMER);
    }

    public void stopTimer() {
        mHandler.sendEmptyMessage(MSG_STOP_TIMER);
    }

    public boolean isStopWatchRunning() {
        return timer.isStopWatchRunning();
    }

    private class HandlerStopWatch extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_START_TIMER:
                    timer.start(); //start timer
                    mHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                    break;

                case MSG_UPDATE_TIMER:
                    long timeMin = timer.getTimeLeftMin();
                    long timeSec = timer.getTimeLeftSecs();

                    String minString, secString;

                    // Values 0 to 9 get a leading zero, so 5 minutes 7 seconds becomes "05" and
                    // "07". Negatives such as -3 are shown unpadded.
                    if (timeMin < 0) {
                        minString = timeMin + "";
                    } else if (timeMin < 10) {
                        minString = "0" + timeMin;
                    } else {
                        minString = timeMin + "";
                    }

                    if (timeSec < 0) {
                        secString = timeSec + "";
                    } else if (timeSec < 10) {
                        secString = "0" + timeSec;
                    } else {
                        secString = timeSec + "";
                    }

                    iStopWatchUpdater.onStopWatchUpdate(minString, secString);
                    // Re-arms the tick; this chain continues until MSG_STOP_TIMER removes it.
                    mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIMER, REFRESH_RATE);
                    break;

                case MSG_STOP_TIMER:
                    // Without this removal, the self-reposting update would keep firing after the
                    // stop.
                    mHandler.removeMessages(MSG_UPDATE_TIMER); //no more updates
                    timer.stop();//stop timer
                    break;

                default:
                    break;
            }
        }
    }
}
