/*
 * Shows the outcome of one label-extension application. initData reads the apply_id extra and
 * loads three status colours; initListener attaches a three-column progress grid and asks the
 * presenter for the result. On success the response object is re-serialised to JSON and parsed
 * into TagoPeriodApplyResultBean, whose data fills the status steps, label, organizer card,
 * reason, attachment, order number and timestamps. That parsed data is kept in mData, and the
 * click handler reads it to open the label detail, the organizer info or an image browser.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.adapter.TagoApplyProgressAdapter;
import com.evribex.qianyin.ui.activity.personal.label_progress.bean.ProgressViewBean;
import com.evribex.qianyin.ui.activity.personal.label_progress.bean.TagoPeriodApplyResultBean;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyResultContract;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyResultImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TagoApplyResultActivity extends BaseActivity<TagoApplyResultImp>
        implements TagoApplyResultContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_refuse_reason)
    TextView mTvRefuseReason;
    @BindView(R.id.tv_refuse_state)
    TextView mTvRefuseState;
    @BindView(R.id.tv_apply_status)
    TextView mTvApplyStatus;
    @BindView(R.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R.id.tv_tago_period)
    TextView mTvTagoPeriod;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_auth_real_name)
    TextView mTvAuthRealName;
    @BindView(R.id.tv_auth_type)
    TextView mTvAuthType;
    @BindView(R.id.btn_auth_info)
    TextView mBtnAuthInfo;
    @BindView(R.id.tv_period_reason)
    TextView mTvPeriodReason;
    @BindView(R.id.iv_apply_image)
    ImageView mIvApplyImage;
    @BindView(R.id.tv_apply_order)
    TextView mTvApplyOrder;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_check_time)
    TextView mTvCheckTime;
    @BindView(R.id.ll_refuse_layout)
    LinearLayout mLlRefuseLayout;

    /**
     * Id of the application to load; it stays 0 when the launching intent lacks the extra, and 0
     * is still sent to the presenter.
     */
    private int mApplyId;
    private int mYellow;
    private int mGreen;
    private int mRed;
    //需要显示的信息
    private String[] name = {"提交申请", "发布方同意", "延期完成"};
    /**
     * Step models shown in the grid, rebuilt with three entries when the status value is 1, 2 or 3
     * and left empty for any other value.
     */
    private List<ProgressViewBean> mViewList = new ArrayList<>();
    private TagoApplyProgressAdapter mProgressAdapter;
    /**
     * Null until a successful response carries data; onViewClicked uses this to ignore every click
     * except back.
     */
    private TagoPeriodApplyResultBean.DataBean mData;
    /**
     * Scratch list for the image browser, cleared before each single-image launch.
     */
    private List<String> image = new ArrayList<>();

    @Override
    protected void initData() {
        mTvCenterTitle.setText("标签延期申请");
        Intent intent = getIntent();
        if (intent != null){
            mApplyId = intent.getIntExtra("apply_id", 0);
        }
        //审批状态颜色：1 通过，2 申请中，3 拒绝
        mYellow = getResources().getColor(R.color.color_F5DB44);
        // Colours are loaded here and applied to the status text in showApplyProgressView.
        mGreen = getResources().getColor(R.color.color_green);
        mRed = getResources().getColor(R.color.color_ff2929);
    }

    /**
     * Binds the grid adapter to mViewList, then requests the result; the request uses mApplyId, so
     * initData must have run first, and the token is read through SpUtil under the key token.
     */
    @Override
    protected void initListener() {
        //绑定适配器
        mProgressAdapter = new TagoApplyProgressAdapter(getContext(), mViewList);
        // Three columns so the three progress steps sit on one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(mProgressAdapter);
        //获取网络数据
        presenter.getTagoPeriodApplyResult(SpUtil.getStringSF(getContext(), "token"), mApplyId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tago_apply_result;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    public void getApplyResultFailed(int code, String mes) {
        // Only the message is shown; the HTTP code is not used.
        CommonErrorUtils.showMsg(getContext(), mes);
    }

    @Override
    public void getApplyResultSuccess(Object object) {
        // The presenter hands over an untyped object, so it is turned back into a JSON string and
        // parsed into the typed bean.
        String gsonString = GsonTools.createGsonString(object);
        TagoPeriodApplyResultBean resultBean = GsonTools.changeGsonToBean(gsonString, TagoPeriodApplyResultBean.class);
        mData = resultBean.getData();
        if (mData != null) {
            // The status drives both the step grid and the refusal block's visibility; the refusal
            // subject and remark are filled only for value 3 when a reason is present.
            showApplyProgressView(mData.getStatus());
            if (mData.getStatus().getValue() == 3 && mData.getReason() != null) {
                TagoPeriodApplyResultBean.DataBean.ReasonBean reason = mData.getReason();
                mTvRefuseReason.setText(reason.getSubject());
                mTvRefuseState.setText(reason.getRemark());
            }
            mTvLabelName.setText(mData.getTago().getName());
            // Built as HTML so only the day count sits inside the font colour tag; for example
            // fixed_term 30 renders 使用周期：30天 with just 30 coloured.
            String period = "使用周期：<font color='#F5DB44'>" + mData.getTago().getEffectiveness().getFixed_term() + "</font>天";
            mTvTagoPeriod.setText(Html.fromHtml(period));
            TagoPeriodApplyResultBean.DataBean.TagoBean.OrganizerBean organizer = mData.getTago().getOrganizer();
            if (organizer != null){
                // A null or empty avatar URL falls back to the launcher icon.
                if (!TextUtils.isEmpty(organizer.getAvatar())){
                    GlideImageUtil.showImageUrl(getContext(),  organizer.getAvatar(), mIvAuthAvatar, false, 0);
                }else {
                    mIvAuthAvatar.setImageResource(R.mipmap.ic_launcher);
                }
                mTvAuthName.setText(organizer.getName());
                mTvAuthRealName.setText(organizer.getReal_name());
                // Types 1, 2 and 3 set the label text and background for person, enterprise and
                // organisation; any other value leaves the view as laid out.
                switch (organizer.getType()){
                    case 1:
                        mTvAuthType.setText("个人");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_person);
                        break;
                    case 2:
                        mTvAuthType.setText("企业");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_business);
                        break;
                    case 3:
                        mTvAuthType.setText("组织");
                        mTvAuthType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                        break;
                }
            }
            // The optional fields below are written only when present, so the layout's default
            // text stays otherwise.
            if (!TextUtils.isEmpty(mData.getCause())){
                mTvPeriodReason.setText(mData.getCause());
            }
            if (mData.getAttachments() != null && !TextUtils.isEmpty(mData.getAttachments().getPhoto())){
                GlideImageUtil.showImageUrl(getContext(), mData.getAttachments().getPhoto(), mIvApplyImage, false, 0);
            }
            if (!TextUtils.isEmpty(mData.getNumber())){
                mTvApplyOrder.setText(mData.getNumber());
            }
            if (mData.getCreated_at() != null){
                mTvApplyTime.setText(mData.getCreated_at().getDatetime());
            }
            if (mData.getUpdated_at() != null){
                mTvCheckTime.setText(mData.getUpdated_at().getDatetime());
            }
        }
    }

    /**
     * Fills the three-step model for the status value: 2 flags only the first step, 1 flags all
     * three, and 3 flags all three, renames the last two to refused and terminated, and shows the
     * refusal block. Any other value leaves the list empty and the refusal block untouched, though
     * the explain text is still shown.
     */
    private void showApplyProgressView(TagoPeriodApplyResultBean.DataBean.StatusBean status){
        mViewList.clear();
        int value = status.getValue();
        mTvApplyStatus.setText(status.getExplain());
        if (value == 2 ){//申请中
            mLlRefuseLayout.setVisibility(View.GONE);
            mTvApplyStatus.setTextColor(mYellow);
            // Each bean first takes its label from the name array; the per-index checks below then
            // set that step's flag and may replace the label.
            for (int i = 0; i < name.length; i++) {
                ProgressViewBean bean = new ProgressViewBean();
                bean.setName(name[i]);
                if (i==0){
                    bean.setName("提交申请");
                    bean.setProgressOne(true);
                }
                if (i == 1){
                    bean.setName("发布方同意");
                    bean.setProgressTwo(false);
                }
                if (i == 2){
                    bean.setName("延期完成");
                    bean.setProgressThree(false);
                }
                mViewList.add(bean);
            }
        }
        if (value == 1){//通过
            mLlRefuseLayout.setVisibility(View.GONE);
            mTvApplyStatus.setTextColor(mGreen);
            for (int i = 0; i < name.length; i++) {
                ProgressViewBean bean = new ProgressViewBean();
                bean.setName(name[i]);
                if (i==0){
                    bean.setName("提交申请");
                    bean.setProgressOne(true);
                }
                if (i == 1){
                    bean.setName("发布方同意");
                    bean.setProgressTwo(true);
                }
                if (i == 2){
                    bean.setName("延期完成");
                    bean.setProgressThree(true);
                }
                mViewList.add(bean);
            }
        }
        if (value == 3){//拒绝
            mLlRefuseLayout.setVisibility(View.VISIBLE);
            mTvApplyStatus.setTextColor(mRed);
            for (int i = 0; i < name.length; i++) {
                ProgressViewBean bean = new ProgressViewBean();
                bean.setName(name[i]);
                if (i==0){
                    bean.setName("提交申请");
                    bean.setProgressOne(true);
                }
                if (i == 1){
                    // In the refusal case the second and third labels replace the array entries,
                    // unlike the other two branches.
                    bean.setName("发布方拒绝");
                    bean.setProgressTwo(true);
                }
                if (i == 2){
                    bean.setName("延期终止");
                    bean.setProgressThree(true);
                }
                mViewList.add(bean);
            }
        }
        // mViewList was changed in place, so the adapter is told to redraw.
        mProgressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.tv_label_name, R.id.btn_auth_info, R.id.iv_auth_avatar, R.id.iv_apply_image})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Before data arrives only the back button responds, since every other target reads mData.
        if (mData == null && view.getId() != R.id.ll_left_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_label_name:
                intent.setClass(getContext(), LabelDetailActivity.class);
                // The label detail screen is opened with the tago id from the loaded data.
                intent.putExtra("tago_id", mData.getTago().getId());
                startActivity(intent);
                break;
            case R.id.btn_auth_info:
                // The organizer may be null, so this case and the avatar case do nothing without
                // one.
                if (mData.getTago().getOrganizer() == null) {
                    break;
                }
                intent.setClass(getContext(), AuthInfoActivity.class);
                intent.putExtra("auth_id", mData.getTago().getOrganizer().getId());
                startActivity(intent);
                break;
            case R.id.iv_auth_avatar:
                if (mData.getTago().getOrganizer() == null) {
                    break;
                }
                image.clear();
                image.add(mData.getTago().getOrganizer().getAvatar());
                // The browser opens a one-item list at index 0, with the tapped view passed as the
                // source image view.
                HoldImageUtil.startBrowse(getContext(), image, 0, mIvAuthAvatar);
                break;
            case R.id.iv_apply_image:
                if (mData.getAttachments() == null) {
                    break;
                }
                image.clear();
                image.add(mData.getAttachments().getPhoto());
                HoldImageUtil.startBrowse(getContext(), image, 0, mIvApplyImage);
                break;
        }
    }

}
