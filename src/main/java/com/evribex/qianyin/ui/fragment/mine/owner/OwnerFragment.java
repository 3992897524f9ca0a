package com.evribex.qianyin.ui.fragment.mine.owner;

import android.view.View;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.ui.fragment.mine.owner.mvp.OwnerImp;

/**
 * 描述：组织者（signer）端的"我的"界面. Only FragmentComponent refers to it; it shows its layout and
 * loads nothing.
 */
public class OwnerFragment extends BaseFragment<OwnerImp> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner;
    }

    @Override
    protected void injectDependencies() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View view) {
    }
}
