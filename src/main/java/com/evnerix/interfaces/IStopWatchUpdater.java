/*
 * Callback receiving the formatted minutes and seconds left on each tick.
 */
package com.evnerix.interfaces;

public interface IStopWatchUpdater {
    void onStopWatchUpdate(String timeMin, String timeSec);
}
