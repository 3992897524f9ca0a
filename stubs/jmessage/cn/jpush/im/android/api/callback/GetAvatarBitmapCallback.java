package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

/**
 * Stand-in for the JMessage SDK written for this app's callers: receives an avatar, code 0 with
 * the bitmap, any other code without one.
 */
public abstract class GetAvatarBitmapCallback {

    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
