/*
 * Pairs a raw Class reference with a finish flag. Both start unset, as null and false, and change
 * only through their setters.
 */
package com.evribex.qianyin.entity;

/**
 * 关闭activity发送的消息
 */

public class FinishActivityEvent {

    private Class clazz;
    private boolean isFinish;

    public Class getClazz() {
        return clazz;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
