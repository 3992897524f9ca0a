/*
 * Shows the About screen: the installed app version, plus contact details that the injected
 * presenter fetches using the stored login token. initView injects the presenter, and initListener
 * sets the title and starts the request. Because initListener dereferences both the title view and
 * the presenter, binding in onCreate and injection must already have happened when it runs. The
 * reply comes back through the AboutContract.View callbacks, where getInfoSuccess fills the text
 * views. Row clicks all go to onViewClicked, which opens a store page or a web page, or copies the
 * account name to the clipboard.
 */
package com.evribex.qianyin.ui.activity.personal.setting.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AboutContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AboutImp;
import com.evribex.qianyin.util.GoToMarketUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.SystemUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

/**
 * AboutImp is the presenter type given to BaseActivity, and implementing AboutContract.View lets
 * that presenter call back into this screen.
 */
public class AboutActivity extends BaseActivity<AboutImp> implements AboutContract.View {
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_app_msg)
    TextView mTvAppMsg;
    @BindView(R.id.tv_version_num)
    TextView mTvVersionNum;
    @BindView(R.id.fl_appraise_me)
    FrameLayout mFlAppraiseMe;
    @BindView(R.id.fl_server_treaty)
    FrameLayout mFlServerTreaty;
    @BindView(R.id.fl_privacy_item)
    FrameLayout mFlPrivacyItem;
    @BindView(R.id.tv_mail_address)
    TextView mTvMailAddress;
    @BindView(R.id.ll_contact_us)
    LinearLayout mLlContactUs;
    @BindView(R.id.tv_weibo_address)
    TextView mTvWeiboAddress;
    @BindView(R.id.ll_xinlang_weibo)
    LinearLayout mLlXinlangWeibo;
    @BindView(R.id.ll_wechat_account)
    LinearLayout mLlWechatAccount;
    @BindView(R.id.tv_wechat_account)
    TextView mTvWechatAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // Fills the presenter field through the component; without it, getAboutInfo in
        // initListener would be called on a null presenter.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        mTvCenterTitle.setText(R.string.title_about);

        // The token is read from shared preferences under the key "token" and sent with the
        // request; the result is expected back in getInfoSuccess or getInfoFailed.
        presenter.getAboutInfo(SpUtil.getStringSF(this.getContext(), "token"));

    }

    @Override
    public void getInfoFailed(int code, String message) {

    }

    @Override
    public void getInfoSuccess(Object info) {
        // info arrives as a plain Object, so it is written out as JSON and read back as
        // AppInfoBean, whose fields are filled from the matching keys such as micro_blog.
        AppInfoBean infoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(info), AppInfoBean.class);

        // Both version labels come from the installed package, not from the server reply.
        mTvAppMsg.setText("For Android V " +
                MyUtils.getVersionName(AboutActivity.this.getContext()));

        mTvVersionNum.setText("V " + MyUtils.getVersionName(AboutActivity.this.getContext()));

        //  设置邮箱地址
        mTvMailAddress.setText(infoBean.getEmail());

        //  公众号
        mTvWechatAccount.setText(TextUtils.isEmpty(infoBean.getWechat()) ?
                "示例APP" : infoBean.getWechat());

        //  微博地址
        mTvWeiboAddress.setText(infoBean.getMicro_blog());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.fl_appraise_me,
            R.id.fl_server_treaty,
            R.id.fl_privacy_item,
            R.id.ll_contact_us,
            R.id.ll_xinlang_weibo,
            R.id.ll_wechat_account})
    public void onViewClicked(View view) {
        // A fresh Intent is made for each click; only the two web-page cases use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;

            case R.id.fl_appraise_me:   //  评价我们

                // The brand checks are case-sensitive substring tests tried in order, and the
                // first hit wins. A brand of "Samsung Galaxy" fails the first two tests and opens
                // the Samsung store, while "samsung" matches none and falls through to the generic
                // market.
                if (SystemUtils.getDeviceBrand().contains("Redmi Note")) {
                    GoToMarketUtil.goToMarketForNote2(getContext(),
                            SystemUtils.getPackageName(getContext()));
                } else if (SystemUtils.getDeviceBrand().contains("letv")) {
                    GoToMarketUtil.goToLeTVStoreDetail(getContext(),
                            SystemUtils.getPackageName(getContext()));
                } else if (SystemUtils.getDeviceBrand().contains("Samsung")) {
                    GoToMarketUtil.goToSamsungappsMarket(getContext(),
                            SystemUtils.getPackageName(getContext()));
                } else {
                    GoToMarketUtil.goToMarket(getContext(),
                            SystemUtils.getPackageName(getContext()));
                }

                break;

            case R.id.fl_server_treaty: //  服务协议
                intent.setClass(this.getContext(), WebViewActivity.class);
                // The address travels in the "web_page_url" extra, the same key both policy rows
                // pass to WebViewActivity.
                intent.putExtra("web_page_url", "https://h5.example/#/contractual");
                startActivity(intent);
                break;

            case R.id.fl_privacy_item:  //  隐私政策
                intent.setClass(this.getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.example/#/privacypolicy");
                startActivity(intent);
                break;

            case R.id.ll_wechat_account:    //  复制微信

                // Copies the text shown on screen, trimmed. When the server sent no WeChat value,
                // the fallback name set in getInfoSuccess is what gets copied.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", mTvWechatAccount.getText().toString().trim());
                clipboardManager.setPrimaryClip(clipData);

                //  弹出界面提示
                ProgressDialogUtils.showHandleSuccessSimpleDialog(getContext(), "复制成功！",
                        "微信公众号已复制，请在“微信-公众号”中搜索并添加");

                break;

        }
    }
}
