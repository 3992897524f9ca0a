package cn.jpush.im.api;

/**
 * Stand-in for the JMessage SDK written for this app's callers: the result of a call, code 0 on
 * success.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
