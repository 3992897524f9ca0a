package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BGAQRCode's QRCodeView, written for this app's callers. The camera is a device, so
 * spotting finds nothing until it is stopped; decoding a picture file is left to the subclass, which
 * reports through the Delegate.
 */
public abstract class QRCodeView extends FrameLayout {

    protected Delegate mDelegate;
    protected final ScanBoxView mScanBoxView;
    private boolean mSpotting;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Starts the preview and spotting, and shows the scan box. */
    public void startSpotAndShowRect() {
        mSpotting = true;
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpot() {
        mSpotting = false;
    }

    /** Stops the preview and spotting, and hides the scan box. */
    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    /** Decodes the picture at path and reports the text, or null, through onScanQRCodeSuccess. */
    public abstract void decodeQRCode(String path);

    /** Stops spotting and drops the delegate. */
    public void onDestroy() {
        stopSpot();
        closeFlashlight();
        mDelegate = null;
    }

    /** What a QRCodeView reports. */
    public interface Delegate {

        /** result: the decoded text, null when nothing was found. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
