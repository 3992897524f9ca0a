/*
 * Maps a position from 0 to 3 to one of four fragments on the person-info screen. Each fragment is
 * created on first request and then cached in a field, so a given factory always returns the same
 * instance for a position. Positions outside 0 to 3 give null.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.label.LabelFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.plugin.PluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.SignerInfoFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.timer.TimerFragment;

public class InfoFragmentFactory {

    /**
     * These fields are null until their getter first runs, and afterwards each holds the one
     * instance this factory hands out.
     */
    private LabelFragment mLabelFragment;
    private PluginFragment mPluginFragment;
    private SignerInfoFragment mSignerInfoFragment;
    private TimerFragment mTimerFragment;

    /**
     * This is a lazy getter: it constructs the fragment only when the field is null. The other
     * three getters are identical in form.
     */
    private LabelFragment getLabelFragment() {
        if (mLabelFragment == null) {
            mLabelFragment = new LabelFragment();
        }
        return mLabelFragment;
    }

    private PluginFragment getPluginFragment() {
        if (mPluginFragment == null) {
            mPluginFragment = new PluginFragment();
        }
        return mPluginFragment;
    }

    private SignerInfoFragment getSignerInfoFragment() {
        if (mSignerInfoFragment == null) {
            mSignerInfoFragment = new SignerInfoFragment();
        }
        return mSignerInfoFragment;
    }

    private TimerFragment getTimerFragment() {
        if (mTimerFragment == null) {
            mTimerFragment = new TimerFragment();
        }
        return mTimerFragment;
    }

    /**
     * Position 0 is the plugin fragment and position 1 the label fragment, so the tab order
     * differs from the order of the fields. Position 3 returns SignerInfoFragment.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getPluginFragment();
                break;
            case 1:
                fragment = getLabelFragment();
                break;
            case 2:
                fragment = getTimerFragment();
                break;
            case 3:
                fragment = getSignerInfoFragment();
                break;
            // Unlisted positions return the initial null.
            default:
                break;
        }
        return fragment;
    }
}
