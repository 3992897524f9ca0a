/*
 * Screen for composing and posting a moment with text, up to 9 photos, labels, a visibility level
 * and an optional location. Picked photos live in mLocalMediaList, which the grid adapter shares.
 * On publish, each photo is uploaded through the presenter under a generated object key. The
 * upload callbacks post messages to a main-thread handler that counts finished uploads and
 * collects image URLs. When the count reaches the photo count, uploadMomentsData builds a
 * PublishMomentsBean and sends it with the stored token. Labels, visibility and location come back
 * from child screens through onActivityResult, and a HandleSuccessDialogEvent moves the user on to
 * MomentsActivity.
 */
package com.evribex.qianyin.ui.activity.publish.moment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.SelectPhotoAdapter;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.publish.moment.bean.PublishMomentsBean;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.PublishMomentContract;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.PublishMomentImp;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.FullyGridLayoutManager;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishMomentsActivity extends BaseActivity<PublishMomentImp> implements SelectPhotoAdapter.OnAddPicClickListener, SelectPhotoAdapter.OnItemClickListener, PublishMomentContract.View {

    private static final String TAG = "PublishMomentsActivity";
    @BindView(R.id.rv_submit_photo_view)
    RecyclerView mRvSubmitPhotoView;
    @BindView(R.id.ll_select_label)
    LinearLayout mLlSelectLabel;
    @BindView(R.id.tv_cancel_publish)
    TextView mTvCancelPublish;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.et_your_idea)
    EditText mEtYourIdea;
    @BindView(R.id.tv_select_label)
    TextView mTvSelectLabel;
    @BindView(R.id.ll_look_authority)
    LinearLayout mLlLookAuthority;
    @BindView(R.id.ll_select_location)
    LinearLayout mLlSelectLocation;
    @BindView(R.id.tv_look_authority)
    TextView mTvLookAuthority;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * The adapter is given this same list instance, so additions and removals here are what the
     * grid shows. Its size is also the number of upload results the handler waits for.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    // 请求选择标签的请求码
    private static final int REQUEST_SELECT_LABEL = 1001;
    // 请求选择 谁可以看的请求码
    private static final int REQUEST_SELECT_PRIVACY = 1002;
    // 请求选择 所在地的请求码
    private static final int REQUEST_SELECT_ADDRESS = 1003;
    // 选中的标签集合
    private ArrayList<String> mSelectLabelId = new ArrayList<>();
    // 上传图片到OSS 后的 地址集合
    private List<String> uploadImageList = new ArrayList<>();
    // 当前上传成功的图片数量计数器
    private int uploadSuccessCount = 0;
    // 隐私设置
    private int mPrivacyStatus = 2;
    // 选择到的地址信息
    private AddressBean mAddressBean;
    // 进度条对话框
    private ProgressDialog mDialog;


    /**
     * Bound to the main looper, so the counter, the URL list and the dialog are only touched on
     * the main thread, whatever thread the upload callbacks run on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    // Successes and failures both increment this one counter, so it counts
                    // finished uploads, not successful ones.
                    uploadSuccessCount++;
                    String mObjectKey = (String) msg.obj;
                    LogUtil.i(TAG, "=====最后要上传的路径" + mObjectKey);
                    // The image URL is the picture host (setting qianyin.cdn.url) followed by the object key.
                    uploadImageList.add(System.getProperty("qianyin.cdn.url", "https://images.cdn.example/") + mObjectKey);
                    // Example with 3 photos: the first two successes move the progress to 1 and 2.
                    // The third makes the count equal 3, so the dialog closes, the counter resets
                    // to 0 for the next attempt and the moment is sent with the collected URLs.
                    if (uploadSuccessCount == mLocalMediaList.size()) {
                        mDialog.setProgress(uploadSuccessCount);
                        if (mDialog != null)
                            mDialog.dismiss();
                        uploadSuccessCount = 0;
                        uploadMomentsData();
                    } else {
                        if (mDialog != null)
                            mDialog.setProgress(uploadSuccessCount);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED:
                    // The number shown in the toast is the running count of finished uploads at
                    // the time of this failure.
                    uploadSuccessCount++;
                    ToastUtils.showMessage(getContext(), "第" + uploadSuccessCount + "张上传失败");
                    // A failure that brings the count to the list size only closes the dialog and
                    // resets the counter; the moment is not sent from this branch.
                    if (uploadSuccessCount == mLocalMediaList.size()) {
                        if (mDialog != null)
                            mDialog.dismiss();
                        uploadSuccessCount = 0;
                    }
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 退出页面时的提醒
     */
    private void exitPageTip() {
        // Confirmation sheet shown both for the back key and for the cancel button, so the page is
        // never left without it.
        final BottomPopupOption popup = new BottomPopupOption(getContext(), "放弃后，已编辑、上传的内容将不被保存");
        popup.setItemText("放弃发布");
        popup.setColors(Color.RED);
        popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int whichClick) {
                // Only the first and only item closes the page; any other index leaves the user on
                // the screen.
                switch (whichClick) {
                    case 0:
                        popup.dismiss();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }

    /**
     * 处理选择结果
     *
     * @param result 选择的图片结果
     */
    private void handleSelectImages(List<LocalMedia> result) {
        //添加所有选择的图片到列表中
        mLocalMediaList.addAll(result);
        if (mLocalMediaList != null) {
            // Picking photos can only enable the publish button here; disabling happens in the
            // text watcher and when a photo is deleted.
            if (mLocalMediaList.size() > 0) {
                mTvPublish.setEnabled(true);
            }
            mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
            // 通知有更新
            mSelectPhotoAdapter.notifyDataSetChanged();
        }
    }


    private void initAddPhoto() {
        mRvSubmitPhotoView.setNestedScrollingEnabled(false);
        // Three-column grid. The adapter caps the selection at 9 and reports add and delete taps
        // back through onAddPicClick, and photo taps through onItemClick.
        FullyGridLayoutManager submitPhotoViewLayoutManager = new FullyGridLayoutManager(getContext(), 3, FullyGridLayoutManager.VERTICAL, false);
        mRvSubmitPhotoView.setLayoutManager(submitPhotoViewLayoutManager);
        mSelectPhotoAdapter = new SelectPhotoAdapter();
        //绑定数据源
        mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
        //设置最大值
        mSelectPhotoAdapter.setSelectMax(9);
        //绑定适配器
        mRvSubmitPhotoView.setAdapter(mSelectPhotoAdapter);
        //设置点击监听
        mSelectPhotoAdapter.setOnAddPicClickListener(this);
        mSelectPhotoAdapter.setOnItemClickListener(this);
    }


    private void publishMoments() {
        // Without photos the moment is sent at once, carrying an empty URL list.
        if (mLocalMediaList.size() > 0) {
            mDialog = new ProgressDialog(getContext());
            mDialog.setCancelable(false);//设置进度条是否可以按退回键取消
            mDialog.setTitle("正在上传图片···");
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The bar runs from 0 to the photo count, one step per finished upload.
            // uploadSuccessCount is 0 here because the handler resets it after each full round.
            mDialog.setMax(mLocalMediaList.size());
            mDialog.setProgress(uploadSuccessCount);
            mDialog.show();
            // Clearing drops URLs collected by an earlier attempt, so only this round's images are
            // sent.
            uploadImageList.clear();
            for (int i = 0; i < mLocalMediaList.size(); i++) {
                LocalMedia localMedia = mLocalMediaList.get(i);
                // 获取要上传的路径
                String path;
                // The compressed file is uploaded when the picker produced one; otherwise the
                // original path is used.
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    path = localMedia.getPath();
                }
                // Keeps the text from the last dot onward as the extension, for example
                // "/sdcard/a.jpg" gives ".jpg". A path without a dot gives an empty suffix.
                String suffix = path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "";
                // The object key is derived from the local path, the user id and the upload time
                // and ends with the original extension.
                String objectKey = StringUtils.splitStringForFilePath(StringUtils.stringToMD5(path + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis()));
                objectKey += suffix;
                // Every photo's upload starts in this loop without waiting for the others, so
                // results may come back in any order.
                mPresenter.asyncUploadFiles("tago-storage", objectKey, path, false);
            }
        } else {
            uploadMomentsData();
        }
    }

    /**
     * 显示选择权限给谁看
     *
     * @param look_authority 那种权限
     */
    private void showWhoCanSee(int look_authority) {
        String privacy;
        // Code 1 shows the starred-friends label. Code 2 and any other value, including the 0 that
        // onActivityResult falls back to, show the public label.
        switch (look_authority) {
            case 1:
                privacy = "星标好友可见";
                break;
            case 2:
                privacy = "公开";
                break;
            default:
                privacy = "公开";
                break;
        }
        mTvLookAuthority.setText(privacy);
    }

    /**
     * 向主线程发送上传图片成功后的处理信息
     */
    private void uploadImagesComplete(String objectKey) {
        // The object key travels in obj so the success handler can build the image URL from it.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        msg.obj = objectKey;
        msg.sendToTarget();
    }

    /**
     * 向主线程发送上传图片失败后的处理信息
     */
    private void uploadImagesFailed(String objectKey) {
        // This message carries no key; the handler only counts it and reports the failure.
        Message msg = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED);
        msg.sendToTarget();
    }

    private void uploadMomentsData() {
        PublishMomentsBean bean = new PublishMomentsBean();
        // A blank text box is sent as an empty message.
        bean.setMessage(!TextUtils.isEmpty(mEtYourIdea.getText().toString()) ? mEtYourIdea.getText().toString() : "");
        PublishMomentsBean.LocationsBean location = new PublishMomentsBean.LocationsBean();
        // A location is attached when no address was chosen, as empty strings and 0.0 coordinates.
        // It is also attached when the chosen address reports it has one. A chosen address with no
        // address leaves the location unset.
        if (mAddressBean == null || mAddressBean.isHaveAddress()) {
            location.setBusiness(mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getBusiness()) ? mAddressBean.getBusiness() : "");
            location.setCity(mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getCity()) ? mAddressBean.getCity() : "");
            location.setDistrict(mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getDistrict()) ? mAddressBean.getDistrict() : "");
            location.setAddress(mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getAddress()) ? mAddressBean.getAddress() : "");
            location.setName(mAddressBean != null && !TextUtils.isEmpty(mAddressBean.getAoiName()) ? mAddressBean.getAoiName() : "");
            location.setLatitude(mAddressBean != null ? mAddressBean.getLatitude() : 0.0);
            location.setLongitude(mAddressBean != null ? mAddressBean.getLongitude() : 0.0);
            bean.setLocations(location);
        }
        bean.setTagos(mSelectLabelId);
        // uploadImageList holds the URLs of uploads that succeeded this round, in the order their
        // success messages arrived.
        bean.setPhoto_list(uploadImageList);
        bean.setVisual(mPrivacyStatus);
        // The token is read from shared preferences at send time; the result comes back through
        // publishSuccess or publishFailed.
        mPresenter.publishMoments(SpUtil.getStringSF(getContext(), "token"), bean);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onFinishCurrentEvent only receives
        // events while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        mTvLookAuthority.setText("公开");
        // Publishing starts disabled because there is neither text nor a photo yet.
        mTvPublish.setEnabled(false);

        mTvPublish.setText("发布");
        mEtYourIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled while there is text or at least one photo; with both missing the button
                // is disabled.
                mTvPublish.setEnabled(!TextUtils.isEmpty(s) || mLocalMediaList.size() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initAddPhoto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_moments;
    }

    @Override
    protected void initView() {
        // Fills mPresenter through the activity component; publishing and uploading call the
        // presenter, so this must happen before any click.
        activityComponent.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker request codes are handled the same way: the picked media are added to the
        // current list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    List<LocalMedia> selectListDelete = PictureSelector.obtainMultipleResult(data);
                    handleSelectImages(selectListDelete);
                    break;
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    handleSelectImages(selectList);
                    break;
                default:
                    break;
            }
        } else if (resultCode == Constant.FROM_ADD_LABEL_ACTIVITY && requestCode == REQUEST_SELECT_LABEL) {
            // Label results use a custom result code rather than RESULT_OK. The returned list
            // replaces the previous selection, and its size is shown, for example "3" for three
            // labels.
            mSelectLabelId = data.getStringArrayListExtra("select_label_id");
            mTvSelectLabel.setText(Html.fromHtml("已选择<font color=\"#F5DB44\">" + mSelectLabelId.size() + "</font>个标签"));
        } else if (resultCode == Constant.FROM_PRIVACY_SETTING_ACTIVITY && requestCode == REQUEST_SELECT_PRIVACY) {
            // A missing extra falls back to 0, which showWhoCanSee displays as public.
            mPrivacyStatus = data.getIntExtra("privacy_status", 0);
            showWhoCanSee(mPrivacyStatus);
        } else if (resultCode == Constant.FROM_SELECT_ADDRESS_ACTIVITY && requestCode == REQUEST_SELECT_ADDRESS) {
            // A null address leaves the earlier choice and label in place. Otherwise the place
            // name is shown, or the address when there is no place name.
            AddressBean bean = (AddressBean) data.getSerializableExtra("address_info");
            if (bean != null) {
                mAddressBean = bean;
                if (!TextUtils.isEmpty(bean.getAoiName())) {
                    mTvLocation.setText(bean.getAoiName());
                } else {
                    mTvLocation.setText(bean.getAddress());
                }
            }
        }
    }

    /**
     * 添加图片转接监听
     *
     * @param from_who 0 为添加图片，1 为删除图片
     * @param where    所点击的位置
     */
    @Override
    public void onAddPicClick(int from_who, int where) {
        // Hides the keyboard first so the bottom sheet isn't covered.
        MyUtils.hintKb(PublishMomentsActivity.this);
        switch (from_who) {
            case 0:
                final BottomPopupOption bottomPopupOption = new BottomPopupOption(getContext());
                bottomPopupOption.setItemText("拍照", "从手机相册选择");
                bottomPopupOption.setColors(Color.parseColor("#404040"), Color.parseColor("#404040"));
                bottomPopupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int where) {
                        // Item 0 opens the camera. Item 1 opens the gallery with picks up to a total of 9 photos.
                        switch (where) {
                            case 0:
                                //启动拍照
                                PictureSelectFactory.openCameraForActivity(PublishMomentsActivity.this);
                                break;
                            case 1:
                                //从相册选择
                                PictureSelectFactory.openGalleryForActivity(PublishMomentsActivity.this, 9 - mLocalMediaList.size());
                                break;
                            default:
                                break;
                        }
                        bottomPopupOption.dismiss();
                    }
                });
                bottomPopupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case 1:
                // Deletion: the item is removed from the shared list, then the rows after it are
                // refreshed. Example: removing index 1 from 5 photos leaves 4, and positions 1 to
                // 3 are rebound so their indices match the list.
                mSelectPhotoAdapter.notifyItemRangeChanged(0, mLocalMediaList.size());
                mLocalMediaList.remove(where);
                mSelectPhotoAdapter.notifyItemRemoved(where);
                mSelectPhotoAdapter.notifyItemRangeChanged(where, mLocalMediaList.size() - where);
                // Publishing stays possible while any photo or any text remains.
                if (mLocalMediaList.size() == 0 && TextUtils.isEmpty(mEtYourIdea.getText().toString())) {
                    mTvPublish.setEnabled(false);
                } else {
                    mTvPublish.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes directly; it goes through the same confirmation as cancel.
        exitPageTip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        // Only a successful event without the scan flag opens the moments list and closes this
        // screen.
        if (event.isSuccess()) {
            if (!event.isScanSuccess()) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MomentsActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Previews the tapped photo within the full current list, starting at the tapped position.
        PictureSelector.create(PublishMomentsActivity.this).externalPicturePreview(position, mLocalMediaList);
    }

    @OnClick({R.id.tv_cancel_publish, R.id.ll_select_label, R.id.tv_publish, R.id.ll_look_authority, R.id.ll_select_location})
    public void onViewClicked(View view) {
        // One intent object serves whichever child screen the clicked view opens; each case sets
        // its own target and request code.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_select_location:
                intent.setClass(getContext(), LocationActivity.class);
                intent.putExtra("from_where", Constant.FROM_PUBLISH_MOMENT);
                startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
                break;
            case R.id.ll_look_authority:
                intent.setClass(getContext(), PrivacySettingActivity.class);
                intent.putExtra("from_where", Constant.FROM_PUBLISH_MOMENT);
                startActivityForResult(intent, REQUEST_SELECT_PRIVACY);
                break;
            case R.id.tv_publish:
                publishMoments();
                break;
            case R.id.ll_select_label:
                intent.setClass(getContext(), AddLabelActivity.class);
                // Passes the current selection so the label screen can show it, with a limit of 3
                // and without submitting on its own.
                intent.putExtra("already_select_label", mSelectLabelId);
                intent.putExtra("add_tago_count_limit", 3);
                intent.putExtra("is_need_submit", false);
                startActivityForResult(intent, REQUEST_SELECT_LABEL);
                break;
            case R.id.tv_cancel_publish:
                exitPageTip();
                break;
            default:
                break;
        }
    }

    @Override
    public void publishFailed(int code, String msg) {
        // Publish errors are only shown; the page stays open with its content.
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void publishSuccess() {
        // Shows the success dialog; the screen stays open until onFinishCurrentEvent receives a
        // matching event.
        ProgressDialogUtils.showHandleSuccessDialog(getContext(), "publish_moments", "发布朋友圈成功！", "您的相册已同步更新！");
    }

    /**
     * @param objectKey 文件仓库中的路径
     */
    @Override
    public void uploadFailed(String objectKey, boolean isApp) {
        // The handler counts this upload as finished.
        if (!isApp) {
            // Failures with the flag set are not forwarded, so they are never counted toward the
            // upload total.
            uploadImagesFailed(objectKey);
        }
    }

    @Override
    public void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean isApp) {

    }

    /**
     * @param request   上传的请求
     * @param result    上传的结果
     */
    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isSupport) {
        // The handler counts this upload as finished. Callbacks with the flag set are ignored.
        if (!isSupport) {
            // The request's object key is the one built in publishMoments, which the handler turns
            // into the stored image URL.
            uploadImagesComplete(request.getObjectKey());
        }
    }
}
