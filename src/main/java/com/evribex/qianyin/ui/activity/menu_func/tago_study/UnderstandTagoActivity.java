/*
 * Shows a two-column grid of cards built from a fixed in-memory list, with a back button that
 * closes the screen. initData builds one EasyToDoBean per entry of images into mEasyToDoList, and
 * initListener sets the title, passes that list to an EasyToDoAdapter and attaches it to the
 * RecyclerView. The presenter is injected in initView, and the view fields are bound in onCreate
 * right after the superclass call.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_study;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.menu_func.adapter.EasyToDoAdapter;
import com.evribex.qianyin.ui.activity.menu_func.bean.EasyToDoBean;
import com.evribex.qianyin.ui.activity.menu_func.mvp.UnderstandTagoContract;
import com.evribex.qianyin.ui.activity.menu_func.mvp.UnderstandTagoImp;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tago了解页
 */

public class UnderstandTagoActivity extends BaseActivity<UnderstandTagoImp> implements UnderstandTagoContract.View{

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Cards shown in the grid, in the same order as images.
     */
    private List<EasyToDoBean> mEasyToDoList = new ArrayList<>();
    /**
     * One card per entry: ten entries give ten cards, which is five rows of two. Repeated entries
     * are not filtered, so the same address listed twice yields two cards with the same image.
     */
    private String[] images = {
            "http://img0.imgtn.bdimg.com/it/u=2126514909,2766569143&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2366882342,2282069833&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg",
            "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1295623445,1775202345&fm=26&gp=0.jpg",
            "http://img1.imgtn.bdimg.com/it/u=2126895314,3655204233&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2420080963,2250053830&fm=26&gp=0.jpg",
            "http://img4.imgtn.bdimg.com/it/u=3450240447,3799203473&fm=26&gp=0.jpg",
            "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2116705914,3974858124&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1485448575,2298324216&fm=26&gp=0.jpg"};

    @Override
    protected int getLayoutId() {
        // This layout must contain ll_left_back, tv_center_title and recyclerView, because the
        // view binding looks each one up as required.
        return R.layout.activity_understand_tago;
    }

    @Override
    protected void initView() {
        // Injection sets the presenter field through UnderstandTagoActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Clearing first makes a repeated call replace the cards instead of appending a second
        // set.
        mEasyToDoList.clear();
        // Every card gets the same person count and labels, and the title ends with the loop
        // index, so the card for i = 3 has a title ending in "3".
        for (int i = 0; i < images.length; i++) {
            EasyToDoBean easyToDoBean = new EasyToDoBean();
            easyToDoBean.setImage(images[i]);
            easyToDoBean.setPersons("1598");
            easyToDoBean.setTitle("挑战挑战跳等不及看见看见看见看见好看空间" + i);
            easyToDoBean.setLabelName(Arrays.asList("啦啦拉", "哈哈哈"));
            mEasyToDoList.add(easyToDoBean);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the back button to onViewClicked.
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.tip_understand_tago);
        // Stops the RecyclerView from dispatching nested scroll events to a parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        EasyToDoAdapter easyToDoAdapter = new EasyToDoAdapter(getContext(), R.layout.item_easy_to_do, mEasyToDoList);
        // A span count of 2 puts positions 0 and 1 in the first row, 2 and 3 in the second, and so
        // on.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(easyToDoAdapter);
        // A tap does nothing, and onItemLongClick returns false, so a long press is not reported
        // as consumed.
        easyToDoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        // Closes this activity and returns to the previous screen on the back stack.
        finish();
    }
}
