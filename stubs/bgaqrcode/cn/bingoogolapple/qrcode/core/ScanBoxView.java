package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for BGAQRCode's ScanBoxView, written for this app's callers: the scan frame over the
 * camera preview, here only the holder of its tip text.
 */
public class ScanBoxView extends View {

    private String mTipText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }
}
