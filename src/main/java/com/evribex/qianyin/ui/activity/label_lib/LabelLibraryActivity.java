/*
 * Shows a label library screen filled with sample data. initData builds ten labels from the fixed
 * label array and ten numbered categories, each given that label list. initListener sets the title
 * and the right icon, then attaches a LabelLibraryAdapter with a vertical LinearLayoutManager to
 * the RecyclerView. Views are bound in onCreate after the base setup, and a click on the back
 * container finishes the activity.
 */
package com.evribex.qianyin.ui.activity.label_lib;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.label_lib.adapter.LabelLibraryAdapter;
import com.evribex.qianyin.ui.activity.label_lib.bean.LabelLibBean;
import com.evribex.qianyin.ui.activity.label_lib.mvp.LabelLibraryContract;
import com.evribex.qianyin.ui.activity.label_lib.mvp.LabelLibraryImp;
import com.evribex.qianyin.ui.activity.more_label.bean.HotLabelItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签库
 */
public class LabelLibraryActivity extends BaseActivity<LabelLibraryImp> implements LabelLibraryContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Category list handed to the adapter; the adapter receives this same object, and initData
     * refills it in place rather than replacing it.
     */
    private List<LabelLibBean> mLabelLibList = new ArrayList<>();
    private List<HotLabelItemBean> mLabelList = new ArrayList<>();

    private String[] label = {"滑雪爱好者", "吃货", "游戏高手", "很好的拒绝的的",
            "哈哈哈哈哈大", "哈哈", "风一样的男人", "老顶尖", "和打火机看看你", "健康达人"};

    @Override
    protected void initData() {
        // Clearing first keeps a repeated call from appending a second set of ten entries.
        mLabelLibList.clear();
        mLabelList.clear();

        // The loop reads label[0] through label[9], so the array must keep at least ten entries.
        for (int i = 0; i < 10; i++) {
            HotLabelItemBean itemBean = new HotLabelItemBean();
            itemBean.setLabelName(label[i]);
            mLabelList.add(itemBean);
        }


        for (int i = 0; i < 10; i++) {
            LabelLibBean libBean = new LabelLibBean();
            // Titles run from 标签分类0 to 标签分类9.
            libBean.setTitle("标签分类" + i);
            // Every category gets the same mLabelList reference rather than its own list.
            libBean.setList(mLabelList);
            mLabelLibList.add(libBean);
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_label_lib);
        mIvRightImage.setImageResource(R.mipmap.ic_message);

        LabelLibraryAdapter labelAdapter = new LabelLibraryAdapter(getContext(), mLabelLibList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(labelAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_library;
    }

    @Override
    protected void initView() {
        // Hands this activity to activityComponent for member injection.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind runs after super.onCreate. Its lookups search the window, so the layout
        // must already be in place, or a required view is reported missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_right_handle:
                break;
        }
    }
}
