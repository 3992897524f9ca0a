package cn.bingoogolapple.qrcode.core;

/**
 * Stand-in for BGAQRCode's BarcodeType, written for this app's callers: which codes a QRCodeView
 * decodes.
 */
public enum BarcodeType {
    /** QR codes only. */
    ONLY_QR_CODE
}
