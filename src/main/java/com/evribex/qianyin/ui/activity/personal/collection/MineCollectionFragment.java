/*
 * One page of the collection screen, holding a RecyclerView and built per tab with a page status
 * kept in its arguments. newInstance stores the status in a Bundle, and initViews reads it back.
 * onCreateView binds views with ButterKnife on the view the base class returns, and onDestroyView
 * releases them. getListSuccess and getListFailed are the CollectFragmentContract.View callbacks,
 * and initData2 injects the presenter through fragmentComponent.
 */
package com.evribex.qianyin.ui.activity.personal.collection;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.personal.collection.bean.CollectionItemBean;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentContract;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionFragment extends InsideBaseFragment<CollectFragmentImp> implements CollectFragmentContract.View{

    private static final String TAG = "MineCollectionFragment";
    /**
     * Bundle key written by newInstance and read by initViews.
     */
    private static final String PAGE_STATUS = "page_status";
    private int mPageStatus;
    /**
     * Held so onDestroyView can release this view's bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRvCollectionView;
    private List<CollectionItemBean> mCollectionItemList = new ArrayList<>();
    private String[] images = {"http://img0.imgtn.bdimg.com/it/u=2126514909,2766569143&fm=26&gp=0.jpg",
                                "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg",
                                "http://img1.imgtn.bdimg.com/it/u=2126895314,3655204233&fm=26&gp=0.jpg",
                                "http://img4.imgtn.bdimg.com/it/u=3450240447,3799203473&fm=26&gp=0.jpg",
                                "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg",};

    /**
     * Android recreates fragments through this public no-argument constructor, so per-page state
     * travels in the arguments rather than in constructor parameters.
     */
    public MineCollectionFragment() {

    }


    /**
     * Arguments survive recreation, unlike fields; for example, newInstance(2) stores 2 under
     * "page_status", and initViews later reads 2 into mPageStatus.
     */
    public static MineCollectionFragment newInstance(int pageStatus) {
        Bundle args = new Bundle();
        args.putInt(PAGE_STATUS, pageStatus);
        MineCollectionFragment fragment = new MineCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        // This expects creation through newInstance; without arguments, getArguments() is null and
        // this call throws.
        mPageStatus = getArguments().getInt(PAGE_STATUS);
        initData();
        switch (mPageStatus) {

        }

    }


    private void initData() {

    }

    @Override
    public void getListSuccess(Object result) {

    }

    @Override
    public void getListFailed(int code, String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view from the base class, which must contain R.id.recyclerView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls mRvCollectionView so the destroyed view is not held, and it throws if it
        // runs twice without a new onCreateView.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    protected void initData2() {
        fragmentComponent.inject(this);
    }

}
