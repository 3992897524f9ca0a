/*
 * Lets the user answer a challenge with images or one video, a caption and optional
 * sync-to-moments settings (location, labels, who can see), then uploads the media and publishes.
 * On start it reads the challenge id from the intent and asks the presenter for the challenge
 * details, which getDetailSuccess shows in the header. Publishing first starts one upload per
 * media file through the presenter. Its callbacks post messages to a main-thread Handler, which
 * counts finished images or takes the video key, builds URLs, and calls uploadChallengeData to
 * send the publish body. Picker and settings screens report back through onActivityResult into
 * fields read at publish time, and a success-dialog event over EventBus closes the page.
 */
package com.evribex.qianyin.ui.activity.personal.my_task;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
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
import com.evribex.qianyin.entity.PublishChallengeSuccessEvent;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.location.AddressBean;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.evribex.qianyin.ui.activity.personal.my_task.adapter.SelectPhotoAdapter;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PublishChallengeBody;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.GoChallengeContract;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.GoChallengeImp;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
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

/**
 * 去挑战页面
 */
public class GoChallengeActivity extends BaseActivity<GoChallengeImp> implements
        SelectPhotoAdapter.OnAddPicClickListener, SelectPhotoAdapter.OnItemClickListener,
        GoChallengeContract.View {
    private static final String TAG = "GoChallengeActivity";
    //挑战id
    private int mChallengeId;
    //选择隐私权限请求码
    private static final int REQUEST_SELECT_PRIVACY = 1001;
    //选择标签请求码
    private static final int REQUEST_SELECT_LABEL = 1002;
    //添加位置请求码
    private static final int REQUEST_SELECT_ADDRESS = 1003;

    @BindView(R.id.iv_challenge_icon)
    ImageView mIvChallengeIcon;
    @BindView(R.id.tv_challenge_name)
    TextView mTvChallengeName;
    @BindView(R.id.tv_challenge_originator)
    TextView mTvChallengeOriginator;
    @BindView(R.id.et_your_idea)
    EditText mEtYourIdea;
    @BindView(R.id.rv_submit_photo_view)
    RecyclerView mRvSubmitPhotoView;
    @BindView(R.id.iv_sync_moments)
    ImageView mIvSyncMoments;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_select_location)
    LinearLayout mLlSelectLocation;
    @BindView(R.id.tv_select_label)
    TextView mTvSelectLabel;
    @BindView(R.id.ll_select_label)
    LinearLayout mLlSelectLabel;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_cancel_publish)
    TextView mTvCancelPublish;
    //选择的多媒体集合
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    /**
     * The adapter holds the same list object as mLocalMediaList, so it must be given the list
     * again whenever handleSelectImages replaces that object.
     */
    private SelectPhotoAdapter mSelectPhotoAdapter;
    @BindView(R.id.ll_layout_sync)
    LinearLayout mLlLayoutSync;
    /**
     * Stays null until a location comes back from LocationActivity. uploadChallengeData reads it
     * only after the location text has changed from "未选择", which happens only when this field is
     * set.
     */
    private AddressBean mAddressBean;
    @BindView(R.id.tv_look_authority)
    TextView mTvLookAuthority;
    @BindView(R.id.ll_look_authority)
    LinearLayout mLlLookAuthority;
    /**
     * Label ids sent to AddLabelActivity as the current selection and replaced by its result. They
     * reach the server as tagos only when sync to moments is on.
     */
    private ArrayList<String> mSelectLabelId = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_challenge;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        //默认公开
        mTvLookAuthority.setText("公开");
        //发布初始按钮不可用
        mTvPublish.setEnabled(false);
        // Publish stays disabled until media is picked. handleSelectImages enables it, and
        // removing items in onAddPicClick disables it again once no media and no text remain.
        mTvPublish.setText("发布");
        mTvLocation.setText("未选择");
        // All three callbacks are empty, so typing a caption alone never changes the publish
        // button's state.
        mEtYourIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //上传图片
        //Rv加载图片配置;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // Three columns, so the nine-item limit set below fills at most three rows.
        mRvSubmitPhotoView.setLayoutManager(manager);
        mSelectPhotoAdapter = new SelectPhotoAdapter();
        // The adapter gets the list reference itself, not a copy, so removals in onAddPicClick
        // show up after the notify calls there.
        mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
        // Nine is the default limit. onAddPicClick changes it to 9 for images or 1 for a video,
        // depending on the picker chosen.
        mSelectPhotoAdapter.setSelectMax(9);
        mRvSubmitPhotoView.setAdapter(mSelectPhotoAdapter);
        mSelectPhotoAdapter.setOnAddPicClickListener(this);
        mSelectPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. onFinishCurrentEvent receives the
        // success-dialog event only while this registration lasts.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            //获取传递过来的挑战id；
            mChallengeId = intent.getIntExtra("challenge_id", 0);
            // When the extra is missing, the challenge id falls back to 0. The request uses the
            // stored token, and its result arrives in getDetailSuccess or getDetailFailed.
            presenter.getChallengeDetail(SpUtil.getStringSF(getContext(), "token"), mChallengeId);
        }
    }


    /**
     * 处理发布挑战事件
     */
    private void handlePublishChallenge() {
        // With no media nothing happens here, so the toast in onViewClicked is the only response
        // to publishing empty.
        if (mLocalMediaList.size() > 0) {
            // Both lists are cleared so a repeated publish doesn't carry URLs over from an earlier
            // attempt.
            uploadImageList.clear();
            uploadVideoList.clear();
            // The video path is taken only for exactly one item of mime type 2. Any other
            // selection, for example three images, is uploaded item by item as images.
            if (mLocalMediaList.size() == 1 && mLocalMediaList.get(0).getMimeType() == 2) {
                // uploadChallengeData reads this flag to decide whether to send the video URL or
                // the photo list.
                isUploadVideo = true;
                //只有一个多媒体视频的情况
                String originalVideoPath = mLocalMediaList.get(0).getPath();
                // The suffix keeps the dot. "/x/clip.mp4" gives ".mp4". A path without a dot
                // gives no suffix.
                String suffix = originalVideoPath.lastIndexOf(".") >= 0 ? originalVideoPath.substring(originalVideoPath.lastIndexOf(".")) : "";
                // The maximum is 100 because the progress comes in as a percentage, clamped in
                // updateVideoProgress.
                mVideoUploadDialog = new ProgressDialog(getContext());
                mVideoUploadDialog.setTitle("视频正在努力上传···");
                mVideoUploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mVideoUploadDialog.setIcon(R.mipmap.ic_launcher);
                mVideoUploadDialog.setMax(100);
                mVideoUploadDialog.show();
                // The object key comes from the MD5 of the local path, the user id and the upload
                // time, plus the suffix.
                String stringToMD5 = StringUtils.stringToMD5(originalVideoPath + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
                String fileNamePath = StringUtils.splitStringForFilePath(stringToMD5);
                // The last argument marks the upload as a video. The presenter passes it back as
                // isVideo in uploadProgress, uploadSuccess and uploadFailed, which routes the
                // result to the video handling.
                presenter.asyncUploadFiles("tago-storage", fileNamePath + suffix, originalVideoPath, true);
            } else {
                isUploadVideo = false;
                mImagesUploadDialog = new ProgressDialog(getContext());
                mImagesUploadDialog.setTitle("图片正在努力上传···");
                mImagesUploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mImagesUploadDialog.setIcon(R.mipmap.ic_launcher);
                // The maximum is the item count, because the handler moves the progress forward
                // one step per finished file, not per byte.
                mImagesUploadDialog.setMax(mLocalMediaList.size());
                mImagesUploadDialog.show();
                // Every image upload is started in this loop. Because the handler appends each URL
                // as its success arrives, uploadImageList follows callback order, not list order.
                for (int i = 0; i < mLocalMediaList.size(); i++) {
                    LocalMedia localMedia = mLocalMediaList.get(i);
                    String uploadImagePath;
                    // A compressed file is preferred, then a cropped one, then the original path,
                    // so the smallest prepared version is uploaded.
                    if (localMedia.isCompressed()) {
                        uploadImagePath = localMedia.getCompressPath();
                    } else if (localMedia.isCut()) {
                        uploadImagePath = localMedia.getCutPath();
                    } else {
                        uploadImagePath = localMedia.getPath();
                    }
                    String suffix = uploadImagePath.lastIndexOf(".") >= 0 ? uploadImagePath.substring(uploadImagePath.lastIndexOf(".")) : "";
                    // Each key mixes the file path, the user id and the current time before
                    // hashing, so the same picture uploaded twice gets different keys.
                    String stringToMD5 = StringUtils.stringToMD5(uploadImagePath + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
                    String fileNamePath = StringUtils.splitStringForFilePath(stringToMD5);
                    presenter.asyncUploadFiles("tago-storage", fileNamePath + suffix, uploadImagePath, false);
                }
            }

        }
    }

    /**
     * 处理选择的图片或者视频
     *
     * @param selectList 选择的资源，图片或者视频
     */
    private void handleSelectImages(List<LocalMedia> selectList) {
        //资源集合如果是视频;
        if (selectList.get(0).getMimeType() == 2) {
            // A video selection replaces the list object, while an image selection is appended to
            // what is already there. That is why the adapter is given the list again below.
            mLocalMediaList = selectList;
        } else {
            mLocalMediaList.addAll(selectList);
        }
        if (mLocalMediaList != null) {
            // Any returned selection enables publishing.
            mTvPublish.setEnabled(true);
            //更新适配器
            mSelectPhotoAdapter.setPhotoList(mLocalMediaList);
            mSelectPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示暂时的谁可见
     *
     * @param select 选择的类型
     */
    private void showWhoCanSee(int select) {
        // Only 1 maps to starred friends. Every other value shows "公开", including the 0 that
        // onActivityResult uses when the extra is missing.
        String showClickValue = "公开";
        switch (select) {
            case 1:
                showClickValue = "星标好友可见";
                break;
            case 2:
                showClickValue = "公开";
                break;
        }
        mTvLookAuthority.setText(showClickValue);
    }

    /**
     * The starting value 2 matches the "公开" text set in initListener. It is sent as visual only
     * when sync to moments is on.
     */
    private int mPrivacyStatus = 2;

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the page only through the confirm popup.
        exitPageTip();
    }

    private void exitPageTip() {
        BottomPopupOption popup = new BottomPopupOption(getContext(), "放弃后，已编辑、上传的内容将不被保存");
        popup.setItemText("放弃发布");
        popup.setColors(Color.RED);
        popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // The popup has a single item, and only that item (0) finishes the page. Otherwise
                // the page stays open.
                switch (which) {
                    case 0:
                        popup.dismiss();
                        finish();
                        break;
                }
            }
        });
        popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }


    @OnClick({R.id.tv_cancel_publish, R.id.tv_publish, 2131296466, R.id.iv_sync_moments, R.id.ll_select_location, R.id.ll_look_authority, R.id.ll_select_label})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancel_publish:
                exitPageTip();
                break;
            case R.id.tv_publish:
                String trim = mEtYourIdea.getText().toString().trim();
                //没有选择图片或视频时提示
                if (mLocalMediaList.size() == 0) {
                    ToastUtils.showCustomToast(getContext(), "请上传图片或视频");
                }
                handlePublishChallenge();
                break;
            case R.id.iv_sync_moments:
                // This toggles both the icon's selected state and the sync options.
                // uploadChallengeData reads that selected state as is_moments.
                if (mIvSyncMoments.isSelected()) {
                    mIvSyncMoments.setSelected(false);
                    mLlLayoutSync.setVisibility(View.GONE);
                } else {
                    mIvSyncMoments.setSelected(true);
                    mLlLayoutSync.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_look_authority:
                //谁可以看的权限
                intent.setClass(getContext(), PrivacySettingActivity.class);
                // from_where tells the privacy screen which page opened it. The choice comes back
                // under Constant.FROM_PRIVACY_SETTING_ACTIVITY.
                intent.putExtra("from_where", Constant.FROM_PUBLISH_CHALLENGE);
                startActivityForResult(intent, REQUEST_SELECT_PRIVACY);
                break;
            case R.id.ll_select_location:
                //选择位置
                intent.setClass(getContext(), LocationActivity.class);
                // The address screen also gets a from_where marker. Its result comes back under
                // Constant.FROM_SELECT_ADDRESS_ACTIVITY with an AddressBean.
                intent.putExtra("from_where", 5);
                startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
                break;
            case R.id.ll_select_label:
                intent.setClass(getContext(), AddLabelActivity.class);
                intent.putExtra("already_select_label", mSelectLabelId);
                // The current ids go along as already selected, with at most three labels allowed.
                // The new selection comes back under Constant.FROM_ADD_LABEL_ACTIVITY.
                intent.putExtra("add_tago_count_limit", 3);
                intent.putExtra("is_need_submit", false);
                startActivityForResult(intent, REQUEST_SELECT_LABEL);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back with RESULT_OK under the request codes listed below. The other
        // screens answer with their own result codes from Constant, checked together with this
        // page's request codes.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia;
            switch (requestCode) {
                case 2:
                case 188:
                case 909:
                    localMedia = PictureSelector.obtainMultipleResult(data);
                    //处理选中的图片视频;
                    handleSelectImages(localMedia);
                    break;
            }
        } else if (resultCode == Constant.FROM_ADD_LABEL_ACTIVITY && requestCode == REQUEST_SELECT_LABEL) {
            // The returned list replaces the previous selection completely. Its size is shown
            // highlighted, for example "已选择 2 个标签".
            mSelectLabelId = data.getStringArrayListExtra("select_label_id");
            mTvSelectLabel.setText(Html.fromHtml("已选择<font color=\"#F5DB44\">" + mSelectLabelId.size() + "</font>个标签"));
        } else if (resultCode == Constant.FROM_PRIVACY_SETTING_ACTIVITY && requestCode == REQUEST_SELECT_PRIVACY) {
            // A missing extra gives 0, which showWhoCanSee displays as public, but 0 is still what
            // gets sent as visual.
            mPrivacyStatus = data.getIntExtra("privacy_status", 0);
            showWhoCanSee(mPrivacyStatus);
        } else if (resultCode == Constant.FROM_SELECT_ADDRESS_ACTIVITY && requestCode == REQUEST_SELECT_ADDRESS) {
            AddressBean info = (AddressBean) data.getSerializableExtra("address_info");
            if (info != null) {
                mAddressBean = info;
                // The area name is preferred. The plain address is used only when no area name is
                // given.
                if (!TextUtils.isEmpty(info.getAoiName())) {
                    mTvLocation.setText(info.getAoiName());
                } else {
                    mTvLocation.setText(info.getAddress());
                }
            }
        }
    }


    @Override
    public void onAddPicClick(int type, final int position) {
        // Type 0 is the add slot, which opens the source popup. Type 1 is an item's delete action
        // at position.
        switch (type) {
            case 0:
                //添加事件
                final BottomPopupOption popup = new BottomPopupOption(getContext(), "视频与图片只能任选其一");
                popup.setTitleColor(Color.parseColor("#a2a2a2"));
                popup.setItemText("拍照", "从手机相册选择图片", "从手机相册中选择视频");
                popup.setColors(Color.parseColor("#404040"), Color.parseColor("#404040"), Color.parseColor("#404040"));
                popup.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        switch (which) {
                            case 0:
                                PictureSelectFactory.openCameraForActivity(GoChallengeActivity.this);
                                break;
                            case 1:
                                // Only the remaining room is requested. For example, with 4 items
                                // already chosen the gallery allows 5 more.
                                mSelectPhotoAdapter.setSelectMax(9);
                                PictureSelectFactory.openGalleryForActivity(GoChallengeActivity.this, 9 - mLocalMediaList.size());
                                break;
                            case 2:
                                // A single video is requested, and handleSelectImages will replace
                                // the whole list with it.
                                mSelectPhotoAdapter.setSelectMax(1);
                                PictureSelectFactory.openGallerySelectVideoForActivity(GoChallengeActivity.this, 1);
                                break;
                        }
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case 1:
                // After the removal, the items from position onward are rebound so their positions
                // stay current. For example, removing index 1 of 5 refreshes the range (1, 3).
                mLocalMediaList.remove(position);
                mSelectPhotoAdapter.notifyItemRemoved(position);
                mSelectPhotoAdapter.notifyItemRangeChanged(position, mLocalMediaList.size() - position);
                // Publish is disabled only when both the media list and the caption are empty.
                if (mLocalMediaList.size() == 0 && TextUtils.isEmpty(mEtYourIdea.getText().toString())) {
                    mTvPublish.setEnabled(false);
                } else {
                    mTvPublish.setEnabled(true);
                }
                break;
        }
    }


    @Override
    public void onItemClick(int position, View v) {
        // Images (mime 1) open the preview at this position in the full list. A video (mime 2) is
        // played from its path.
        LocalMedia media = mLocalMediaList.get(position);
        if (media.getMimeType() == 1) {
            PictureSelector.create(this).externalPicturePreview(position, mLocalMediaList);
        } else if (media.getMimeType() == 2) {
            PictureSelector.create(this).externalPictureVideo(media.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the page gets no more events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDetailSuccess(Object data) {
        // The untyped response is turned into JSON and parsed back, which gives a typed
        // ChallengeDetailBean.
        ChallengeDetailBean.DataBean dataBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), ChallengeDetailBean.class).getData();
        GlideImageUtil.showImageUrl(getContext(), dataBean.getCover_pic(), mIvChallengeIcon, false, 0);
        mTvChallengeName.setText(dataBean.getName());
        ChallengeDetailBean.DataBean.CompanyBean company = dataBean.getCompany();
        // The originator line shows the name of the challenge's company.
        mTvChallengeOriginator.setText(company.getName());
    }

    @Override
    public void getDetailFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        // Only successful, non-scan results close the page. A "publish_challenge" result also
        // tells other listeners that the publish succeeded.
        if (event.isSuccess() && !event.isScanSuccess()) {
            String fromWhere = event.getFromWhere();
            if (fromWhere.equals("publish_challenge")) {
                //挑战发布成功
                PublishChallengeSuccessEvent publishSuccessEvent = new PublishChallengeSuccessEvent();
                publishSuccessEvent.setPublishSuccess(true);
                EventBus.getDefault().post(publishSuccessEvent);
            }
            finish();
        }
    }

    @Override
    public void publishSuccess() {
        // "publish_challenge" is the marker that onFinishCurrentEvent checks when the dialog
        // reports back.
        ProgressDialogUtils.showHandleSuccessDialog(getContext(), "publish_challenge", "发布挑战成功！", "挑战已发布并上传至 Tick 中，您可以在「我的-我的任务」中，查看到挑战是否成功！");

    }

    @Override
    public void publishFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }


    private List<String> uploadImageList = new ArrayList<>();
    private List<String> uploadVideoList = new ArrayList<>();
    private ProgressDialog mImagesUploadDialog;
    /**
     * Bound to the main looper, so upload callbacks touch dialogs and toasts only on the main
     * thread, whatever thread they arrive on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_VIDEO_FAILED:
                    //视频上传失败
                    if (mVideoUploadDialog != null && mVideoUploadDialog.isShowing()) {
                        mVideoUploadDialog.dismiss();
                    }
                    ToastUtils.showCustomToast(getContext(), "上传失败");
                    break;
                case Constant.UPLOAD_VIDEO_PROGRESS:
                    //视频上传中
                    if (mVideoUploadDialog != null) {
                        if (!mVideoUploadDialog.isShowing()) {
                            mVideoUploadDialog.show();
                        }
                        mVideoUploadDialog.setProgress(msg.arg1);
                    }
                    break;
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    // Successes and failures both raise this counter, so it counts finished
                    // images, not successful ones.
                    uploadImageSuccessCount++;
                    LogUtil.i(TAG, "=====最后要上传的路径" + (String) msg.obj + "\n" + "全部 https://images.example/" + (String) msg.obj);
                    // The URL is a base read from a system property, with a default, followed by
                    // the object key.
                    uploadImageList.add(System.getProperty("qianyin.images.url", "https://images.example/") + (String) msg.obj);
                    //图片全部上传完成后发布挑战
                    if (uploadImageSuccessCount == mLocalMediaList.size()) {
                        mImagesUploadDialog.setProgress(uploadImageSuccessCount);
                        if (mImagesUploadDialog != null && mImagesUploadDialog.isShowing()) {
                            mImagesUploadDialog.dismiss();
                        }
                        // The reset lets the next publish attempt count from zero again.
                        uploadImageSuccessCount = 0;
                        if (uploadImageList.size() == mLocalMediaList.size()) {
                            uploadChallengeData();
                        }
                    } else {
                        if (mImagesUploadDialog != null && mImagesUploadDialog.isShowing()) {
                            mImagesUploadDialog.setProgress(uploadImageSuccessCount);
                        }
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED:
                    uploadImageSuccessCount++;
                    // The number shown is the finished count, not the failing image's index. If
                    // two images succeed and then one fails, it reads "第3张".
                    ToastUtils.showMessage(getContext(), "第" + uploadImageSuccessCount + "张上传失败");
                    // When the last image to finish is a failure, the counter is reset here and
                    // nothing is published.
                    if (uploadImageSuccessCount == mLocalMediaList.size()) {
                        if (mImagesUploadDialog != null && mImagesUploadDialog.isShowing()) {
                            mImagesUploadDialog.dismiss();
                        }
                        uploadImageSuccessCount = 0;
                    }
                    break;
                case Constant.UPLOAD_VIDEO_SUCCESS:
                    //视频上传成功
                    if (mVideoUploadDialog != null && mVideoUploadDialog.isShowing()) {
                        mVideoUploadDialog.dismiss();
                    }
                    ToastUtils.showCustomToast(getContext(), "上传成功");
                    LogUtil.i(TAG, "=====最后要上传的路径" + (String) msg.obj + "\n" + "全部 https://videos.example/" + (String) msg.obj);
                    // The video URL is built the same way as image URLs, from a base read from a
                    // system property with a default.
                    uploadVideoList.add(System.getProperty("qianyin.videos.url", "https://videos.example/") + (String) msg.obj);
                    // A single video needs no counting, so publishing starts as soon as its upload
                    // succeeds.
                    uploadChallengeData();
                    break;
            }
        }
    };
    /**
     * Shared by the image success and failure cases. It returns to 0 once it equals the media
     * count.
     */
    private int uploadImageSuccessCount = 0;

    /**
     * 上传进度
     */
    @Override
    public void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean isVideo) {
        // Gives a whole percentage. For example, 512 of 2048 bytes gives 25. Image progress is
        // ignored here, because the image dialog advances once per finished file.
        int progress = (int) (100 * currentSize / totalSize);
        if (isVideo) {
            updateVideoProgress(progress);
        }
    }


    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isVideo) {
        if (isVideo) {
            // The object key is passed on, and the handler builds the final URL from it.
            uploadVideoComplete(request.getObjectKey());
        } else {
            // The handler counts failures too, so its counter means "images finished", not "images
            // succeeded", and compares it with the media count to detect the last one.
            uploadImagesComplete(request.getObjectKey());
        }
    }

    @Override
    public void uploadFailed(String errorMessage, boolean isVideo) {
        if (isVideo) {
            uploadVideoFailed(errorMessage);
        } else {
            // Counted as finished as well (in the handler), so one failed image doesn't stop the
            // "all done" check from being reached.
            uploadImagesFailed(errorMessage);
        }
    }

    /**
     * 更新视频上传进度条
     */
    private void updateVideoProgress(int progress) {
        // The value is kept within 0 to 100, the range of the video dialog.
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        // The handler reads the progress from arg1, not from the message object.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_VIDEO_PROGRESS, progress);
        message.arg1 = progress;
        message.sendToTarget();
    }

    /**
     * 图片上传完成
     */
    private void uploadImagesComplete(String objectKey) {
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        message.obj = objectKey;
        message.sendToTarget();
    }

    /**
     * 图片上传失败
     */
    private void uploadImagesFailed(String errorMessage) {
        // The error text isn't forwarded. The handler only counts the image as finished and shows
        // its own toast.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED);
        message.sendToTarget();
    }

    private ProgressDialog mVideoUploadDialog;

    /**
     * 视频上传完成
     */
    private void uploadVideoComplete(String objectKey) {
        Message message = mHandler.obtainMessage(Constant.UPLOAD_VIDEO_SUCCESS, objectKey);
        message.obj = objectKey;
        message.sendToTarget();
    }

    /**
     * 视频上传失败提示框
     */
    private void uploadVideoFailed(String errorMessage) {
        // Again the message is dropped. The handler closes the video dialog and shows a generic
        // failure toast.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_VIDEO_FAILED);
        message.sendToTarget();
    }

    /**
     * 视频or图片文件上传完成，上传挑战
     */
    private void uploadChallengeData() {
        // The caption is trimmed and may be empty, because publishing only requires media.
        String trim = mEtYourIdea.getText().toString().trim();
        PublishChallengeBody body = new PublishChallengeBody();
        body.setMessage(trim);
        // The body carries either the single video URL or the image URL list, never both.
        if (isUploadVideo) {
            body.setVideo(uploadVideoList.get(0));
        } else {
            body.setPhoto_list(uploadImageList);
        }
        // Sync to moments is sent as 1 or 0 from the toggle's selected state.
        body.setIs_moments(mIvSyncMoments.isSelected() ? 1 : 0);
        if (mIvSyncMoments.isSelected()) {
            //同步到动态
            if (!mTvLocation.getText().toString().equals("未选择")) {
                PublishChallengeBody.LocationsBean locationBean = new PublishChallengeBody.LocationsBean();
                locationBean.setBusiness(mAddressBean.getBusiness());
                locationBean.setCity(mAddressBean.getCity());
                locationBean.setDistrict(mAddressBean.getDistrict());
                locationBean.setAddress(mAddressBean.getAddress());
                locationBean.setName(mAddressBean.getAoiName());
                locationBean.setLatitude(mAddressBean.getLatitude());
                locationBean.setLongitude(mAddressBean.getLongitude());
                body.setLocations(locationBean);
            }
            // Labels and visibility are sent only with sync on. Otherwise the server gets neither
            // field.
            body.setTagos(mSelectLabelId);
            body.setVisual(mPrivacyStatus);
        }
        // The outcome arrives in publishSuccess or publishFailed.
        presenter.publishChallenge(SpUtil.getStringSF(getContext(), "token"), mChallengeId, body);
    }

    /**
     * Set by handlePublishChallenge before any upload starts, and read by uploadChallengeData to
     * choose video or images.
     */
    private boolean isUploadVideo = false;
}
