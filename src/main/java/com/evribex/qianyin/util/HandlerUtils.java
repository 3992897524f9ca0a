/*
 * Lets a component receive Handler messages without the Handler keeping it alive. HandlerHolder
 * stores its OnReceiveMessageListener only through a WeakReference and forwards each message while
 * that listener is still reachable.
 */
package com.evribex.qianyin.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    /**
     * 使用:
     * HandlerUtils.HandlerHolder handlerHolder =  new  HandlerUtils.HandlerHolder(this);
     */
    private HandlerUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException(
                "Guy, r u crazy? u can NOT instantiate me...");
    }

    /**
     * 收到消息的监听
     */
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    /**
     * 持有监听的Handler
     */
    public static class HandlerHolder extends Handler {
        //使用弱引用避免内存泄漏
        WeakReference<OnReceiveMessageListener> listenerRef;

        /**
         * The implicit Handler() super call binds to the current thread's Looper, so the holder
         * must be created on a thread that has one.
         */
        public HandlerHolder(OnReceiveMessageListener listener) {
            listenerRef = new WeakReference<OnReceiveMessageListener>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the listener has been garbage-collected, incoming messages are silently
            // dropped.
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().handlerMessage(msg);
            }
        }


    }
}
