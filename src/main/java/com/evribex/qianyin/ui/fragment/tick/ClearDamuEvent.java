/*
 * Holds one flag saying whether danmaku should be cleared; it stays false until setClearDanmu is
 * called.
 */
package com.evribex.qianyin.ui.fragment.tick;

public class ClearDamuEvent {
    private boolean isClearDanmu;

    public boolean isClearDanmu() {
        return isClearDanmu;
    }

    public void setClearDanmu(boolean clearDanmu) {
        isClearDanmu = clearDanmu;
    }
}
