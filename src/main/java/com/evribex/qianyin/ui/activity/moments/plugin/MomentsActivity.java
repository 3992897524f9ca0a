/*
 * Shows the signed-in user's own moments feed under a cover header, and handles liking,
 * commenting, replying, deleting comments and changing the cover image. initListener wires the
 * views, asks the presenter for user info and page 1, and the presenter answers through the View
 * callbacks, which update mMomentsItemList and the adapter that shares it. onCommentClick and the
 * delete popup store list positions and ids in fields, and the later sendComments, commentSuccess
 * and deleteCommentSuccess calls read them back. A cover change runs from the popup to the
 * gallery, then onActivityResult, handleSelectImage, the upload callback, mHandler and finally
 * updateBg.
 */
package com.evribex.qianyin.ui.activity.moments.plugin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.UpdateDataEvent;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.factory.PictureSelectFactory;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.bean.NotificationsCountBean;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.msg.PluginMsgActivity;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.adapter.MomentsListAdapter;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.CommentBackBean;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.MomentsItemBean;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsContract;
import com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsImp;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SoftKeyboardStateHelper;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.StringUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomOptionPopupWindow;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MVP view for the MomentsImp presenter. It also listens for editor actions,
 * pull-to-refresh, load-more and the adapter's item clicks.
 */
public class MomentsActivity extends BaseActivity<MomentsImp> implements TextView.OnEditorActionListener, OnLoadMoreListener, OnRefreshListener, MomentsListAdapter.OnPluginItemClickListenner, MomentsContract.View {

