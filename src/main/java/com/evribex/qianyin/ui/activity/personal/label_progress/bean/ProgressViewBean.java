package com.evribex.qianyin.ui.activity.personal.label_progress.bean;

/**
 * Holds a name and three separate boolean flags for a first, second and third progress step. The
 * flags are independent fields with plain setters, so any combination can be set, and each starts
 * false.
 */
public class ProgressViewBean {

    private String name;

    private boolean isProgressOne;

    private boolean isProgressTwo;

    private boolean isProgressThree;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isProgressOne() {
        return isProgressOne;
    }

    public void setProgressOne(boolean progressOne) {
        isProgressOne = progressOne;
    }

    public boolean isProgressTwo() {
        return isProgressTwo;
    }

    public void setProgressTwo(boolean progressTwo) {
        isProgressTwo = progressTwo;
    }

    public boolean isProgressThree() {
        return isProgressThree;
    }

    public void setProgressThree(boolean progressThree) {
        isProgressThree = progressThree;
    }
}
