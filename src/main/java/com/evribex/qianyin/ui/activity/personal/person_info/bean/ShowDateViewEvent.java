/*
 * Carries one flag, false until set, telling receivers whether the date view should be shown.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.bean;

public class ShowDateViewEvent {

    private boolean isShowDateView;

    public boolean isShowDateView() {
        return isShowDateView;
    }

    public void setShowDateView(boolean showDateView) {
        isShowDateView = showDateView;
    }
}
