package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.ConversationBaseFragment;
import com.evribex.qianyin.ui.activity.message.fragment.GroupMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.LabelNewsMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SingleMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SystemMsgFragment;

/**
 * Message tabs typed as ConversationBaseFragment. Each fragment is made on first use and reused by
 * this factory object.
 */
public class MsgFragmentFactory {

    private GroupMsgFragment sGroupMsgFragment;
    private LabelNewsMsgFragment sLabelNewsMsgFragment;
    private SingleMsgFragment sSingleMsgFragment;
    private SystemMsgFragment sSystemMsgFragment;

    private GroupMsgFragment getGroupMsgFragment() {
        if (sGroupMsgFragment == null) {
            sGroupMsgFragment = new GroupMsgFragment();
        }
        return sGroupMsgFragment;
    }

    private LabelNewsMsgFragment getLabelNewsMsgFragment() {
        if (sLabelNewsMsgFragment == null) {
            sLabelNewsMsgFragment = new LabelNewsMsgFragment();
        }
        return sLabelNewsMsgFragment;
    }

    private SingleMsgFragment getSingleMsgFragment() {
        if (sSingleMsgFragment == null) {
            sSingleMsgFragment = new SingleMsgFragment();
        }
        return sSingleMsgFragment;
    }

    private SystemMsgFragment getSystemMsgFragment() {
        if (sSystemMsgFragment == null) {
            sSystemMsgFragment = new SystemMsgFragment();
        }
        return sSystemMsgFragment;
    }

    /**
     * Order is group, single, system, label news, unlike the field order. Positions outside 0 to 3
     * return null.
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
            default:
                break;
        }
        return fragment;
    }
}
