/*
 * Screen shown when the user picks a city that is not yet served. It reads the chosen city from
 * the switch_city_name intent extra and shows the city's name, highlighted, inside an HTML
 * message. It lets the user go back, or submit a franchise application for that city through the
 * presenter, which answers through applySuccess or applyFailed.
 */
package com.evribex.qianyin.ui.activity.home.switch_city;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.bean.HotCityListBean;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.CityNotOpenContract;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.CityNotOpenImp;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

/**
 * <pre>
 *     desc   : 城市暂未开放界面
 * </pre>
 */
public class CityNotOpenActivity extends BaseActivity<CityNotOpenImp> implements CityNotOpenContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    /**
     * Set only in initData. It stays null if the extra is missing, and then the apply button does
     * nothing.
     */
    private HotCityListBean.DataBean mCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_not_open;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
           // The cast expects the extra to have been stored as a HotCityListBean.DataBean; any
           // other Serializable type throws ClassCastException here.
           mCity= (HotCityListBean.DataBean) intent.getSerializableExtra("switch_city_name");
            if (null!=mCity){
                String cityName=mCity.getName();
                if (!TextUtils.isEmpty(cityName)){
                    // Html.fromHtml renders the name in the font color while the rest of the text
                    // keeps the TextView's color. With an empty name this step is skipped and the
                    // layout's own text stays.
                    String content="很遗憾，您选择的城市 <font color=\"#F5DB44\">"+cityName+"</font> 暂未开放，请耐心等待~";
                    mTvSelectCity.setText(Html.fromHtml(content));
                }
            }
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("城市暂未开放");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.btn_apply_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_apply_join:
                //申请加盟
                if (null != mCity) {
                    // Sends the stored token and login phone with the fixed value 1 and the fixed
                    // message text, tagged with the selected city's id.
                    presenter.applyJoin(SpUtil.getStringSF(getContext(), "token"),SpUtil.getStringSF(getContext(),"login_phone"),1,"我要加盟",mCity.getId());
                }
                break;
        }
    }

    @Override
    public void applySuccess() {
        ToastUtils.showCustomToast(getContext(), "加盟申请已提价，我们会马上与您联系，谢谢。");
    }

    @Override
    public void applyFailed(int code, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(),errorMsg);
    }
}
