package com.leon.stellarmap.lib;

import android.view.View;

/**
 * Stand-in for StellarMap (com.leon.stellarmap.lib), written for this app's callers: the app only
 * implements its Adapter (MyLabelAdapter) and shows no StellarMap view, so the view itself is left
 * out.
 */
public class StellarMap {

    public interface Adapter {
        int getGroupCount();

        int getCount(int group);

        View getView(int group, int position, View convertView);

        /** The group to show after the current one on a zoom in or out. */
        int getNextGroupOnZoom(int group, boolean isZoomIn);
    }
}
