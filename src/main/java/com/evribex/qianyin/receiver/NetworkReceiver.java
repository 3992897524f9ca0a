/*
 * Turns connectivity broadcasts into one callback. onReceive ignores any broadcast when no
 * listener is set or the action is not a connectivity change. Otherwise it asks
 * ConnectivityManager for the active network and passes the connected flag and that network on.
 */
package com.evribex.qianyin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports connectivity changes (CONNECTIVITY_ACTION) to its listener.
 */
public class NetworkReceiver extends BroadcastReceiver {

    public interface OnNetworkStateChangeListener {
        /**
         * state is true when a network is connected; networkInfo is the active one, or null.
         */
        void isNetworkConnection(boolean state, NetworkInfo networkInfo);
    }

    /**
     * Holds a single listener; a later set replaces it, and setting null silences the receiver.
     */
    private OnNetworkStateChangeListener mListener;

    public void setOnNetworkStateChangeListener(OnNetworkStateChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that is present but not yet connected reports false, while its non-null info
        // still goes to the listener.
        mListener.isNetworkConnection(info != null && info.isConnected(), info);
    }
}