    private static final String TAG = "MomentsActivity";
    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_right_image)
    ImageView mIvRightImage;
    @BindView(R.id.tv_have_msg)
    ImageView mTvHaveMsg;
    @BindView(R.id.fl_right_handle)
    FrameLayout mFlRightHandle;
    @BindView(R.id.ll_common_title)
    LinearLayout mLlCommonTitle;
    @BindView(R.id.iv_user_bg)
    ImageView mIvUserBg;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_nickname)
    TextView mTvUserNickname;
    @BindView(R.id.rv_moments_recycler_view)
    RecyclerView mRvMomentsRecyclerView;
    /**
     * The same list instance is handed to MomentsListAdapter, so changes made here show up after a
     * notify call. Every position from the adapter callbacks indexes into this list.
     */
    private List<MomentsItemBean.DataBean> mMomentsItemList = new ArrayList<>();
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * Measured once after the first layout and zero until then. It is the scroll distance over
     * which the title bar fades in.
     */
    private int mMRlHeaderHeight;
    @BindView(R.id.ll_parent_view)
    RelativeLayout mLlParentView;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    /**
     * Read at setup. It sizes the status bar spacer and offsets the comment bar above the
     * keyboard.
     */
    private int mStatusBarHeight;
    @BindView(R.id.ll_input_comment)
    LinearLayout mLlInputComment;
    @BindView(R.id.et_input_msg)
    EditText mEtInputMsg;
    @BindView(R.id.btn_send_msg)
    TextView mBtnSendMsg;
    /**
     * One-based page for the next request. Setting it back to 1 makes the next successful response
     * replace the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Id of the moment being commented on, taken from the last onCommentClick and sent as the
     * comment target.
     */
    private int mTargetId;
    private String mCurrentHint;
    /**
     * List index of the moment from the last onCommentClick. commentSuccess appends the new
     * comment at this index.
     */
    private int mReplyItemPosition;
    /**
     * Sent as parent_id in the comment body to link a reply to the comment it answers.
     */
    private int mParentId;
    /**
     * Name of the person being replied to, empty for a top-level comment. It sets the input hint
     * and the parent author of the locally built comment.
     */
    private String mCurReplyObject;
    /**
     * Moment index and comment index captured when a delete is confirmed. deleteCommentSuccess
     * removes the comment at this pair.
     */
    private int mDeleteOutPos;
    private int mDeleteInPosition;
    private MomentsListAdapter mMomentsListAdapter;
    private UserInfoBean mInfoBean;
    private List<LocalMedia> mSelectImage = new ArrayList<>();
    /**
     * Copied from meta.last_page on each feed response. Before the first response it is 0, so a
     * load-more then only shows the no-more-data toast, since 1 >= 0.
     */
    private int mLastPage;
    @BindView(R.id.layout_no_data)
    FrameLayout mLayoutNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Lets onRefreshDataEvent receive UpdateDataEvent posts. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // With a transparent status bar the header draws beneath it. The spacer gets the status
        // bar height so the title row sits below the system icons.
        StatusBarUtils.setTransparentStatusBar(this);
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        //设置statusBar 占位view
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);

        mTvCenterTitle.setText(getString(R.string.tip_moments));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mIvRightImage.setImageResource(R.mipmap.ic_plugin_msg_white);
        mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
        // Transparent title text matches the scrollY <= 0 state that the scroll listener sets
        // below.
        mTvCenterTitle.setTextColor(Color.TRANSPARENT);
        // The comment bar stays hidden until a comment click or until the keyboard opens.
        mLlInputComment.setVisibility(View.GONE);

        // The "settings" argument is passed along with the token. getUserInfoSuccess then fills in
        // the cover, avatar and nickname.
        presenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"), "settings");

        // With nested scrolling off, the list scrolls as part of the NestedScrollView. That outer
        // scroll is the one the listener below tracks.
        mRvMomentsRecyclerView.setNestedScrollingEnabled(false);
        mMomentsListAdapter = new MomentsListAdapter(getContext(), mMomentsItemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvMomentsRecyclerView.setLayoutManager(linearLayoutManager);
        mRvMomentsRecyclerView.setAdapter(mMomentsListAdapter);
        mMomentsListAdapter.setOnPluginItemClickListenner(this);
        mPage = 1;
        // Loads page 1 right away. The response arrives in getMyMomentsSuccess.
        requestData();

        //测量 mRlHeader高度
        mRlHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is read once and
                // later layout changes do not update it.
                mRlHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mMRlHeaderHeight = mRlHeader.getHeight();
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While mMRlHeaderHeight is still 0, any positive scrollY skips the middle branch
                // and takes the solid-colour branch, so no division by zero happens.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    mLlCommonTitle.setBackgroundColor(Color.TRANSPARENT);
                    mTvCenterTitle.setTextColor(Color.TRANSPARENT);
                    mIvRightImage.setImageResource(R.mipmap.ic_plugin_msg_white);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(MomentsActivity.this, Color.TRANSPARENT, false);
                } else if (scrollY > 0 && scrollY <= mMRlHeaderHeight) { //滑动过程中渐变
                    // Example: header height 600 and scrollY 150 give scale 0.25 and alpha 63.75.
                    // The cast then makes it 63, a mostly transparent white bar with faint dark
                    // text.
                    float scale = (float) scrollY / mMRlHeaderHeight;
                    float alpha = (255 * scale);
                    mLlCommonTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mTvCenterTitle.setTextColor(Color.argb((int) alpha, 40, 40, 40));
                    mIvRightImage.setImageResource(R.mipmap.ic_plugin_msg_white);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_white);
                    StatusBarCompat.setStatusBarColor(MomentsActivity.this, Color.TRANSPARENT, true);
                } else {    //滑动到banner下面设置普通颜色
                    // Past the header the bar turns solid and the icons switch to their dark
                    // versions, so they stay visible on white.
                    mLlCommonTitle.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));
                    mTvCenterTitle.setTextColor(getResources().getColor(R.color.color_404040));
                    mIvRightImage.setImageResource(R.mipmap.ic_plugin_msg_black);
                    mIvLeftBack.setImageResource(R.mipmap.ic_back_gray);
                    StatusBarCompat.setStatusBarColor(MomentsActivity.this, Color.TRANSPARENT, true);
                }
            }
        });
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the content hides the keyboard and the comment bar. Returning false
                // leaves the touch to the scroll view, so scrolling still works.
                MyUtils.hintKb(MomentsActivity.this);
                mLlInputComment.setVisibility(View.GONE);
                return false;
            }
        });
        new SoftKeyboardStateHelper(mLlParentView).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {    //软键盘弹出
                mLlInputComment.setVisibility(View.VISIBLE);
                mEtInputMsg.requestFocus();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlInputComment.getLayoutParams();
                // Example: a keyboard height of 800 px and a status bar of 60 px give a bottom
                // margin of 740 px.
                layoutParams.bottomMargin = keyboardHeightInPx - mStatusBarHeight;
                mLlInputComment.setLayoutParams(layoutParams);
            }

            @Override
            public void onSoftKeyboardClosed() {    //软键盘收起
                // Hiding the keyboard hides the bar, so sendComments hiding the keyboard also
                // closes the input bar.
                mLlInputComment.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getMsgCountFailed(int code, String message) {

    }

    @Override
    public void getMsgCountSuccess(Object result) {
        // The presenter's result object is serialised to JSON and parsed again into the expected
        // bean. The same round trip is used in each success callback that reads data.
        String jsonData = GsonTools.createGsonString(result);
        NotificationsCountBean notificationsCountBean = GsonTools.changeGsonToBean(jsonData, NotificationsCountBean.class);
        // The unread indicator shows when the moments count is above zero and hides at zero.
        if (notificationsCountBean.getData().getMoments().getMoments_count() > 0) {
            mTvHaveMsg.setVisibility(View.VISIBLE);
        } else {
            mTvHaveMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMyMomentsFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void getMyMomentsSuccess(Object result) {
        String jsonData = GsonTools.createGsonString(result);
        MomentsItemBean momentsItemBean = GsonTools.changeGsonToBean(jsonData, MomentsItemBean.class);
        if (momentsItemBean != null) {
            // Updated on every response, so paging always uses the server's latest last page.
            mLastPage = momentsItemBean.getMeta().getLast_page();
            List<MomentsItemBean.DataBean> data = momentsItemBean.getData();
            // A page-1 response replaces the list, and later pages append to it.
            if (mPage == 1) {
                mMomentsItemList.clear();
            }
            // A non-empty page hides the empty-state view; an empty page shows it only when the
            // whole list is empty.
            if (data.size() > 0) {
                mLayoutNoData.setVisibility(View.GONE);
                mMomentsItemList.addAll(data);
            } else {
                mLayoutNoData.setVisibility(mMomentsItemList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // A full refresh, because clearing and appending can change every row.
            mMomentsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void getUserInfoSuccess(Object result) {
        String jsonData = GsonTools.createGsonString(result);
        // Kept in a field because commentSuccess reads the user's name from it for locally added
        // comments.
        mInfoBean = GsonTools.changeGsonToBean(jsonData, UserInfoBean.class);
        if (mInfoBean != null) {
            // The cover is only touched when both settings and moments settings are present.
            // Otherwise the ImageView keeps whatever it showed.
            if (mInfoBean.getData().getSettings() != null && mInfoBean.getData().getSettings().getMoments() != null) {
                String background = mInfoBean.getData().getSettings().getMoments().getBackground();
                if (!TextUtils.isEmpty(background)) {
                    // Takes the text after the last dot: "a/b.gif" gives "gif". With no dot,
                    // lastIndexOf returns -1 and the whole string is compared. The match is
                    // case-sensitive, so "GIF" uses the static loader.
                    String format = background.substring(background.lastIndexOf(".") + 1, background.length());
                    if (format.equals("gif")) {
                        GlideImageUtil.showImageGif(mIvUserBg, background);
                    } else {
                        GlideImageUtil.showImageUrl(getContext(), background, mIvUserBg, false, 0);
                    }
                } else {
                    mIvUserBg.setImageResource(R.mipmap.ic_signer_default_bg);
                }
            }

            // An empty avatar URL falls back to the default avatar image.
            if (!TextUtils.isEmpty(mInfoBean.getData().getAvatar())) {
                GlideImageUtil.showImageUrl(getContext(), mInfoBean.getData().getAvatar(), mIvUserPortrait, false, 0);
            } else {
                mIvUserPortrait.setImageResource(R.mipmap.ic_default_avatar);
            }
            mTvUserNickname.setText(mInfoBean.getData().getName());
        }
    }

    @Override
    public void likeFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void likeSuccess() {

    }

    @Override
    public void unLikeFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void unLikeSuccess() {

    }

    @Override
    public void commentSuccess(Object result) {
        String jsonData = GsonTools.createGsonString(result);
        CommentBackBean commentBackBean = GsonTools.changeGsonToBean(jsonData, CommentBackBean.class);
        // The new comment is built locally from the returned id and message, and the feed is not
        // reloaded.
        int id = commentBackBean.getComment().getId();
        String message = commentBackBean.getComment().getMessage();

        MomentsItemBean.DataBean.CommentsBean.ItemsBean itemsBean = new MomentsItemBean.DataBean.CommentsBean.ItemsBean();
        MomentsItemBean.DataBean.CommentsBean.ItemsBean.AuthorBeanX author = new MomentsItemBean.DataBean.CommentsBean.ItemsBean.AuthorBeanX();
        MomentsItemBean.DataBean.CommentsBean.ItemsBean.ParentBean parent = new MomentsItemBean.DataBean.CommentsBean.ItemsBean.ParentBean();
        MomentsItemBean.DataBean.CommentsBean.ItemsBean.ParentBean.AuthorBean parentCommentAuthor = new MomentsItemBean.DataBean.CommentsBean.ItemsBean.ParentBean.AuthorBean();

        // The author name comes from the stored user info, with a fixed fallback when user info
        // has not arrived yet.
        author.setName(mInfoBean != null ? mInfoBean.getData().getName() : "我");

        // The parent author is the reply target's name, or a fixed label when the comment is
        // top-level.
        if (!TextUtils.isEmpty(mCurReplyObject)) {
            parentCommentAuthor.setName(mCurReplyObject);
            parent.setAuthor(parentCommentAuthor);
        } else {
            parentCommentAuthor.setName("评论");
            parent.setAuthor(parentCommentAuthor);
        }
        itemsBean.setAuthor(author);
        itemsBean.setParent(parent);
        itemsBean.setMessage(message);
        itemsBean.setCommentState(true);
        itemsBean.setId(id);
        mMomentsItemList.get(mReplyItemPosition).getComments().getItems().add(itemsBean);
        // The count is reset to the local item list size, so three items shown before give a count
        // of four after the append.
        mMomentsItemList.get(mReplyItemPosition).getComments().setCount(mMomentsItemList.get(mReplyItemPosition).getComments().getItems().size());

        // Only the changed moment's row is rebound.
        mMomentsListAdapter.notifyItemChanged(mReplyItemPosition);
    }

    @Override
    public void commentFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void deleteCommentSuccess() {
        ToastUtils.showMessage(getContext(), "删除成功");
        // Removes the comment at the moment and comment indexes saved when the delete was
        // confirmed, then keeps the count equal to the remaining item count.
        mMomentsItemList.get(mDeleteOutPos).getComments().getItems().remove(mDeleteInPosition);
        mMomentsItemList.get(mDeleteOutPos).getComments().setCount(mMomentsItemList.get(mDeleteOutPos).getComments().getItems().size());
        mMomentsListAdapter.notifyItemChanged(mDeleteOutPos);
    }

    @Override
    public void deleteCommentFailed(int code, String message) {
        CommonErrorUtils.showMsg(getContext(), message);
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showCustomToast(getContext(), "修改成功");
    }

    @Override
    public void updateFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isVideo) {
        // Only the object key is passed on. It goes through mHandler, which runs on the main
        // looper, so updateBg touches the views on the UI thread whatever thread delivered this
        // callback.
        uploadImagesComplete(request.getObjectKey());
    }

    @Override
    public void uploadFailed(String errorMessage, boolean isVideo) {
        uploadImagesFailed(errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 with RESULT_OK and non-null data leads to an upload. Every other
        // result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    if (data != null) {
                        List<LocalMedia> selectValues = PictureSelector.obtainMultipleResult(data);
                        handleSelectImage(selectValues);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the first selected item is used. The loading dialog shown here is dismissed later by
     * mHandler.
     */
    private void handleSelectImage(List<LocalMedia> selectImages) {
        ProgressDialogUtils.showLoadingDialog(getContext());

        LocalMedia localMedia = selectImages.get(0);
        String path = "";
        // The compressed file is preferred when the picker produced one.
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getPath();
        }

        int dotIndex = path.lastIndexOf(".");
        // Keeps the dot: "/x/photo.jpg" gives ".jpg", and a path with no dot gives an empty
        // extension.
        String picFormat = dotIndex >= 0 ? path.substring(dotIndex) : "";

        // The hash input joins the path, the current user id and the time in milliseconds, so
        // uploading the same file twice yields different keys.
        String md5 = StringUtils.stringToMD5(path + SpUtil.getIntergerSF(getContext(), "current_user_id") + System.currentTimeMillis());
        // The object key is derived from the local file path, the user id and the upload time. The
        // extension from above is appended to it in the upload call.
        String objectKey = StringUtils.splitStringForFilePath(md5);
        //上传到oos云
        presenter.asyncUploadFiles("tago-storage", objectKey + picFormat, path, false);
    }


    /**
     * Built on the main looper so the upload results can update the views from any calling thread.
     * It handles the success and failure codes and ignores any other code.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constant.UPLOAD_IMAGES_SUCCESS:
                    String path = (String) msg.obj;
                    LogUtil.i(TAG, "=====最后要上传的路径" + path + "\n" + "全部 https://images.photos.example/" + path);
                    if (!TextUtils.isEmpty(path)) {
                        ProgressDialogUtils.hintLoadingDialog();
                        // The full cover URL is the base from the system property
                        // qianyin.photos.url, or the built-in default base, followed by the object
                        // key.
                        updateBg(System.getProperty("qianyin.photos.url", "https://images.photos.example/") + path);
                    } else {
                        ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    }
                    break;
                case Constant.UPLOAD_IMAGES_FAILED:
                    ProgressDialogUtils.hintLoadingDialog();
                    // On failure the dialog is dismissed and a retry toast is shown. The error
                    // text is not displayed.
                    ToastUtils.showCustomToast(getContext(), "图片上传失败", "请重新上传");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The keyboard's send action takes the same path as the send button, and returning true
        // consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendComments();
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer is closed at once, whether or not a new page is requested. Example: page 2 of
        // 3 requests page 3, while page 3 of 3 only shows the toast.
        refreshLayout.finishLoadMore();
        // Paging stops once the current page reaches meta.last_page from the latest response.
        if (mPage >= mLastPage) {
            ToastUtils.showMessage(getContext(), "暂无更多数据");
        } else {
            mPage++;
            requestData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh closes the header immediately and reloads from page 1, which replaces the list
        // on success.
        refreshLayout.finishRefresh();
        mPage = 1;
        requestData();
    }

    public void requestData() {
        // Each request sends the stored token and the current mPage.
        presenter.getMyMoments(SpUtil.getStringSF(getContext(), "token"), mPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(UpdateDataEvent updateDataEvent) {
        // Runs on the main thread. Only events flagged for update trigger the reload.
        if (updateDataEvent != null && updateDataEvent.isUpdateData()) {
            // Resets to page 1, so the response replaces the list.
            mPage = 1;
            presenter.getMyMoments(SpUtil.getStringSF(getContext(), "token"), mPage);
        }
    }

    @Override
    public void onPortraitClick(int position) {
        Intent intent = new Intent();
        // An author model of "company" opens the auth info screen and "user" opens the person
        // screen. Any other model does nothing.
        if (mMomentsItemList.get(position).getAuthor().getModel().equals("company")) {
            intent.setClass(getContext(), AuthInfoActivity.class);
            intent.putExtra("auth_id", mMomentsItemList.get(position).getAuthor().getId());
            startActivity(intent);
        } else if (mMomentsItemList.get(position).getAuthor().getModel().equals("user")) {
            intent.setClass(getContext(), PersonInfoActivity.class);
            intent.putExtra("targetId", "" + mMomentsItemList.get(position).getAuthor().getId());
            // The viewed user's id is also written to preferences for the next screen.
            SpUtil.SetStringSF(getContext(), "others_user_id", mMomentsItemList.get(position).getAuthor().getId() + "");
            intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
            // Comparing the author with the stored current user id sets the flags that tell the
            // profile screen whether it shows the viewer's own profile.
            if (mMomentsItemList.get(position).getAuthor().getId() == SpUtil.getIntergerSF(getContext(), "current_user_id")) {
                intent.putExtra("is_msg_direct_send", true);
                SpUtil.setBoolean(getContext(), "is_others_user", false);
            } else {
                intent.putExtra("is_msg_direct_send", false);
                SpUtil.setBoolean(getContext(), "is_others_user", true);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onImagesClick(int outerPosition, int inPosition, ImageView imageView) {
        List<String> image_lists = mMomentsItemList.get(outerPosition).getPhoto_list();
        // The browser opens only when the moment has photos. inPosition picks the first image
        // shown.
        if (image_lists != null && image_lists.size() > 0) {
            HoldImageUtil.startBrowse(getContext(), image_lists, inPosition, imageView);
        }
    }

    @Override
    public void onVideoClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), VideoPlayerActivity.class);
        intent.putExtra("video_cover", mMomentsItemList.get(position).getVideo().getCover_pic());
        intent.putExtra("video_url", mMomentsItemList.get(position).getVideo().getUrl());
        startActivity(intent);
    }

    @Override
    public void onJumpModelDetail(int position) {
        noticeJumpModelDetail(mMomentsItemList.get(position));
    }

    @Override
    public void onLikeClick(int position, int status) {
        // Status 1 sends a like, status 2 an unlike, and any other value does nothing. Both use
        // the moment's id with the "moments" type.
        int id = mMomentsItemList.get(position).getId();
        switch (status) {
            case 1:
                presenter.clickLike(SpUtil.getStringSF(getContext(), "token"), "moments", id);
                break;
            case 2:
                presenter.unClickLike(SpUtil.getStringSF(getContext(), "token"), "moments", id);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWatchAllCommentClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getContext(), AllCommentActivity.class);
        // Passes the moment id under "detail" and is_from_plugin as false.
        intent.putExtra("detail", mMomentsItemList.get(position).getId());
        intent.putExtra("is_from_plugin", false);
        startActivity(intent);
    }

    @Override
    public void onCommentClick(int replyItemPosition, int commentPosition, int targetId, int parentId, String curReplyObject) {
        // Shows the bar and focuses the field before the keyboard opens, so the keyboard listener
        // finds the bar ready.
        mLlInputComment.setVisibility(View.VISIBLE);
        mEtInputMsg.requestFocus();
        // Stores the reply context that sendComments and commentSuccess read later. A new click
        // overwrites it.
        mReplyItemPosition = replyItemPosition;
        mTargetId = targetId;
        mParentId = parentId;
        // The hint is "回复" plus the target name for a reply, or "评论" for a top-level comment.
        if (!TextUtils.isEmpty(curReplyObject)) {
            mEtInputMsg.setHint("回复" + curReplyObject);
        } else {
            mEtInputMsg.setHint("评论");
        }
        mCurrentHint = mEtInputMsg.getHint().toString();
        mCurReplyObject = curReplyObject;
        MyUtils.showKb(this);
    }

    @Override
    public void onCommentDeleteClick(int outerPos, int inPosition) {
        // A one-item confirmation popup. Nothing is sent until its item is chosen.
        BottomPopupOption bottomPopupOption = new BottomPopupOption(getContext());
        bottomPopupOption.setItemText("删除评论/回复");
        bottomPopupOption.setColors(Color.RED);
        bottomPopupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int option) {
                switch (option) {
                    case 0:
                        // The positions are stored before the request, and the comment's server id
                        // is read from the list at the same positions.
                        mDeleteOutPos = outerPos;
                        mDeleteInPosition = inPosition;
                        presenter.deleteComment(SpUtil.getStringSF(getContext(), "token"), mMomentsItemList.get(outerPos).getComments().getItems().get(inPosition).getId());
                        break;
                    default:
                        break;
                }
                // The popup is dismissed for every option.
                bottomPopupOption.dismiss();
            }
        });
        bottomPopupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }


    /**
     * 跳转到详情页
     */
    private void noticeJumpModelDetail(MomentsItemBean.DataBean momentBean) {
        // Maps the moment's target type to its detail screen, passing the target id under a key
        // specific to that screen. Unknown types open nothing.
        String model_type = momentBean.getTarget().getModel_type();
        Intent intent = new Intent();
        switch (model_type) {
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id", momentBean.getTarget().getId());
                startActivity(intent);
                break;
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id", momentBean.getTarget().getId());
                startActivity(intent);
                break;
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", momentBean.getTarget().getId());
                startActivity(intent);
                break;
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", momentBean.getTarget().getId());
                startActivity(intent);
                break;
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id", momentBean.getTarget().getId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the unread indicator refreshes after returning from the message
        // screen.
        presenter.getUserMsgCount(SpUtil.getStringSF(getContext(), "token"));
    }

    @OnClick({R.id.iv_user_bg, R.id.iv_user_portrait, R.id.ll_left_back, R.id.fl_right_handle, R.id.btn_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The right-hand title button opens the moments message screen.
            case R.id.fl_right_handle:
                Intent intent = new Intent();
                intent.setClass(getContext(), PluginMsgActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_send_msg:
                sendComments();
                break;
            case R.id.iv_user_bg:
                // Tapping the cover opens a one-option popup. Option 0 opens the gallery, whose
                // result comes back in onActivityResult.
                BottomOptionPopupWindow bottomOptionPopupWindow = new BottomOptionPopupWindow(getContext());
                bottomOptionPopupWindow.setItemTitle("更换朋友圈/主页封面");
                bottomOptionPopupWindow.setItemTextColor(Color.parseColor("#404040"));
                bottomOptionPopupWindow.showPopupWindow();
                bottomOptionPopupWindow.setOnOptionItemClickListener(new BottomOptionPopupWindow.OnOptionItemClickListener() {
                    @Override
                    public void onOptionItemClick(int option) {
                        switch (option) {
                            case 0:
                                PictureSelectFactory.openGalleryForNotCompress(MomentsActivity.this, 1, false, false);
                                break;
                            default:
                                break;
                        }
                        // The popup closes for every option.
                        bottomOptionPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_left_back:
                // The back area closes this screen.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Trims the input first, so text of only spaces counts as blank. Blank input shows a toast and
     * leaves the field unchanged.
     */
    private void sendComments() {
        String content = mEtInputMsg.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showCustomToast(getContext(), "不可评论空白信息");
        } else {
            SendCommentBody sendCommentBody = new SendCommentBody();
            // Uses the parent id and target id saved by the last onCommentClick. The result comes
            // back in commentSuccess or commentFailed.
            sendCommentBody.setParent_id(mParentId);
            sendCommentBody.setMessage(content);
            presenter.sendMommentComment(SpUtil.getStringSF(getContext(), "token"), "moments", mTargetId, sendCommentBody);
            // The field is cleared and the keyboard hidden right after sending. Hiding the
            // keyboard also hides the bar through the keyboard listener.
            mEtInputMsg.setText("");
            MyUtils.hintKb(this);
        }
    }

    private void updateBg(String bg) {
        // The new cover is shown before the server confirms the save. updateSuccess and
        // updateFailed only show a toast.
        GlideImageUtil.showImageUrl(getContext(), bg, mIvUserBg, false, 0);

        UserSettingBody userSettingBody = new UserSettingBody();
        UserSettingBody.MomentsBean momentsBean = new UserSettingBody.MomentsBean();
        // Only the moments background is set in the settings body.
        momentsBean.setBackground(bg);
        userSettingBody.setMoments(momentsBean);
        presenter.updateBg(SpUtil.getStringSF(getContext(), "token"), userSettingBody);
    }

    /**
     * 单个文件上传到oos 成功
     */
    private void uploadImagesComplete(String objectKey) {
        // The object key travels as msg.obj, and the handler reads it back as the path.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_SUCCESS, objectKey);
        message.obj = objectKey;
        message.sendToTarget();
    }

    /**
     * 单个文件上传到oos 失败
     */
    private void uploadImagesFailed(String errorMessage) {
        // Only the failure code is posted, so the handler shows a generic toast.
        Message message = mHandler.obtainMessage(Constant.UPLOAD_IMAGES_FAILED);
        message.sendToTarget();
    }

}
