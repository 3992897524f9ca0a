/*
 * Screen for sending help feedback: the user picks a feedback type through SelectReasonActivity,
 * writes a description, attaches up to 4 photos and taps finish. Finish checks the type and the
 * text, then uploads each photo through the presenter, one request per photo. The presenter's
 * success and failure callbacks are posted to a main-looper Handler that counts finished uploads.
 * When the count reaches the photo count on a success, submit builds a FeedbackBody with the
 * collected URLs and sends it with the stored token. The presenter answers through submitSuccess
 * or submitFailed, and the screen closes on success.
 */
package com.evribex.qianyin.ui.activity.personal.setting.feedback;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.SelectPhotoAdapter;
import com.evribex.qianyin.ui.activity.personal.order.bean.SelectReasonBean;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.setting.bean.FeedbackBody;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FeedbackContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FeedbackImp;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.FullyGridLayoutManager;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the photo adapter's add, delete and item listener and as the presenter's view, so every
 * upload and submit result comes back to this class.
 */
public class FeedbackActivity extends BaseActivity<FeedbackImp> implements SelectPhotoAdapter.OnAddPicClickListener
        , SelectPhotoAdapter.OnItemClickListener, FeedbackContract.View {
    /**
     * Request code for the type picker; onActivityResult matches it to read the chosen reason.
     */
    private static final int REQUEST_FEEDBACK_CODE = 0x3e9;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_feedback_type)
    TextView mTvFeedbackType;
    @BindView(R.id.ll_select_feedback_type)
    LinearLayout mLlSelectFeedbackType;
    @BindView(R.id.et_feedback)
    EditText mEtFeedback;
    @BindView(R.id.tv_image_num)
    TextView mTvImageNum;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Photos picked so far, also the adapter's backing list; its size drives the "n/4" label, the
     * gallery limit and how many uploads must finish.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * Copied into FeedbackBody.type_id; stays 0 until a type is picked, and the finish check
     * blocks sending until then.
     */
    private int mFeedbackTypeId;

    /**
     * Appends rather than replaces, then refreshes the count label and the whole grid. Example: 1
     * photo plus 2 newly picked shows "3/4".
     */
    private void handleSelectImages(List<LocalMedia> selectList) {
        mLocalMediaList.addAll(selectList);
        if (mLocalMediaList != null) {
            mTvImageNum.setText(mLocalMediaList.size() + "/4");
            mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
            mSelectPhotoAdapter.notifyDataSetChanged();
        }
    }


    private int index;

    private ProgressDialog mDialog;
    /**
     * URLs gathered as uploads succeed, in arrival order rather than list order; cleared at the
     * start of each submitFeedback and sent as the attachments.
     */
    private List<String> uploadImageList = new ArrayList<>();

    /**
     * Only posts the object key to mHandler, so the counting and list updates run on the main
     * thread whichever thread the presenter calls back on.
     */
    private void uploadImagesComplete(String objectKey) {
        Message completeMessage = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        completeMessage.obj = objectKey;
        completeMessage.sendToTarget();
    }

    private void uploadImagesFailed(String objectKey) {
        mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED).sendToTarget();
    }

    /**
     * Uploads finished so far, successes and failures alike; reset to 0 once it reaches the photo
     * count.
     */
    private int finishedUploadCount = 0;

    /**
     * Bound to the main looper so handleMessage can touch the dialog and views. Example with 3
     * photos: the first two successes set progress to 1 and 2; the third makes the count 3, closes
     * the dialog, resets the count and calls submit.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    finishedUploadCount++;
                    String objectKey = (String) msg.obj;
                    // The stored URL is a base read from the system property qianyin.images.url,
                    // or a built-in default, followed by the object key.
                    uploadImageList.add(System.getProperty("qianyin.images.url", "https://images.example/") + objectKey);
                    // Submitting happens only in this branch; when the last upload to finish is a
                    // failure, the failure branch closes the dialog and nothing is sent.
                    if (finishedUploadCount == mLocalMediaList.size()) {
                        mDialog.setProgress(finishedUploadCount);
                        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                        finishedUploadCount = 0;
                        submit();
                    } else {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.setProgress(finishedUploadCount);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED:
                    finishedUploadCount++;
                    // The number shown is the running finished count, not the position of the
                    // failed photo in the list.
                    ToastUtils.showMessage(getContext(), "第" + finishedUploadCount + "张上传失败");
                    if (finishedUploadCount == mLocalMediaList.size()) {
                        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
                        finishedUploadCount = 0;
                    }
                    break;
            }
        }
    };


    /**
     * With no photos it submits at once; otherwise it starts one asynchronous upload per photo and
     * leaves submit to mHandler. The dialog is not cancelable and its max is the photo count, so
     * the screen stays blocked until every upload reports back.
     */
    private void submitFeedback() {
        if (mLocalMediaList.size() > 0) {
            uploadImageList.clear();
            mDialog = new ProgressDialog(getContext());
            mDialog.setCancelable(false);
            mDialog.setTitle("正在上传图片");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setMax(mLocalMediaList.size());
            mDialog.setProgress(finishedUploadCount);
            mDialog.show();
            for (int i = 0; i < mLocalMediaList.size(); i++) {
                LocalMedia localMedia = mLocalMediaList.get(i);
                String path;
                // Uses the compressed file when the picker produced one.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    //原图地址
                    path = localMedia.getPath();
                }
                // The suffix keeps the dot, so "/sdcard/a.jpg" gives ".jpg"; a path without a
                // dot gives "".
                String strType = path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "";
                // The object name is derived from the MD5 hash of the path, the user id and the
                // upload time.
                String imageName = StringUtils.splitStringForFilePath(StringUtils.stringToMD5
                        (path + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis()));
                // Uploads under the derived name plus the original suffix; the outcome returns
                // through uploadSuccess or uploadFailed.
                mPresenter.asyncUploadFiles("tago-storage", imageName + strType, path,
                        false);
            }
        } else {
            submit();
        }
    }

    /**
     * Reached directly when there are no photos, or from mHandler after uploads. The detail sent
     * is the untrimmed text, while onViewClicked checked the trimmed one.
     */
    private void submit() {
        String feedback = mEtFeedback.getText().toString();
        FeedbackBody feedbackBody = new FeedbackBody();
        feedbackBody.setAttachments(uploadImageList);
        feedbackBody.setContact_way("123123");
        feedbackBody.setDetail(feedback);
        feedbackBody.setType_id(mFeedbackTypeId);
        mPresenter.submitFeedback(SpUtil.getStringSF(getContext(), "token"), feedbackBody);
    }


    @Override
    protected void initData() {
        mRecyclerView.setNestedScrollingEnabled(false);
        // Three columns with a selection cap of 4, matching the "n/4" label and the gallery limit.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3,
                GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mSelectPhotoAdapter = new SelectPhotoAdapter();
        // The adapter gets the same list object, so later changes to mLocalMediaList appear after
        // a notify call.
        mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
        mSelectPhotoAdapter.setSelectMax(4);
        mRecyclerView.setAdapter(mSelectPhotoAdapter);
        mSelectPhotoAdapter.setOnItemClickListener(this);
        mSelectPhotoAdapter.setOnAddPicClickListener(this);
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.tip_help_feedback);
        mTvFinish.setText("提交");
        mTvImageNum.setText("0/4");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        // Fills mPresenter, which submitFeedback and submit rely on.
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FEEDBACK_CODE:
                // Only result code 10 carries a choice; the extra is read as
                // SelectReasonBean.DataBean and sets both the type id and the label that the
                // finish check reads.
                if (resultCode == 10) {
                    if (data != null) {
                        SelectReasonBean.DataBean dataBean = (SelectReasonBean.DataBean) data.getSerializableExtra("select_refund_reason");
                        mFeedbackTypeId = dataBean.getId();
                        mTvFeedbackType.setText(dataBean.getName());
                    }
                }
                break;
            // This request code and the next both return picker results and are handled alike,
            // appending to the photos already chosen.
            case 188:
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    handleSelectImages(selectList);
                }
                break;
            case 909: {
                // 图片选择结果回调
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    handleSelectImages(selectList);
                }
            }
            break;
        }
    }

    @Override
    public void onAddPicClick(int type, int position) {
        switch (type) {
            case 0://添加按钮
                //打开选择
                final BottomPopupOption popupOption = new BottomPopupOption(getContext());
                popupOption.setItemText("拍照", "从手机相册选择");
                popupOption.setColors(Color.parseColor("#404040"), Color.parseColor("#404040"));
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        switch (index) {
                            case 0:
                                PictureSelectFactory.openCameraForActivity(FeedbackActivity.this);
                                break;
                            case 1:
                                // At most the room left under 4, since results are appended to
                                // the photos already in the list.
                                PictureSelectFactory.openGalleryForActivity(FeedbackActivity.this, 4 - mLocalMediaList.size());
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case 1://删除按钮
                // Removes the photo, then signals the removal and a rebind of the items after it
                // so their positions stay right. Example: deleting position 1 of 4 leaves 3
                // photos, rebinds positions 1 and 2, and the label reads "3/4".
                mSelectPhotoAdapter.notifyItemRangeChanged(0, mLocalMediaList.size());
                mLocalMediaList.remove(position);
                mSelectPhotoAdapter.notifyItemRemoved(position);
                mSelectPhotoAdapter.notifyItemRangeChanged(position, mLocalMediaList.size() - position);
                mTvImageNum.setText(mLocalMediaList.size() + "/4");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_finish, R.id.ll_select_feedback_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel asks for confirmation; the popup's only item, index 0, closes the screen
                // and drops what was typed.
                final BottomPopupOption popupOption = new BottomPopupOption(getContext(), "关闭代表放弃提交意见反馈，已编辑的内容将不会保存");
                popupOption.setTitleColor(getResources().getColor(R.color.color_404040));
                popupOption.setItemText("放弃提交");
                popupOption.setColors(Color.RED);
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        switch (index) {
                            case 0:
                                finish();
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.tv_finish:
                String feedbackTypeText = mTvFeedbackType.getText().toString();
                String feedbackDetail = mEtFeedback.getText().toString().trim();
                // A type counts as unpicked while the label still shows this fixed text;
                // onActivityResult replaces it with the picked name.
                if (TextUtils.equals(feedbackTypeText, "未选择")) {
                    ToastUtils.showCustomToast(getContext(), "请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(feedbackDetail)) {
                    mEtFeedback.requestFocus();
                    ToastUtils.showCustomToast(getContext(), "请简单说明您遇到的问题或意见");
                    return;
                }
                submitFeedback();
                break;
            // Opens the shared reason picker in feedback mode; its answer returns to
            // onActivityResult under REQUEST_FEEDBACK_CODE.
            case R.id.ll_select_feedback_type:
                Intent intent = new Intent();
                intent.setClass(getContext(), SelectReasonActivity.class);
                intent.putExtra("from_where", Constant.REASON_FEEDBACK);
                startActivityForResult(intent, REQUEST_FEEDBACK_CODE);
                break;
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Previews the whole selected list, starting at the tapped photo.
        PictureSelector.create(this).externalPicturePreview(position, mLocalMediaList);
    }


    @Override
    public void uploadFailed(String objectKey, boolean isReset) {
        if (!isReset) {
            uploadImagesFailed(objectKey);
        }
    }

    @Override
    public void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean isReset) {

    }

    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isReset) {
        // Same isReset rule as uploadFailed. The handler counts the upload as finished.
        if (!isReset) {
            uploadImagesComplete(request.getObjectKey());
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showCustomToast(getContext(), "反馈提交成功");
        finish();
    }

    @Override
    public void submitFailed(int error_code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }
}
