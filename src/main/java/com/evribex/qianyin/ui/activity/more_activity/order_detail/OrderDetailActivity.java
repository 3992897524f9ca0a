/*
 * Runs the checkout screen for one activity. It loads the activity's detail, lets the user choose
 * one owned label discount and a coupon, asks the server for the settled price, submits the order
 * and then pays by balance, Alipay or WeChat. Data moves in this order: initData,
 * getDetailSuccess, then calculatePrice and calculateSuccess on each discount change, then
 * tv_sure_pay, orderSubmitSuccess, advancePaymentSuccess, checkPayPermission, and finally doAlipay
 * or handleWXPay. The shared fields payType, mResultBean, mPrepayString and mPrepayid carry state
 * between these asynchronous callbacks. WeChat completion is not reported here directly; onResume
 * picks it up from a SharedPreferences flag.
 */
package com.evribex.qianyin.ui.activity.more_activity.order_detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.SubmitOrderBody;
import com.evribex.qianyin.ui.activity.more_activity.adapter.OrderLabelFavourAdapter;
import com.evribex.qianyin.ui.activity.more_activity.bean.ActivityDetailBean;
import com.evribex.qianyin.ui.activity.more_activity.bean.CalculatePriceBody;
import com.evribex.qianyin.ui.activity.more_activity.bean.CalculateResultBean;
import com.evribex.qianyin.ui.activity.more_activity.bean.OrderSubmitResultBean;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp.OrderDetailContract;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp.OrderDetailImp;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.SelectCouponActivity;
import com.evribex.qianyin.ui.activity.personal.order.bean.AliPayResult;
import com.evribex.qianyin.ui.activity.personal.order.bean.AlipayPaymentResultBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.BalancePayResultBean;
import com.evribex.qianyin.ui.activity.personal.order.bean.RefreshDataEvent;
import com.evribex.qianyin.ui.activity.personal.order.bean.WXPayResultBean;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.SystemUtils;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter type OrderDetailImp comes from the BaseActivity type argument. It is injected in
 * initView, and its results come back through the OrderDetailContract.View callbacks below, each
 * of which re-parses the raw response object into a bean.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailImp> implements OrderDetailContract.View
{

    private static final String TAG = "OrderDetailActivity" ;
    /**
     * The value of Message.what that doAlipay's worker thread posts. mHandler acts only on this
     * value and ignores every other one.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.iv_left_back)
    ImageView         mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout      mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView          mTvCenterTitle;
    @BindView(R.id.ll_activity_coupon)
    LinearLayout      mLlActivityCoupon;
    @BindView(R.id.rv_label_favour_view)
    RecyclerView      mRvLabelFavourView;
    @BindView(R.id.tv_need_pay)
    TextView          mTvNeedPay;
    @BindView(R.id.tv_sure_pay)
    TextView          mTvSurePay;
    @BindView(R.id.tv_already_favour)
    TextView          mTvAlreadyFavour;
    @BindView(R.id.rl_wx_pay)
    RelativeLayout    mRlWxPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout    mRlAlipay;
    @BindView(R.id.iv_activity_icon)
    ImageView         mIvActivityIcon;
    @BindView(R.id.tv_activity_title)
    TextView          mTvActivityTitle;
    @BindView(R.id.tv_activity_sponsor)
    TextView          mTvActivitySponsor;
    @BindView(R.id.tv_activity_price)
    TextView          mTvActivityPrice;
    @BindView(R.id.tv_buy_count)
    TextView          mTvBuyCount;
    @BindView(R.id.ic_wx_pay)
    ImageView         mIcWxPay;
    @BindView(R.id.iv_wx_pay)
    ImageView         mIvWxPay;
    @BindView(R.id.ic_alipay)
    ImageView         mIcAlipay;
    @BindView(R.id.iv_alipay)
    ImageView         mIvAlipay;
    @BindView(R.id.tv_activity_coupon)
    TextView          mTvActivityCoupon;
    @BindView(R.id.tv_label_favour)
    TextView          mTvLabelFavour;
    @BindView(R.id.ll_label_favour)
    LinearLayout      mLlLabelFavour;
    @BindView(R.id.ll_layout_order)
    LinearLayout      mLlLayoutOrder;
    private String  image      = "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg";
    /**
     * Request code for SelectCouponActivity. onActivityResult also requires result code 10 before
     * it accepts a coupon.
     */
    private static final int REQUEST_SELECT_COUPON_INTENT = 1001 ;

    /**
     * 25 selects WeChat and is the default set in initListener; 12 selects Alipay. 2 is forced in
     * orderSubmitSuccess when the payable text is "0.0". The same value decides the app check, the
     * advancePayment request, how its response is parsed, and which SDK the permission callback
     * launches.
     */
    private int                                        payType            = 0;                                              //付款类型
    /**
     * Holds only tags whose isOwned is true. The adapter is built on this same list object, so
     * changing the list and then calling notifyDataSetChanged refreshes the rows.
     */
    private List<ActivityDetailBean.DataBean.EquityTagosBean>            mLabelFavourList   = new ArrayList<>();                              //标签优惠列表
    private OrderLabelFavourAdapter                    mLabelFavourAdapter;
    /**
     * Filled from the detail price. It is sent as original_price and is the base for the saved
     * amount that calculateSuccess shows.
     */
    private float                                      mOriginalPrice     = 0;                                              //原始价格
    private int                                        mCouponDiscount    = 0;                                              //优惠券折扣
    /**
     * Id of the clicked label tag; it is 0 until a tag is clicked. It is sent in both the price
     * calculation and the order submission.
     */
    private int                                        mLabelFavourId;
    /**
     * Coupon id from SelectCouponActivity. A value of 0 means no coupon; it is sent alongside
     * mLabelFavourId.
     */
    private int                                        mSelectCouponId;
    private int                                        mLabelDiscount;
    private CalculateResultBean.DataBean                           mCalculateResultBean;
    /**
     * Set in orderSubmitSuccess. Both the balance and Alipay completion paths read its order_no,
     * so they depend on the submit having succeeded first.
     */
    private OrderSubmitResultBean mResultBean;
    private int mActivityId;
    /**
     * Stays null until the detail response is parsed, which is why the coupon click tests it
     * first.
     */
    private ActivityDetailBean mDetailBean;
    private ActivityDetailBean.DataBean mData;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler () {
        @Override
        public void handleMessage (Message msg)
        {
            switch (msg.what)
            {
                case SDK_PAY_FLAG:
                {
                    // msg.obj is the Map that PayTask.payV2 returns. AliPayResult reads
                    // resultStatus from it.
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = aliPayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus)
                    {
                        // Success path: show a toast, then wait 2 seconds on a worker thread so
                        // the UI thread is not blocked. After that, post RefreshDataEvent, open
                        // MineOrderDetailActivity with the submitted order_no, and finish.
                        case "9000":
                            ToastUtils.showCustomToast (getContext (), "支付成功", true);
                            ThreadUtil.runOnSubThread (new Runnable() {
                                @Override
                                public void run ()
                                {
                                    try
                                    {
                                        Thread.sleep (2000);
                                    } catch (InterruptedException e)
                                    {
                                        e.printStackTrace ();
                                    }
                                    // startActivity and finish must run on the UI thread, so the
                                    // worker hands the rest of the work back after its sleep.
                                    ThreadUtil.runOnUiThread (new Runnable() {
                                        @Override
                                        public void run ()
                                        {
                                            Intent intent = new Intent ();
                                            intent.setClass (getContext (), MineOrderDetailActivity.class);
                                            intent.putExtra ("order_no", mResultBean.getData ().getOrder_no ());
                                            RefreshDataEvent refreshDataEvent = new RefreshDataEvent ();
                                            refreshDataEvent.setRefreshData (true);
                                            EventBus.getDefault ().post (refreshDataEvent);
                                            startActivity (intent);
                                            // Emptying the string means a later permission
                                            // callback with payType 12 fails the isEmpty guard and
                                            // does not start Alipay again.
                                            mPrepayString = "";
                                            finish ();
                                        }
                                    });
                                }
                            });
                            break;
                        // Every non-success status only shows a toast, and the screen stays open.
                        // Tapping tv_sure_pay again repeats the whole submit-and-pay sequence.
                        case "8000":
                            ToastUtils.showCustomToast (getContext (), "正在处理中，支付结果未知（有可能已经支付成功），", "请联系商家查询订单的支付状态");
                            break;
                        case "4000":
                            ToastUtils.showCustomToast (getContext (), "支付失败");
                            break;
                        case "5000":
                            ToastUtils.showCustomToast (getContext (), "重复请求，请谨慎操作");
                            break;
                        case "6001":
                            ToastUtils.showCustomToast (getContext (), "支付取消");
                            break;
                        case "6002":
                            ToastUtils.showCustomToast (getContext (), "网络连接错误");
                            break;
                        case "6004":
                            ToastUtils.showCustomToast (getContext (), "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            break;
                        // Any status string not listed above is reported as a payment failure.
                        default:
                            ToastUtils.showCustomToast (getContext (), "支付失败");
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * WeChat payment parameters taken from the advancePayment response. The field stays null until
     * then, and the permission callback checks for null before using it.
     */
    private WXPayResultBean.DataBean.PrepayidBean mPrepayid;
    /**
     * Alipay order string that is passed to payV2 unchanged.
     */
    private String mPrepayString;

    /**
     * Selects WeChat in both the icons and payType, so a user who never taps a method pays with
     * WeChat. The label adapter is created here; getDetailSuccess calls notifyDataSetChanged on
     * it, so it has to exist before the detail response is handled.
     */
    @Override
    protected void initListener ()
    {
        mTvCenterTitle.setText (getString (R.string.title_order_detail));
        mIvWxPay.setSelected (true);
        mIvAlipay.setSelected (false);
        initLabelFavour ();
        payType = 25;
    }

    @Override
    protected int getLayoutId ()
    {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView ()
    {
        // Fills presenter through the activity component. initData relies on presenter being set.
        activityComponent.inject (this);
    }

    @Override
    protected void initData ()
    {
        Intent intent = getIntent ();
        if (null != intent)
        {
            // Defaults to 0 when the extra is missing, and the request is still sent with that id.
            mActivityId = intent.getIntExtra ("activity_id", 0);
        }
        // The token comes from SharedPreferences key "token", as it does for every server call
        // here. The third argument asks the server to embed the limited tags, equity tags and
        // favoriters in the detail.
        presenter.getActivityDetail (SpUtil.getStringSF (getContext (), "token"), mActivityId, "limited_tagos,equity_tagos,favoriters");
    }

    @Override
    public void getDetailFailed (int errorCode, String errorMessage)
    {
        CommonErrorUtils.showMsg (getContext (), errorMessage);
    }

    @Override
    public void getDetailSuccess (Object object)
    {
        // The response object is serialized back to JSON with Gson and parsed as
        // ActivityDetailBean. Every success callback in this class uses the same round trip.
        mDetailBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), ActivityDetailBean.class);
        mData = mDetailBean.getData ();
        // The cover image, name, price and a fixed quantity of 1 fill the header. The sponsor line
        // is written only when a company is present.
        GlideImageUtil.showImageUrl (getContext (), mData.getCover_pic (), mIvActivityIcon, false, 0);
        mTvActivityTitle.setText (mData.getName ());
        mTvActivityPrice.setText ("¥ " + mData.getPrice ());
        mTvBuyCount.setText ("x 1");
        if (null != mData.getCompany ())
        {
            ActivityDetailBean.DataBean.CompanyBean company = mData.getCompany ();
            mTvActivitySponsor.setText ("主办方：" + company.getName ());
        }
        // Clearing first keeps a repeated detail response from adding the same tags twice.
        mLabelFavourList.clear ();
        // Example: with three equity tags of which two are owned, the list holds two, the label
        // reads "2个可用标签优惠" in the highlight colour, and the RecyclerView becomes visible. With no
        // owned tags, only the text changes.
        if (mData.getEquity_tagos ().size () > 0)
        {
            List<ActivityDetailBean.DataBean.EquityTagosBean> equity_tagos = mData.getEquity_tagos ();
            int count = 0;
            for (int i = 0; i < equity_tagos.size (); i++)
            {
                ActivityDetailBean.DataBean.EquityTagosBean bean = equity_tagos.get (i);
                boolean owned = bean.isOwned ();
                if (owned)
                {
                    count ++;
                    mLabelFavourList.add (equity_tagos.get (i));
                }
            }

            if (count > 0)
            {
                mRvLabelFavourView.setVisibility (View.VISIBLE);
                mTvLabelFavour.setText (count + "个可用标签优惠");
                mTvLabelFavour.setTextColor (getResources ().getColor (R.color.color_F5DB44));
                mLabelFavourAdapter.notifyDataSetChanged ();
            }
            else
            {
                mTvLabelFavour.setText ("无可用标签优惠");
            }
        }
        else
        {
            mTvLabelFavour.setText ("无可用标签优惠");
        }
        //初始化价格
        mOriginalPrice = mData.getPrice ();
        //刷新需要支付金额的显示
        mTvNeedPay.setText (mOriginalPrice + "");
        // Resets the saved amount and the coupon label to their defaults. Float concatenation
        // above shows a zero price as "0.0", which is the exact text orderSubmitSuccess tests for.
        mTvAlreadyFavour.setText ("已优惠 ¥0");
        mTvActivityCoupon.setText ("未选择");
    }

    @Override
    public void calculateFailed (int errorCode, String errorMessage)
    {
        CommonErrorUtils.showMsg (getContext (), errorMessage);
    }

    @Override
    public void calculateSuccess (Object object)
    {
        // The payable text is the server's settlement fee as it arrives. The saved amount is the
        // original price minus that fee, formatted with at most two decimals and locale grouping.
        // For example, 100 minus 66.666 shows "33.33", and 120 minus 99.5 shows "20.5".
        NumberFormat instance = NumberFormat.getNumberInstance ();
        mCalculateResultBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), CalculateResultBean.class).getData ();
        mTvNeedPay.setText ("" + mCalculateResultBean.getSettlement_fee ());
        instance.setMaximumFractionDigits (2);
        //保留两位小数
        String format = instance.format (mOriginalPrice - mCalculateResultBean.getSettlement_fee ());
        // The saved text is rewritten only when the response carries a coupon or equity
        // preferential. Otherwise the previous text stays.
        if (mCalculateResultBean.getPreferential ().getCoupon () != null)
        {
            mCalculateResultBean.getPreferential ().getCoupon ();
            mTvAlreadyFavour.setText ("已优惠 ¥" + format);
        }
        if (mCalculateResultBean.getPreferential ().getEquity () != null)
        {
            mCalculateResultBean.getPreferential ().getEquity ();
            mTvAlreadyFavour.setText ("已优惠 ¥" + format);
        }
    }

    /**
     * One handler for all bound clicks. The Intent is created up front but used only by the coupon
     * case.
     */
    @OnClick({ R.id.ll_left_back, R.id.ll_activity_coupon, R.id.rl_wx_pay, R.id.rl_alipay, R.id.tv_sure_pay, R.id.tv_label_favour })
    public void onViewClicked (View view)
    {
        Intent intent = new Intent ();
        switch (view.getId ())
        {
            case R.id.ll_left_back:
                finish ();
                break;
            case R.id.ll_activity_coupon:                //选择优惠券
                //将主办方的id传过去，查找该主办方的优惠券
                intent.setClass (getContext (), SelectCouponActivity.class);
                // Opens only once the detail response has arrived and includes a company, the same
                // null check that getDetailSuccess makes.
                if (null != mDetailBean && null != mDetailBean.getData () && null != mDetailBean.getData ().getCompany ())
                {
                    intent.putExtra ("company_id", mDetailBean.getData ().getCompany ().getId ());
                    // The chosen coupon comes back in onActivityResult under
                    // REQUEST_SELECT_COUPON_INTENT.
                    startActivityForResult (intent, REQUEST_SELECT_COUPON_INTENT);
                }
                break;
            // Choosing a method updates payType and the two selection icons together. The value in
            // place at submit time is the one used.
            case R.id.rl_wx_pay:
                payType = 25;
                mIvWxPay.setSelected (true);
                mIvAlipay.setSelected (false);
                break;
            case R.id.rl_alipay:
                payType = 12;
                mIvWxPay.setSelected (false);
                mIvAlipay.setSelected (true);
                break;
            case R.id.tv_sure_pay:
                // checkInstallApp shows a toast when the chosen app is missing but returns
                // nothing, so the submit below runs in every case.
                checkInstallApp ();
                SubmitOrderBody orderBody = new SubmitOrderBody ();
                // Either id may be 0 here, meaning nothing was chosen.
                orderBody.setCoupon_id (mSelectCouponId);
                orderBody.setEquity_tago_id (mLabelFavourId);
                presenter.submitOrder (SpUtil.getStringSF (getContext (), "token"), mActivityId, orderBody);
                break;
        }
    }

    @Override
    public void orderSubmitFailed (int errorCode, String errorMessage)
    {
        CommonErrorUtils.showMsg (getContext (), errorMessage);
    }

    @Override
    public void orderSubmitSuccess (Object object)
    {
        // Kept in a field because the payment completion paths later need its order_no.
        mResultBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), OrderSubmitResultBean.class);
        //提交成功后，进行预付款
        String trade_no = mResultBean.getData ().getTrade_no ();
        // The displayed payable amount decides whether the balance path is used. Only the exact
        // text "0.0" switches payType to 2, and it stays 2 until the user taps a payment method
        // again.
        if (mTvNeedPay.getText ().toString ().trim ().equals ("0.0"))
        {
            payType = 2;
        }
        // The trade number from the submit response is paid with the current payType.
        // advancePaymentSuccess reads the response according to that same payType.
        presenter.advancePayment (SpUtil.getStringSF (getContext (), "token"), trade_no, payType);
    }

    /**
     * Checks the Alipay package for payType 12 and the WeChat package for 25. Any other value,
     * such as 2, skips both checks.
     */
    private void checkInstallApp ()
    {
        if (payType == 12)
        {//支付宝
            boolean applicationAvilible = SystemUtils.isApplicationAvilible (getContext (), "com.eg.android.AlipayGphone");
            if (!applicationAvilible)
            {
                ToastUtils.showCustomToast (getContext (), "您未安装支付宝");
            }
        }
        else if (payType == 25)
        {//微信
            boolean applicationAvilible = SystemUtils.isApplicationAvilible (getContext (), "com.tencent.mm");
            if (!applicationAvilible)
            {
                ToastUtils.showCustomToast (getContext (), "您未安装微信");
            }
        }
    }

    @Override
    public void advancePaymentFailed (int errorCode, String errorMessage)
    {
        CommonErrorUtils.showMsg (getContext (), errorMessage);
    }

    @Override
    public void advancePaymentSuccess (Object object)
    {
        // The response is parsed by the current payType, so it has to match the value sent with
        // advancePayment.
        switch (payType)
        {
            case 2:
                BalancePayResultBean balancePayResultBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), BalancePayResultBean.class);
                // When is_pay is false, no toast is shown and the screen stays as it is.
                boolean is_pay = balancePayResultBean.getData ().isIs_pay ();
                if (is_pay)
                {
                    ToastUtils.showCustomToast (getContext (), "支付成功");
                    // Waits 500 ms off the UI thread, then opens the order detail and finishes.
                    // This path posts no RefreshDataEvent.
                    ThreadUtil.runOnSubThread (new Runnable() {
                        @Override
                        public void run ()
                        {
                            try
                            {
                                Thread.sleep (500);
                            } catch (InterruptedException e)
                            {
                                e.printStackTrace ();
                            }
                            ThreadUtil.runOnUiThread (new Runnable() {
                                @Override
                                public void run ()
                                {
                                    Intent intent = new Intent ();
                                    intent.setClass (getContext (), MineOrderDetailActivity.class);
                                    intent.putExtra ("order_no", mResultBean.getData ().getOrder_no ());
                                    startActivity (intent);
                                    finish ();
                                }
                            });
                        }
                    });
                }
                break;
            case 12://支付宝
                AlipayPaymentResultBean alipayPaymentResultBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), AlipayPaymentResultBean.class);
                // Stores the order string, then goes through the permission check before Alipay is
                // started.
                mPrepayString = alipayPaymentResultBean.getData ().getPrepayid ();
                checkPayPermission ();
                break;
            case 25://微信
                WXPayResultBean wxPayResultBean = GsonTools.changeGsonToBean (GsonTools.createGsonString (object), WXPayResultBean.class);
                // Stores the WeChat parameters, then goes through the same permission check as
                // Alipay.
                mPrepayid = wxPayResultBean.getData ().getPrepayid ();
                checkPayPermission ();
                break;
        }
    }

    //检测支付的权限
    private void checkPayPermission ()
    {
        // Both permissions are requested before either SDK is called. Only when all are granted
        // does onAllPermissionOk dispatch on payType.
        SoulPermission.getInstance ().checkAndRequestPermissions (Permissions.build (
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener () {
            @Override
            public void onAllPermissionOk (Permission[] allPermissions)
            {  // 权限全部通过
                // Each branch launches its SDK only if its payment data has arrived; payType 2
                // matches neither branch.
                switch (payType)
                {
                    case 12://支付宝
                    {
                        if (!TextUtils.isEmpty (mPrepayString))
                            doAlipay (mPrepayString);
                    }
                    break;
                    case 25://微信
                    {
                        if (null != mPrepayid)
                        {
                            handleWXPay (mPrepayid);
                        }
                    }
                    break;
                }
            }

            @Override
            public void onPermissionDenied (Permission[] refusedPermissions)
            {//权限被拒绝
                // With refused permissions, confirming the dialog dismisses it and calls
                // checkPayPermission again, which repeats the request. Cancelling only shows a
                // toast. With an empty refused array, only the toast below is shown.
                if (refusedPermissions.length > 0)
                {
                    CustomSelectDialog dialog = new CustomSelectDialog (getContext (), R.style.DialogSuccess, true);
                    dialog.setTitle ("温馨提示");
                    dialog.setContent ("如果您拒绝了此权限，支付将会失败，请授予");
                    dialog.setConfirmText ("授予");
                    dialog.setCancelText ("拒绝");
                    dialog.setCancel (false);
                    dialog.setOnDialogSelectListener (new CustomSelectDialog.OnDialogSelectListener() {
                        @Override
                        public void onCancel ()
                        {
                            ToastUtils.showCustomToast (getContext (), "支付所需权限获取失败，请前往设置进行开启");
                            dialog.dismiss ();
                        }

                        @Override
                        public void onConfirm ()
                        {
                            dialog.dismiss ();
                            checkPayPermission ();
                        }
                    });
                    dialog.show ();
                }
                else
                {
                    ToastUtils.showCustomToast (getContext (), "支付所需权限获取失败", "请前往设置进行开启");
                }
            }
        });
    }

    //支付宝支付
    private void doAlipay (String prepayString)
    {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. The result
        // Map is handed to mHandler tagged with SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run ()
            {
                // 构造PayTask 对象
                PayTask alipay = new PayTask (OrderDetailActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2 (prepayString, true);
                Message msg = new Message ();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage (msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start ();
    }

    /**
     * Copies the server's WeChat parameters into a PayReq and sends it through APP.mWxapi. The
     * order number is saved under SharedPreferences key "order_no" because completion is handled
     * later in onResume, which reads it back from that key.
     */
    private void handleWXPay (WXPayResultBean.DataBean.PrepayidBean wxPayParams)
    {
        if (null != wxPayParams)
        {
            PayReq request = new PayReq ();
            request.appId = wxPayParams.getAppid ();
            request.partnerId = wxPayParams.getPartnerid ();
            request.prepayId = wxPayParams.getPrepayid ();
            request.packageValue = wxPayParams.getPackageX ();
            request.nonceStr = wxPayParams.getNoncestr ();
            request.timeStamp = wxPayParams.getTimestamp ();
            request.sign = wxPayParams.getSign ();
            APP.mWxapi.sendReq (request);
            SpUtil.setLong (getContext (), "order_no", mResultBean.getData ().getOrder_no ());
        }
    }

    /**
     * Sets up the tag list as a single choice. Each click clears every other selection, records
     * the clicked tag's id and recalculates the price with the current coupon. Nested scrolling is
     * turned off so the list scrolls together with its parent.
     */
    private void initLabelFavour ()
    {
        //标签优惠的适配器
        mRvLabelFavourView.setNestedScrollingEnabled (false);
        mLabelFavourAdapter = new OrderLabelFavourAdapter (getContext (), R.layout.item_order_label_favour, mLabelFavourList);
        mRvLabelFavourView.setLayoutManager (new LinearLayoutManager (getContext ()));
        mRvLabelFavourView.setAdapter (mLabelFavourAdapter);
        mLabelFavourAdapter.setOnItemClickListener (new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick (View view, RecyclerView.ViewHolder holder, int position)
            {
                // Example: with three tags and a click at position 1, the flags become false,
                // true, false.
                for (int i = 0; i < mLabelFavourList.size (); i++)
                {
                    if (i == position)
                    {
                        mLabelFavourList.get (position).setLabelSelect (true);
                    }
                    else
                    {
                        mLabelFavourList.get (i).setLabelSelect (false);
                    }
                }
                mLabelFavourAdapter.notifyDataSetChanged ();
                //记录所选标签的id，与优惠券的id一起用于计算价格
                mLabelFavourId = mLabelFavourList.get (position).getId ();
                //在这里计算价格
                calculatePrice (mSelectCouponId, mLabelFavourId);
                // The discount is read after the calculation request has been sent. The displayed
                // price comes from the server response, not from this value.
                mLabelDiscount = mLabelFavourList.get (position).getDiscount ();
            }

            @Override
            public boolean onItemLongClick (View view, RecyclerView.ViewHolder holder, int position)
            {
                return false;
            }
        });
    }

    /**
     * The parameters share names with the fields, and both callers pass those fields. The server's
     * reply arrives in calculateSuccess or calculateFailed.
     */
    private void calculatePrice (int mSelectCouponId, int mLabelFavourId)
    {
        //计算价格
        CalculatePriceBody calculatePriceBody = new CalculatePriceBody ();
        calculatePriceBody.setEvent_id (mActivityId);
        calculatePriceBody.setOriginal_price (mOriginalPrice);
        calculatePriceBody.setCoupon_id (mSelectCouponId);
        calculatePriceBody.setEquity_tago_id (mLabelFavourId);
        presenter.calculatePrice (SpUtil.getStringSF (getContext (), "token"), calculatePriceBody);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case REQUEST_SELECT_COUPON_INTENT:            //选择优惠券回来
                // Only result code 10 with data applies a coupon; any other return leaves the
                // current coupon as it was. Id 0 shows "未选择", and either way the price is
                // recalculated with the current tag.
                if (resultCode == 10 && data != null)
                {
                    String selectCoupon = data.getStringExtra ("select_coupon");
                    mSelectCouponId = data.getIntExtra ("select_coupon_id", 0);
                    mTvActivityCoupon.setText (mSelectCouponId == 0 ? "未选择" : selectCoupon);
                    //在这里计算价格
                    calculatePrice (mSelectCouponId, mLabelFavourId);
                }
                break;
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        // Fills every @BindView field and connects onViewClicked. Until this runs, those fields
        // are null.
        ButterKnife.bind (this);
    }

    @Override
    protected void onResume ()
    {
        super.onResume ();
        // The flag is removed right after it is read, so a later resume does not navigate again.
        // After 500 ms off the UI thread, a refresh event is posted and the order detail opens
        // using the order number saved in handleWXPay.
        boolean wxPaySuccess = SpUtil.getBoolean (getContext (), "app_wx_pay_success", false);
        if (wxPaySuccess)
        {
            SpUtil.removeSF (getContext (), "app_wx_pay_success");
            ThreadUtil.runOnSubThread (new Runnable() {
                @Override
                public void run ()
                {
                    try
                    {
                        Thread.sleep (500);
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace ();
                    }
                    ThreadUtil.runOnUiThread (new Runnable() {
                        @Override
                        public void run ()
                        {
                            Intent intent = new Intent ();
                            intent.setClass (getContext (), MineOrderDetailActivity.class);
                            intent.putExtra ("order_no", SpUtil.getLong (getContext (), "order_no"));
                            RefreshDataEvent refreshDataEvent = new RefreshDataEvent ();
                            refreshDataEvent.setRefreshData (true);
                            EventBus.getDefault ().post (refreshDataEvent);
                            startActivity (intent);
                            finish ();
                        }
                    });
                }
            });
        }
    }
}
