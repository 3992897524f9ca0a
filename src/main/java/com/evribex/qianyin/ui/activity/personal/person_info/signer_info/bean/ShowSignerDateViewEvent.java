package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.bean;

// Event telling whether the signer date view should be shown
public class ShowSignerDateViewEvent {
    public boolean isShowDateView() {
        return isShowDateView;
    }

    public void setShowDateView(boolean showDateView) {
        isShowDateView = showDateView;
    }

    /**
     * Defaults to false, so an event never given a value hides the view.
     */
    private boolean isShowDateView;
}
