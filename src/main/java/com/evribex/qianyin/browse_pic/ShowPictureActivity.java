/*
 * Shows the user's portrait full screen and lets them replace it with a photo from the camera or
 * gallery, which is uploaded and then shown. The starting image comes from the "user_portrait"
 * extra; the menu opens the picker, onActivityResult sends the chosen file to updatePortrait, and
 * that asks the presenter to upload it. Upload callbacks post messages to a main-looper Handler,
 * which on success builds avatarUrl from the object key and loads it. Leaving through back or the
 * left button returns that URL as result code RESULT_UPDATE_PORTRAIT under "portrait", only when
 * an upload succeeded.
 */
package com.evribex.qianyin.browse_pic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.githang.statusbar.StatusBarCompat;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.mvp.ShowPictureContract;
import com.evribex.qianyin.browse_pic.mvp.ShowPictureImp;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.List;

public class ShowPictureActivity extends BaseActivity<ShowPictureImp> implements ShowPictureContract.View {
    /**
     * Message codes for the Handler below; each only has to differ from the other.
     */
    private static final int MSG_UPLOAD_COMPLETE = 4;
    private static final int MSG_UPLOAD_FAILED = 5;
    /**
     * Result code given to the caller when a new portrait URL is being returned.
     */
    private static final int RESULT_UPDATE_PORTRAIT = 1011;

    @BindView(R.id.iv_left_back)
    ImageView     mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout  mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView      mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView     mIvRightImage;
    @BindView(R.id.ll_right_handle)
    RelativeLayout     mLlRightHandle;
    @BindView(R.id.ll_common_title)
    RelativeLayout     mLlCommonTitle;
    @BindView(R.id.iv_user_portrait)
    PhotoView     mIvUserPortrait;
    /**
     * Stays null until an upload succeeds; non-empty means the portrait changed and the caller
     * should be told.
     */
    private String      avatarUrl;
    /**
     * Bound to the main looper so loading the image and showing toasts always run on the UI
     * thread, whichever thread posts the message.
     */
    private Handler     mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPLOAD_COMPLETE:
                    String objectKey = (String) msg.obj;
                    // An empty object key is treated as a failed upload.
                    if (TextUtils.isEmpty(objectKey)) {
                        ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    } else {
                        ProgressDialogUtils.hintLoadingDialog();
                        if (!TextUtils.isEmpty(objectKey)) {
                            // The base URL comes from the "qianyin.imgs.url" system property, with
                            // a built-in default, and the object key is appended to it.
                            avatarUrl = System.getProperty("qianyin.imgs.url", "https://imgs.example/") + objectKey;
                            GlideImageUtil.showImageUrl(getContext(),avatarUrl, mIvUserPortrait, false, 0);
                        }
                    }
                    break;

                case MSG_UPLOAD_FAILED:
                    ProgressDialogUtils.hintLoadingDialog();
                    ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    break;

            }
        }
    };

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing or empty URL shows the built-in default avatar.
            String portraitUrl = intent.getStringExtra("user_portrait");
            if (!TextUtils.isEmpty(portraitUrl)) {
                GlideImageUtil.showImageUrl(getContext(), portraitUrl, mIvUserPortrait, false, 0);
            } else {
                mIvUserPortrait.setImageResource(R.mipmap.ic_default_avatar);
            }
        }
    }

    @Override
    protected void initListener() {
        StatusBarCompat.setStatusBarColor(this, 0xFF000000, false);
        mTvCenterTitle.setText("个人头像");
        mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
        mTvCenterTitle.setTextColor(Color.WHITE);
        mLlCommonTitle.setBackgroundColor(0xFF000000);
        mIvRightImage.setImageResource(R.mipmap.ic_more_white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_picture;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; both request codes go to updatePortrait the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 909:
                    updatePortrait(data);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A result is set only after a successful upload; otherwise the caller gets the default
        // result.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Intent intent = new Intent();
            intent.putExtra("portrait", avatarUrl);
            setResult(RESULT_UPDATE_PORTRAIT, intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_right_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                // Same result handling as onBackPressed, so both ways out report a new portrait.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    Intent intent = new Intent();
                    intent.putExtra("portrait", avatarUrl);
                    setResult(RESULT_UPDATE_PORTRAIT, intent);
                }
                finish();
                break;
            case R.id.ll_right_handle:
                BottomPopupOption popupOption = new BottomPopupOption(getContext());
                // Position 0 opens the camera and position 1 the gallery; the menu is dismissed
                // after either.
                popupOption.setItemText("拍照", "从手机相册选择");
                popupOption.setColors(Color.parseColor("#404040"), Color.parseColor("#404040"));
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                PictureSelectFactory.openCameraForActivity(ShowPictureActivity.this);
                                break;
                            case 1:
                                PictureSelectFactory.openGalleryForActivity(ShowPictureActivity.this, 1, true, true);
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }

    @Override
    public void uploadFailed(String error, boolean isResume) {
        // The error and isResume are ignored; every failure ends in the same message.
        uploadImagesFailed(error);
    }

    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isResume) {
        // The key from the request is the object name built in updatePortrait, which the Handler
        // appends to the base URL.
        uploadImagesComplete(request.getObjectKey());
    }

    //更新头像
    private void updatePortrait(Intent data) {
        if (data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                String mImgPath;
                // Prefers the compressed file, then the cropped one, then the original path.
                if (media.isCompressed()) {
                    mImgPath = media.getCompressPath();
                } else if (media.isCut()) {
                    mImgPath = media.getCutPath();
                } else {
                    mImgPath = media.getPath();
                }
                //以路径的MD5作为上传文件名
                ProgressDialogUtils.showLoadingDialog(getContext());
                // The suffix keeps the dot, for example ".jpg", and is empty when the path has no dot.
                int dotIndex = mImgPath.lastIndexOf(".");
                String imgSuffix = dotIndex >= 0 ? mImgPath.substring(dotIndex) : "";
                // The object name is built from the path, the user id and the upload time.
                String imgName = StringUtils.stringToMD5(mImgPath + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
                imgName = StringUtils.splitStringForFilePath(imgName);
                // The upload runs asynchronously in the presenter; its result comes back through
                // uploadSuccess or uploadFailed, which hide the loading dialog shown above.
                presenter.asyncUploadFiles("app-storage", imgName+imgSuffix,  mImgPath, false);
            }
        }
    }

    //图片上传完成
    private void uploadImagesComplete(String objectKey) {
        Message msg = mHandler.obtainMessage(MSG_UPLOAD_COMPLETE, objectKey);
        msg.obj = objectKey;
        // Sends the key to the Handler so the UI update happens on the main thread.
        msg.sendToTarget();
    }

    //图片上传失败
    private void uploadImagesFailed(String error) {
        // The error is not passed on, so every failure shows the same toast.
        Message msg = mHandler.obtainMessage(MSG_UPLOAD_FAILED);
        // Hides the loading dialog and shows the failure toast through the Handler.
        msg.sendToTarget();
    }

}
