/*
 * Runs a place search screen. initData reads the caller's from_where, and initListener builds the
 * result list, sets the hide button's visibility and wires the keyboard search action to the
 * injected presenter. The presenter answers through getSearchResultSuccess, which replaces the
 * shown list, or getSearchResultFailed, which shows the message. Tapping a row builds the caller's
 * result from that place and closes the screen; the hide button returns an empty address instead.
 * mFromWhere is the one piece of state, deciding both the button's visibility and the result's
 * shape.
 */
package com.evribex.qianyin.ui.activity.location;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.WebAddressCallBack;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.mvp.LocationContract;
import com.evribex.qianyin.ui.activity.location.mvp.LocationImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: searches places in the current city through the AMap place search and returns the
 * chosen one. from_where 1 (moment) and 5 (challenge) get an AddressBean "address_info" with
 * result 12, from_where 8 (web page) a WebAddressCallBack "web_select_address" with result 13.
 */
public class LocationActivity extends BaseActivity<LocationImp> implements LocationContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.et_search_address)
    EditText mEtSearchAddress;
    @BindView(R.id.tv_not_show_location)
    TextView mTvNotShowLocation;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Set once in initData; 0 when the caller sent no extra, which follows the non-web path.
     */
    private int mFromWhere;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter always sees the current results.
     */
    private List<SearchAddressBean.PoisBean> mPoisList = new ArrayList<>();
    private CommonAdapter<SearchAddressBean.PoisBean> mAddressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {
        // Fills the presenter that the search action later calls.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // initListener reads this value to hide or show the button, so it has to be set before
        // that runs.
        mFromWhere = getIntent().getIntExtra("from_where", 0);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("所在位置");
        // A web page asks for a place, so it gets no "hide location" choice.
        mTvNotShowLocation.setVisibility(mFromWhere == Constant.FROM_WEB_VIEW ? View.GONE : View.VISIBLE);
        // Each row shows the place name above its address line.
        mAddressAdapter = new CommonAdapter<SearchAddressBean.PoisBean>(getContext(), R.layout.item_location_address, mPoisList) {
            @Override
            protected void convert(ViewHolder holder, SearchAddressBean.PoisBean poisBean, int position) {
                holder.setText(R.id.tv_address_name, poisBean.getName());
                holder.setText(R.id.tv_address_detail, poisBean.getAddress());
            }
        };
        mAddressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mPoisList directly, which matches the rows because the
                // adapter draws from the same list.
                returnPlace(mPoisList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAddressAdapter);
        mEtSearchAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed, so a box holding only spaces never starts a search.
                String keywords = mEtSearchAddress.getText().toString().trim();
                // Only the search key with a non-empty box starts a query: "cafe" then search
                // queries, an empty box does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(keywords)) {
                    // LocationImp sends its first argument as the AMap "key".
                    presenter.getSearchAddressResult(getAmapKey(), keywords, SpUtil.getStringSF(getContext(), "current_city"));
                }
                // Returning false leaves the system's own handling of the action in place.
                return false;
            }
        });
    }

    /**
     * The AMap web-service key: the manifest meta-data "com.amap.api.v2.apikey".
     */
    private String getAmapKey() {
        try {
            // Reads the key from the app's own manifest on every search rather than caching it.
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.amap.api.v2.apikey");
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, an empty key goes on to the search as is.
            return "";
        }
    }

    /**
     * AMap gives a place's location as "longitude,latitude".
     */
    private void returnPlace(SearchAddressBean.PoisBean poisBean) {
        // For example "116.48,39.99" splits into longitude 116.48 at index 0 and latitude 39.99 at
        // index 1.
        String[] lngLat = poisBean.getLocation().split(",");
        Intent intent = new Intent();
        if (mFromWhere == Constant.FROM_WEB_VIEW) {
            // The web caller gets the name, address, city, district and both coordinates.
            WebAddressCallBack callBack = new WebAddressCallBack();
            callBack.setName(poisBean.getName());
            callBack.setAddress(poisBean.getAddress());
            callBack.setCity(poisBean.getCityname());
            callBack.setDistrict(poisBean.getAdname());
            callBack.setLongitude(Double.parseDouble(lngLat[0]));
            callBack.setLatitude(Double.parseDouble(lngLat[1]));
            intent.putExtra("web_select_address", callBack);
            setResult(Constant.FROM_WEB_SELECT_ADDRESS, intent);
        } else {
            // The search result has one name, so it fills the aoi, poi and business slots alike.
            AddressBean addressBean = new AddressBean();
            // Marks that a real place was chosen, unlike the hide button's result.
            addressBean.setHaveAddress(true);
            addressBean.setAoiName(poisBean.getName());
            addressBean.setPoiName(poisBean.getName());
            addressBean.setBusiness(poisBean.getName());
            addressBean.setAddress(poisBean.getAddress());
            addressBean.setCity(poisBean.getCityname());
            addressBean.setDistrict(poisBean.getAdname());
            addressBean.setLongitude(Double.parseDouble(lngLat[0]));
            addressBean.setLatitude(Double.parseDouble(lngLat[1]));
            intent.putExtra("address_info", addressBean);
            setResult(Constant.FROM_SELECT_ADDRESS_ACTIVITY, intent);
        }
        // Closing straight after setResult hands the result back to the caller.
        finish();
    }

    @OnClick({R.id.ll_left_back, R.id.tv_not_show_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_not_show_location:
                // No address: the moment goes out without a location, and the challenge screen
                // sees its own "not chosen" text.
                AddressBean addressBean = new AddressBean();
                addressBean.setHaveAddress(false);
                addressBean.setAddress("未选择");
                // Always uses the non-web result code; for a web caller the button is hidden in
                // initListener, so this branch is not reached from there.
                setResult(Constant.FROM_SELECT_ADDRESS_ACTIVITY, new Intent().putExtra("address_info", addressBean));
                finish();
                break;
        }
    }

    @Override
    public void getSearchResultSuccess(Object body) {
        // Turns the untyped body into a JSON string and maps that onto SearchAddressBean.
        SearchAddressBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(body), SearchAddressBean.class);
        // Old results go first, so a search with no pois shows an empty list rather than the
        // previous results.
        mPoisList.clear();
        if (bean.getPois() != null) {
            mPoisList.addAll(bean.getPois());
        }
        // Refreshes every row, since the whole list was replaced.
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSearchResultFailed(int code, String msg) {
        // Only the message is shown; the code is not used and the current list stays as it was.
        CommonErrorUtils.showMsg(getContext(), msg);
    }
}
