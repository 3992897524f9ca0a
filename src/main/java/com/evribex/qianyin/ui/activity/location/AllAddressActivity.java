/*
 * Shows a list of AddressListBean received through the launching Intent, with a count header and
 * one RecyclerView row per item. A tap on a row's location button opens a MapBottomPopupWindow,
 * and choices 1 to 3 hand that item's latitude, longitude and name to NavigationUtils. initData
 * fills mData, and initListener reads it to build the header and adapter, so initData must run
 * first. The adapter gets the same list reference, so its positions index mData directly.
 */
package com.evribex.qianyin.ui.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.location.mvp.AllAddressContract;
import com.evribex.qianyin.ui.activity.location.mvp.AllAddressImp;
import com.evribex.qianyin.util.NavigationUtils;
import com.evribex.qianyin.widget.window.MapBottomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AllAddressActivity extends BaseActivity<AllAddressImp> implements AllAddressAdapter.OnAddressItemClickListener, AllAddressContract.View {

    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_address_count)
    TextView mTvAddressCount;
    @BindView(R.id.rv_address_view)
    RecyclerView mRvAddressView;

    private List<AddressListBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up by id in the activity window, so the layout must already be in
        // place when super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The launcher must put a Bundle under "address" whose "data" entry is a serializable
            // List<AddressListBean>. The cast is unchecked, and a missing "data" key leaves mData
            // null.
            Bundle bundle = intent.getBundleExtra("address");
            mData = (List<AddressListBean>) bundle.getSerializable("data");
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("全部地点");
        if (mData != null) {
            // For example, a list of 3 items shows "共3个地址". A null list leaves the layout's
            // default text.
            mTvAddressCount.setText("共" + mData.size() + "个地址");
        }

        if (mData != null) {
            // The adapter and listener are attached only when data arrived; otherwise the
            // RecyclerView stays empty with no layout manager.
            AllAddressAdapter adapter = new AllAddressAdapter(getContext(), mData);
            mRvAddressView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvAddressView.setAdapter(adapter);
            adapter.setOnAddressItemClickListener(this);
        }
    }

    @Override
    protected void initView() {
        // The presenter is injected through activityComponent here, before initData and
        // initListener are used.
        activityComponent.inject(this);
    }

    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onAddressItemClick(int position) {
        // position comes from the adapter's getAdapterPosition, which indexes the same mData list.
        AddressListBean addressBean = mData.get(position);
        MapBottomPopupWindow popupWindow = new MapBottomPopupWindow(getContext());
        popupWindow.setItemClickListener(new MapBottomPopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This position is the popup's own item index and hides the list position. Any
                // value other than 1, 2 or 3 navigates nowhere, but the popup is still dismissed.
                switch (position) {
                    case 1:
                        NavigationUtils.openGaode(AllAddressActivity.this, addressBean.getLatitude(),
                                addressBean.getLongitude(), addressBean.getName());
                        break;
                    case 2:
                        NavigationUtils.openTenXun(AllAddressActivity.this, addressBean.getLatitude(),
                                addressBean.getLongitude(), addressBean.getName());
                        break;
                    case 3:
                        // For the third option, the point is converted with
                        // NavigationUtils.GCJ2BD, and the converted LatLng's getters supply the
                        // coordinates passed on.
                        LatLng lng = new LatLng(addressBean.getLongitude(), addressBean.getLatitude());
                        LatLng latLng = NavigationUtils.GCJ2BD(lng);
                        NavigationUtils.openBaiDu(AllAddressActivity.this, latLng.getLatitude(),
                                latLng.getLongitude(), addressBean.getName());
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showPopupWindow();
    }
}
