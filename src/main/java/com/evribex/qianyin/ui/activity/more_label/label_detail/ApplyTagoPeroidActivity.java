/*
 * Screen for asking that a label's period be extended. It shows the label and its publisher from
 * the "tago_info" bundle, takes a reason of up to 60 characters and one picked image, uploads the
 * image, and then submits the reason and the image URL through the presenter. The steps run in a
 * fixed order: the finish button calls uploadImage, the upload callbacks post messages to mHandler
 * on the main thread, and a successful upload calls submitApplyInfo with the full URL. After a
 * successful submit, an EventBus event closes the screen; the bus is registered in initData and
 * unregistered in onDestroy.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.more_label.bean.ApplyTagoPeriodBody;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.TagoPeriodImp;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.TagoPeroidContract;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyTagoPeroidActivity extends BaseActivity<TagoPeriodImp> implements TagoPeroidContract.View {
    private static final String TAG = "ApplyTagoPeroidActivity";
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R.id.iv_auth_avatar)
    CircleImageView mIvAuthAvatar;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.ll_auth_layout)
    LinearLayout mLlAuthLayout;
    @BindView(R.id.et_input_info)
    EditText mEtInputInfo;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.tv_apply_upload_tip)
    TextView mTvApplyUploadTip;
    @BindView(R.id.iv_add_image)
    ImageView mIvAddImage;
    /**
     * Maximum number of characters kept in the reason field; the text watcher cuts longer input
     * down to this length.
     */
    private int INPUT_COUNT = 60;
    /**
     * Read from the incoming bundle in initData and passed to AuthInfoActivity when the publisher
     * row is tapped.
     */
    private int mAuthId;
    /**
     * Read from the incoming bundle; sent with the submit request and passed to
     * LabelDetailActivity when the label name is tapped.
     */
    private int mTagoId;
    /**
     * Holds at most the one image picked last; handleImage replaces its contents, and uploadImage
     * will not start while it is empty.
     */
    private List<LocalMedia> applyImage = new ArrayList<>();
    /**
     * Progress dialog created anew in uploadImage for each attempt; mHandler dismisses it when the
     * upload succeeds or fails.
     */
    private ProgressDialog mDialog;

    /**
     * Back press and the cancel button both come here, so leaving always needs confirmation; only
     * item 0 closes the activity.
     */
    private void exitPageTip() {
        final BottomPopupOption popup = new BottomPopupOption(getContext(), "您是否放弃提交申请标签延期，已编辑内容将不会保存");
        popup.setItemText("放弃提交");
        popup.setColors(Color.RED);
        popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        popup.dismiss();
                        finish();
                        break;
                }
            }
        });
        popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }

    /**
     * 相册或拍照后的图片处理
     */
    private void handleImage(List<LocalMedia> picList) {
        // Only the first returned item is kept and any earlier choice is dropped; picList must not
        // be empty.
        applyImage.clear();
        applyImage.add(picList.get(0));
        LocalMedia localMedia = picList.get(0);
        String chooseImage;
        // The preview prefers the compressed file, then the cropped file, then the original path.
        if (localMedia.isCompressed()) {
            chooseImage = localMedia.getCompressPath();
        } else {
            if (localMedia.isCut()) {
                chooseImage = localMedia.getCutPath();
            } else {
                chooseImage = localMedia.getPath();
            }
        }
        // With no usable path, the preview and the finish button stay as they were.
        if (TextUtils.isEmpty(chooseImage)) {
            return;
        }
        // Finish becomes usable once an image is shown, even before any reason is typed;
        // submitApplyInfo still rejects an empty reason.
        mTvFinish.setEnabled(true);
        GlideImageUtil.showImageUrl(getContext(), chooseImage, mIvAddImage, false, 0);
    }

    /**
     * 发起申请
     */
    private void submitApplyInfo(String photoUrl) {
        // Runs only after the image upload succeeded, so photoUrl is already the full URL; an
        // empty reason stops here with a toast, and nothing is submitted.
        String input = mEtInputInfo.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showMessage(getContext(), "请输入申请延期的理由及说明");
        } else {
            ApplyTagoPeriodBody body = new ApplyTagoPeriodBody();
            ApplyTagoPeriodBody.AttachmentsBean bean = new ApplyTagoPeriodBody.AttachmentsBean();
            bean.setPhoto(photoUrl);
            body.setAttachments(bean);
            body.setCause(input);
            // The stored login token goes with the request; the presenter reports back through
            // applySubmitSuccess or applySubmitFailed.
            presenter.applyTagoPeriod(SpUtil.getStringSF(getContext(), "token"), mTagoId, body);
        }
    }

    /**
     * 上传申请图片
     */
    private void uploadImage() {
        if (applyImage == null || applyImage.size() == 0) {
            ToastUtils.showCustomToast(getContext(), "请上传申请依据图片");
            return;
        } else {
            // The dialog cannot be cancelled and uses a 0 to 100 scale, which matches the clamped
            // values that uploadImagesProgress sends.
            mDialog = new ProgressDialog(getContext());
            mDialog.setCancelable(false);
            mDialog.setTitle("正在上传图片···");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setIcon(R.mipmap.ic_launcher);
            mDialog.setMax(100);
            mDialog.show();
            String path = applyImage.get(0).getPath();
            // The extension keeps its dot, e.g. "/sdcard/a.jpg" gives ".jpg". The object name
            // comes from the MD5 of the path, the user id and the upload time.
            int index = path.lastIndexOf(".");
            String format = index >= 0 ? path.substring(index) : "";
            String md5ForFile = StringUtils.stringToMD5(path + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
            // The hash is turned into the object key, and the extension is then appended to it.
            String objectName = StringUtils.splitStringForFilePath(md5ForFile);
            // Starts the asynchronous upload; its outcome arrives through the uploadProgress,
            // uploadSuccess and uploadFailed callbacks below.
            presenter.asyncUploadFiles("tago-storage", objectName + format, path, false);
        }
    }

    /**
     * Moves the upload callbacks onto the main looper, so the dialog and the toasts are touched
     * only on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_IMAGES_SUCCESS: //文件上传成功
                    String objectName = (String) msg.obj;
                    LogUtil.i(TAG, "=====最后要上传的路径" + objectName);
                    if (null != mDialog && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    // An empty object key counts as a failed upload, and no submit follows.
                    if (TextUtils.isEmpty(objectName)) {
                        ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    } else {
                        // The object key becomes a full URL by prefixing the image base from the
                        // qianyin.img.url system property, or a built-in default when it is unset.
                        objectName = System.getProperty("qianyin.img.url", "https://img.example/") + objectName;
                        submitApplyInfo(objectName);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED: //文件上传失败
                    if (null != mDialog && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    break;
                case Constant.UPLOAD_IMAGES_PROGRESS: //上传进度
                    if (null != mDialog) {
                        // A progress message shows the dialog again if it was hidden before the
                        // value is set.
                        if (!mDialog.isShowing()) {
                            mDialog.show();
                        }
                        mDialog.setProgress(msg.arg1);
                    }
                    break;
            }
        }
    };

    /**
     * 图片上传完成
     */
    private void uploadImagesComplete(String name) {
        // The object key travels in msg.obj, which mHandler reads as the uploaded name.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, name);
        msg.obj = name;
        msg.sendToTarget();
    }

    /**
     * 图片上传失败
     */
    private void uploadImagesFailed(String str) {
        // The error text is not passed on; mHandler shows a fixed failure toast instead.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED);
        msg.sendToTarget();
    }

    /**
     * 图片上传进度
     */
    private void uploadImagesProgress(int current) {
        // Clamped to the dialog's 0 to 100 range, so 130 becomes 100 and -5 becomes 0; the value
        // travels in arg1, which is what mHandler reads.
        if (current > 100) {
            current = 100;
        } else if (current < 0) {
            current = 0;
        }
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_PROGRESS, current);
        msg.arg1 = current;
        msg.sendToTarget();
    }

    @Override
    public void applySubmitFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void applySubmitSuccess() {
        // The screen stays open here; it closes only when submitApplySuccessEvent receives a
        // successful HandleSuccessDialogEvent.
        ProgressDialogUtils.showHandleSuccessDialog(getContext(), "tago_apply", "提交成功！", "延期申请已发送给标签发布方，等待发布方审核！");
    }

    @Override
    protected void initData() {
        // Registration lets submitApplySuccessEvent close the screen; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (null != intent) {
            // The caller must provide the "tago_info" bundle; its optional hint and tip strings
            // replace the default texts only when they are non-empty.
            Bundle tagoInfoBundle = intent.getBundleExtra("tago_info");
            mTagoId = tagoInfoBundle.getInt("tago_id");
            String tagoName = tagoInfoBundle.getString("tago_name");
            mAuthId = tagoInfoBundle.getInt("auth_id");
            String authName = tagoInfoBundle.getString("auth_name");
            String authAvatar = tagoInfoBundle.getString("auth_avatar");

            String applyInput = tagoInfoBundle.getString("apply_tago_input");
            String applyUpload = tagoInfoBundle.getString("apply_tago_upload");

            mTvLabelName.setText(tagoName);
            if (!TextUtils.isEmpty(authAvatar)) {
                GlideImageUtil.showImageUrl(getContext(), authAvatar, mIvAuthAvatar, false, 0);
            } else {
                mIvAuthAvatar.setImageResource(R.mipmap.ic_launcher);
            }
            mTvAuthName.setText(authName);
            if (!TextUtils.isEmpty(applyInput)) {
                mEtInputInfo.setHint(applyInput);
            } else {
                mEtInputInfo.setHint("请填写您要申请延期的理由及说明，60 字以内...");
            }
            if (!TextUtils.isEmpty(applyUpload)) {
                mTvApplyUploadTip.setText(applyUpload);
            } else {
                mTvApplyUploadTip.setText("请上传 1 张能作为申请依据的图片");
            }
        }

    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("申请标签延期");
        mTvFinish.setText("提交");
        // Finish starts disabled; typing or picking an image enables it, and clearing the text
        // disables it again.
        mTvFinish.setEnabled(false);
        mTvInputCount.setText("0/" + INPUT_COUNT);
        mEtInputInfo.addTextChangedListener(new TextWatcher() {
            // Text as it was before the current edit, captured in beforeTextChanged.
            CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvFinish.setEnabled(!TextUtils.isEmpty(s));
                // The trimmed length is compared with INPUT_COUNT; longer text is cut to its first
                // 60 characters, the cursor moves to the end, and the counter is pinned at 60/60.
                if (s.toString().trim().length() > INPUT_COUNT) {
                    mEtInputInfo.setText(s.toString().substring(0, INPUT_COUNT));
                    mEtInputInfo.setSelection(INPUT_COUNT);
                    mTvInputCount.setText(INPUT_COUNT + "/" + INPUT_COUNT);
                    ToastUtils.showMessage(getContext(), "只能输入" + INPUT_COUNT + "个字哦~");
                } else {
                    mTvInputCount.setText(String.format("%d/60", lastText.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_tago_period;
    }

    @Override
    protected void initView() {
        // Injection through activityComponent supplies the presenter that submitApplyInfo and
        // uploadImage call.
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 188 and 909 are handled the same way, both through handleImage; a null
        // result intent is ignored.
        switch (requestCode) {
            case 188:
                if (null != data) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    handleImage(localMedia);
                }
                break;
            case 909:
                if (null != data) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    handleImage(localMedia);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exitPageTip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_finish, R.id.tv_label_name, R.id.ll_auth_layout, R.id.iv_add_image})
    public void onViewClicked(View view) {
        // One Intent serves every branch; only the label and publisher branches set its class and
        // extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancel:
                exitPageTip();
                break;
            case R.id.tv_label_name:
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", mTagoId);
                startActivity(intent);
                break;
            case R.id.ll_auth_layout:
                intent.setClass(getContext(), AuthInfoActivity.class);
                intent.putExtra("auth_id", mAuthId);
                startActivity(intent);
                break;
            // Submitting starts with the image upload; the reason is checked only after the upload
            // succeeds.
            case R.id.tv_finish:
                uploadImage();
                break;
            case R.id.iv_add_image:
                // Item 0 opens the camera and item 1 the gallery; the popup closes after either
                // choice, and the picked result returns in onActivityResult.
                final BottomPopupOption popup = new BottomPopupOption(getContext());
                popup.setItemText("相机", "从手机相册选择");
                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                PictureSelectFactory.openCameraForActivity(ApplyTagoPeroidActivity.this);
                                break;
                            case 1:
                                PictureSelectFactory.openGalleryForActivity(ApplyTagoPeroidActivity.this, 1);
                                break;
                        }
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitApplySuccessEvent(HandleSuccessDialogEvent event) {
        // Only an event reporting success closes the screen; a null event or a failure leaves it
        // open.
        if (null != event && event.isSuccess()) {
            finish();
        }
    }

    @Override
    public void uploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // The percentage is computed in long before the cast; for example, 512 of 2048 bytes gives
        // 100 * 512 / 2048 = 25.
        int progress = (int) (100 * currentSize / totalSize);
        uploadImagesProgress(progress);
    }

    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean resultFlag) {
        // Only the request's object key is passed on; mHandler turns it into the full URL.
        uploadImagesComplete(request.getObjectKey());
    }

    @Override
    public void uploadFailed(String error, boolean resultFlag) {
        uploadImagesFailed(error);
    }
}
