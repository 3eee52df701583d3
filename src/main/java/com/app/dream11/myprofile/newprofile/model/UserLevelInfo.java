/*
 * Pairs the current and next LevelInfo with a progress value and a pending flag; progress is set
 * as a float and read as an int.
 */
package com.app.dream11.myprofile.newprofile.model;

/**
 * The user's current and next level, and the progress between them.
 */
public class UserLevelInfo {
    private LevelInfo current;
    private LevelInfo next;
    private float progress;
    private boolean isPending;

    public LevelInfo getCurrent() {
        return current;
    }

    public void setCurrent(LevelInfo current) {
        this.current = current;
    }

    public LevelInfo getNext() {
        return next;
    }

    public void setNext(LevelInfo next) {
        this.next = next;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean getIsPending() {
        return isPending;
    }

    /**
     * The progress to the next level, in whole percent.
     */
    public int getProgress() {
        // The cast truncates toward zero: 67.9 becomes 67 and 99.99 becomes 99; NaN becomes 0, and
        // values past int range clamp to its limits.
        return (int) progress;
    }
}
