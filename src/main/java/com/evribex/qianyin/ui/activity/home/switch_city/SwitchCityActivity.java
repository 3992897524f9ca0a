/*
 * Lets the user switch city: shows the current city passed in by the caller and a four-column grid
 * of hot cities loaded through the presenter. initData reads the current_city extra and hides the
 * search bar. initListener writes the title and current city and starts the hot-city request.
 * getHotCitiesSuccess refills mHotCityList, which both the adapter and the item click handler
 * read, and tapping a city opens WebViewActivity with that city's name and id.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.adapter.HotCityAdapter;
import com.evribex.qianyin.ui.activity.home.switch_city.bean.HotCityListBean;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.SwitchCityContract;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.SwitchCityImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 切换城市
 * </pre>
 */
public class SwitchCityActivity extends BaseActivity<SwitchCityImp> implements SwitchCityContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_location_city)
    TextView mTvLocationCity;
    @BindView(R.id.rv_hot_city_view)
    RecyclerView mRvHotCityView;
    @BindView(R.id.et_search_city)
    EditText mEtSearchCity;
    @BindView(R.id.rl_search_city)
    RelativeLayout mRlSearchCity;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    private String mCurrentCity;
    private HotCityAdapter mHotCityAdapter;
    /**
     * The adapter is given this same list object, so the list is updated in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<HotCityListBean.DataBean> mHotCityList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_city;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //隐藏搜索
        mRlSearchCity.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (null != intent) {
            mCurrentCity = intent.getStringExtra("current_city");
        }

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.title_switch_city));
        // Depends on initData having already set mCurrentCity; if the extra was missing,
        // setText(null) leaves the view empty.
        mTvLocationCity.setText(mCurrentCity);
        //搜索城市
        mEtSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               // Before an edit that starts from empty text the hint is shown; onTextChanged then
               // settles the final state from the new text.
               if (TextUtils.isEmpty(s)){
                   mTvSearchHint.setVisibility(View.VISIBLE);
               }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is visible exactly when the field is empty: typing one letter hides it,
                // and deleting that letter shows it again.
                if (!TextUtils.isEmpty(s)){
                    mTvSearchHint.setVisibility(View.GONE);
                }else {
                    mTvSearchHint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //初始化热门城市列表
        initHotCityList();
    }

    private void initHotCityList() {
        mHotCityAdapter=new HotCityAdapter(getContext(),R.layout.layout_hot_city_item,mHotCityList);
        // Four cities per row.
        mRvHotCityView.setLayoutManager(new GridLayoutManager(getContext(),4));
        mRvHotCityView.setAdapter(mHotCityAdapter);

        //获取热门城市列表
        presenter.getHotCities(SpUtil.getStringSF(getContext(),"token"),1);

        mHotCityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent();
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url","https://h5.example/#/temporarily");
                // position indexes mHotCityList directly, which matches the grid because the
                // adapter holds the same list.
                intent.putExtra("from_where",mHotCityList.get(position).getName());
                intent.putExtra("city_id",mHotCityList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                MyUtils.hintKb(this);
                finish();
                break;

        }
    }

    @Override
    public void getHotCitiesSuccess(Object result) {
        // The result arrives as an untyped Object, so it is serialized back to JSON and parsed
        // into HotCityListBean to get typed data.
        String json= GsonTools.createGsonString(result);
        HotCityListBean hotCityListBean= GsonTools.changeGsonToBean(json,HotCityListBean.class);
        if (null!=hotCityListBean){
            List<HotCityListBean.DataBean> list=hotCityListBean.getData();
            // Clearing first makes each response replace the list rather than append to it, so a
            // repeated request does not duplicate cities; notifyDataSetChanged then redraws the
            // whole grid.
            if (mHotCityList.size()>0){
                mHotCityList.clear();
            }
            mHotCityList.addAll(list);
            mHotCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHotCitiesFailed(int code, String errorMsg) {
        // On failure the list keeps whatever it held before, and only the error message is shown.
        CommonErrorUtils.showMsg(getContext(),errorMsg);
    }
}
