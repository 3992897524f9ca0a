/*
 * Maps a pager position to one of three label-progress fragments, building each lazily and reusing
 * it on later calls. The cache lives in instance fields, so a new factory starts with empty slots
 * and creates its own fragments, while repeated calls on one factory return identical objects.
 */
package com.evribex.qianyin.factory;

import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoApplyFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoAwardedFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoLossFragment;

public class TagoProgressFragmentFactory {

    /**
     * Each slot stays null until its getter is first called.
     */
    private TagoApplyFragment mTagoApplyFragment;
    private TagoAwardedFragment mTagoAwardedFragment;
    private TagoLossFragment mTagoLossFragment;

    private TagoApplyFragment getTagoApplyFragment() {
        if (mTagoApplyFragment == null) {
            mTagoApplyFragment = new TagoApplyFragment();
        }

        return mTagoApplyFragment;
    }

    private TagoAwardedFragment getTagoAwardedFragment() {
        if (mTagoAwardedFragment == null) {
            mTagoAwardedFragment = new TagoAwardedFragment();
        }

        return mTagoAwardedFragment;
    }

    private TagoLossFragment getTagoLossFragment() {
        if (mTagoLossFragment == null) {
            mTagoLossFragment = new TagoLossFragment();
        }

        return mTagoLossFragment;
    }

    /**
     * Position 0 gives the loss fragment, 1 the awarded one and 2 the apply one, which is the
     * reverse of the getters' order above. Any other value returns null, so callers must keep
     * positions within 0 to 2.
     */
    public InsideBaseFragment getFragments(int position) {
        InsideBaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = getTagoLossFragment();
                break;
            case 1:
                fragment = getTagoAwardedFragment();
                break;
            case 2:
                fragment = getTagoApplyFragment();
                break;
        }
        return fragment;
    }
}
