/*
 * Maps a position from 0 to 3 to one of four message-list fragments, returned as
 * ConversationBaseFragment. Each fragment is constructed lazily on its first request and cached in
 * a field. Repeated requests on the same factory therefore return the same instance, and any state
 * it holds persists between calls. Positions outside 0 to 3 return null.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.ui.activity.message.fragment.GroupMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.LabelNewsMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SingleMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SystemMsgFragment;

public class MsgFragmentFactory {

    /**
     * Each field is null until its getter first runs, and then holds the single shared instance
     * for that message type.
     */
    private GroupMsgFragment mGroupMsgFragment;
    private LabelNewsMsgFragment mLabelNewsMsgFragment;
    private SingleMsgFragment mSingleMsgFragment;
    private SystemMsgFragment mSystemMsgFragment;

    /**
     * The null check ensures the constructor runs only on the first call. The three getters after
     * this one work the same way.
     */
    private GroupMsgFragment getGroupMsgFragment() {
        if (mGroupMsgFragment == null) {
            mGroupMsgFragment = new GroupMsgFragment();
        }
        return mGroupMsgFragment;
    }

    private LabelNewsMsgFragment getLabelNewsMsgFragment() {
        if (mLabelNewsMsgFragment == null) {
            mLabelNewsMsgFragment = new LabelNewsMsgFragment();
        }
        return mLabelNewsMsgFragment;
    }

    private SingleMsgFragment getSingleMsgFragment() {
        if (mSingleMsgFragment == null) {
            mSingleMsgFragment = new SingleMsgFragment();
        }
        return mSingleMsgFragment;
    }

    private SystemMsgFragment getSystemMsgFragment() {
        if (mSystemMsgFragment == null) {
            mSystemMsgFragment = new SystemMsgFragment();
        }
        return mSystemMsgFragment;
    }

    /**
     * Positions run group, single, system, label-news. So position 3 returns LabelNewsMsgFragment
     * even though its field is declared second.
     */
    public ConversationBaseFragment getFragments(int position) {
        ConversationBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getGroupMsgFragment();
                break;
            case 1:
                fragment = getSingleMsgFragment();
                break;
            case 2:
                fragment = getSystemMsgFragment();
                break;
            case 3:
                fragment = getLabelNewsMsgFragment();
                break;
            // Any other position returns null.
            default:
                break;
        }
        return fragment;
    }
}
