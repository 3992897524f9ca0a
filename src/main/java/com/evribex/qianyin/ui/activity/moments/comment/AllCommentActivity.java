/*
 * Shows the detail of one moment: its author, location, text, photos or video or linked target
 * card, tags, likers and comments. It also lets the user like or unlike it, comment or reply,
 * delete a comment and, when allowed, delete the moment itself. initData reads the moment id from
 * the intent. initListener builds the comment and liker adapters and asks the presenter for the
 * detail, which comes back through getDetailSuccess. Each request's outcome returns through a
 * Success/Failed pair of View callbacks. Like toggles change the screen first and the failure
 * callbacks undo that. The success callbacks post an UpdateDataEvent on EventBus so that screens
 * listening for it can reload.
 */
package com.evribex.qianyin.ui.activity.moments.comment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.browse_pic.util.HoldImageUtil;
import com.evribex.qianyin.entity.UpdateDataEvent;
import com.evribex.qianyin.ui.activity.moments.comment.mvp.AllCommentContract;
import com.evribex.qianyin.ui.activity.moments.comment.mvp.AllCommentImp;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.adapter.PluginImagesAdapter;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.CommentBackBean;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract View the presenter reports to, and as the listener CommentDetailAdapter
 * calls for comment delete and reply taps. The comment and persons lists are owned here and handed
 * by reference to their adapters, so every change to them is followed by a notify call.
 */
public class AllCommentActivity extends BaseActivity<AllCommentImp> implements CommentDetailAdapter.OnCommentItemClickListener, AllCommentContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.ll_right_handle)
    RelativeLayout mLlRightHandle;
    @BindView(R.id.rv_comment_view)
    RecyclerView mRvCommentView;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_nickname)
    TextView mTvUserNickname;
    @BindView(R.id.tv_user_location)
    TextView mTvUserLocation;
    @BindView(R.id.tv_plugin_content)
    TextView mTvPluginContent;
    @BindView(R.id.tv_plugin_time)
    TextView mTvPluginTime;
    @BindView(R.id.tv_like_count)
    TextView mTvLikeCount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.rv_plugin_images_view)
    RecyclerView mRvPluginImagesView;
    @BindView(R.id.btn_send_msg)
    TextView mBtnSendMsg;
    @BindView(R.id.fl_plugin_video)
    FrameLayout mFlPluginVideo;
    @BindView(R.id.iv_comment)
    ImageView mIvComment;
    @BindView(R.id.ll_comment)
    LinearLayout mLlComment;
    @BindView(R.id.ll_comment_layout)
    LinearLayout mLlCommentLayout;
    @BindView(R.id.ll_input_comment)
    LinearLayout mLlInputComment;
    @BindView(R.id.rl_parent_layout)
    RelativeLayout mRlParentLayout;
    @BindView(R.id.iv_click_like)
    ImageView mIvClickLike;
    @BindView(R.id.ll_click_like)
    LinearLayout mLlClickLike;
    @BindView(R.id.fl_like_view)
    TagFlowLayout mFlLikeView;
    @BindView(R.id.ll_like_layout)
    LinearLayout mLlLikeLayout;
    @BindView(R.id.et_input_msg)
    EditText mEtInputMsg;
    @BindView(R.id.ll_notice_layout)
    LinearLayout mLlNoticeLayout;
    @BindView(R.id.iv_notice_image)
    ImageView mIvNoticeImage;
    @BindView(R.id.tv_notice_title)
    TextView mTvNoticeTitle;
    @BindView(R.id.tv_notice_name)
    TextView mTvNoticeName;
    @BindView(R.id.iv_plugin_video)
    ImageView mIvPluginVideo;
    @BindView(R.id.view_notice_line)
    View mViewNoticeLine;
    @BindView(R.id.fl_plugin_label)
    TagFlowLayout mFlPluginLabel;

    /**
     * Moment id taken from the intent extra "detail". When it is 0, initListener creates no
     * adapters and makes no request.
     */
    private int mDetail;
    private CommentDetailAdapter mCommentListAdapter;
    /**
     * Shared with CommentDetailAdapter. Index positions in this list are the positions the adapter
     * reports back in onDeleteComment.
     */
    private List<MomentDetailBean.DataBean.CommentsBean.ItemsBeanX> comment = new ArrayList<>();
    /**
     * Shared with LikePersonsAdapter. It is refilled from the server in getDetailSuccess and
     * edited locally by the like and unlike callbacks.
     */
    private List<MomentDetailBean.DataBean.LikersBean.ItemsBean> persons = new ArrayList<>();
    /**
     * Stays null until the first successful detail load. The like click checks for that before
     * using it.
     */
    private MomentDetailBean mDetailBean;
    private LikePersonsAdapter mLikePersonsAdapter;
    /**
     * Set in onDeleteComment before the delete request and read in deleteCommentSuccess, so it
     * connects a tap to the later callback.
     */
    private int mDeletePosition;              //要删除的评论位置
    private int mMomentId;                    //momentID
    /**
     * A value of 0 means a top-level comment. sendCommentSuccess checks for non-zero to decide
     * whether to label the new item as a reply. It and mReplayObject change only in onReplyOther,
     * so a reply target stays in effect for later sends too.
     */
    private int mParentId;                    //父评论ID
    private String mReplayObject;

    /**
     * 获取所有的数据
     */
    @Override
    public void getDetailSuccess(Object data) {
        // The presenter passes an untyped object. Serialising it to JSON and parsing it again
        // turns it into a MomentDetailBean.
        String detailData = GsonTools.createGsonString(data);
        mDetailBean = GsonTools.changeGsonToBean(detailData, MomentDetailBean.class);
        if (mDetailBean != null) {
            // An empty avatar URL falls back to the bundled default image instead of asking Glide
            // to load nothing.
            if (!TextUtils.isEmpty(mDetailBean.getData().getAuthor().getAvatar())) {
                GlideImageUtil.showImageUrl(getContext(), mDetailBean.getData().getAuthor().getAvatar(), mIvUserPortrait, false, 0);
            } else {
                mIvUserPortrait.setImageResource(R.mipmap.ic_default_avatar);
            }
            mTvUserNickname.setText(mDetailBean.getData().getAuthor().getName());
            // The location row is shown only when a location exists and its name is non-empty. It
            // then shows city and name joined by a middle dot.
            if (mDetailBean.getData().getLocations()!=null){
                if (!TextUtils.isEmpty(mDetailBean.getData().getLocations().getName())) {
                    mTvUserLocation.setVisibility(View.VISIBLE);
                    mTvUserLocation.setText(mDetailBean.getData().getLocations().getCity() + "·" + mDetailBean.getData().getLocations().getName());
                } else {
                    mTvUserLocation.setVisibility(View.GONE);
                }
            }else {
                mTvUserLocation.setVisibility(View.GONE);
            }

            // The count is written as plain integer text. The like handlers later parse this text
            // with Integer.parseInt to step it by one.
            mTvLikeCount.setText(mDetailBean.getData().getLikers().getCount() + "");
            if (mDetailBean.getData().getLikers().isThumbed_up()) {
                mIvClickLike.setSelected(true);
            } else {
                mIvClickLike.setSelected(false);
            }
            mTvCommentCount.setText(mDetailBean.getData().getComments().getCount() + "");
            mTvPluginTime.setText((!TextUtils.isEmpty(mDetailBean.getData().getCreated_at().getFriendly_time())) ? mDetailBean.getData().getCreated_at().getFriendly_time() : "");

            // The target type picks the layout. "post" shows text and media. "punch_clock" and
            // "tick" show text, media and the target card without its title. Any other type shows
            // only the target card, and only if a target exists.
            if (mDetailBean.getData().getTarget_type().equals("post")) {

                mTvPluginContent.setVisibility(View.VISIBLE);
                mLlNoticeLayout.setVisibility(View.GONE);
                mTvPluginContent.setText((!TextUtils.isEmpty(mDetailBean.getData().getMessage())) ? mDetailBean.getData().getMessage() : "");
                List<String> images = mDetailBean.getData().getPhoto_list();
                // A video is shown only when there are no photos and a video object exists. For
                // example, 2 photo URLs plus a video take the else branch, and the photo grid is
                // shown instead.
                if (mDetailBean.getData().getPhoto_list().size() == 0 && mDetailBean.getData().getVideo() != null) {
                    mFlPluginVideo.setVisibility(View.VISIBLE);
                    mRvPluginImagesView.setVisibility(View.GONE);
                    GlideImageUtil.showImageUrl(getContext(), mDetailBean.getData().getVideo().getCover_pic(), mIvPluginVideo, false, 0);
                } else {
                    mFlPluginVideo.setVisibility(View.GONE);
                }
                // Photos take priority: this hides the video frame again and fills the 3-column
                // grid.
                if (images != null && images.size() > 0) {
                    mRvPluginImagesView.setVisibility(View.VISIBLE);
                    mFlPluginVideo.setVisibility(View.GONE);
                    initImages(images);
                }

            } else if (mDetailBean.getData().getTarget_type().equals("punch_clock") || mDetailBean.getData().getTarget_type().equals("tick")) {
                mTvPluginContent.setVisibility(View.VISIBLE);
                mLlNoticeLayout.setVisibility(View.VISIBLE);
                mTvNoticeTitle.setVisibility(View.GONE);
                mViewNoticeLine.setVisibility(View.GONE);
                mTvNoticeTitle.setText(mDetailBean.getData().getMessage());
                GlideImageUtil.showImageUrl(getContext(), mDetailBean.getData().getTarget().getCover_pic(), mIvNoticeImage, false, 0);
                mTvNoticeName.setText(mDetailBean.getData().getTarget().getName());
                mTvPluginContent.setText((!TextUtils.isEmpty(mDetailBean.getData().getMessage())) ? mDetailBean.getData().getMessage() : "");
                List<String> images = mDetailBean.getData().getPhoto_list();
                if (mDetailBean.getData().getPhoto_list().size() == 0 && mDetailBean.getData().getVideo() != null) {
                    mFlPluginVideo.setVisibility(View.VISIBLE);
                    mRvPluginImagesView.setVisibility(View.GONE);
                    GlideImageUtil.showImageUrl(getContext(), mDetailBean.getData().getVideo().getCover_pic(), mIvPluginVideo, false, 0);
                } else {
                    mFlPluginVideo.setVisibility(View.GONE);
                }
                if (images != null && images.size() > 0) {
                    mRvPluginImagesView.setVisibility(View.VISIBLE);
                    mFlPluginVideo.setVisibility(View.GONE);
                    initImages(images);
                }

            } else {
                // Types other than the ones above show no body text. Without a target, the card's
                // visibility is left unchanged here.
                if (mDetailBean.getData().getTarget() != null) {
                    mTvPluginContent.setVisibility(View.GONE);
                    mLlNoticeLayout.setVisibility(View.VISIBLE);
                    mTvNoticeTitle.setVisibility(View.VISIBLE);
                    mViewNoticeLine.setVisibility(View.VISIBLE);
                    mTvNoticeTitle.setText(mDetailBean.getData().getMessage());
                    GlideImageUtil.showImageUrl(getContext(), mDetailBean.getData().getTarget().getCover_pic(), mIvNoticeImage, false, 0);
                    mTvNoticeName.setText(mDetailBean.getData().getTarget().getName());
                }
            }

            // The liker list is replaced as a whole. An empty or missing list hides the whole
            // likes row.
            List<MomentDetailBean.DataBean.LikersBean.ItemsBean> like = mDetailBean.getData().getLikers().getItems();
            if (like != null && like.size() > 0) {
                mLlLikeLayout.setVisibility(View.VISIBLE);
                persons.clear();
                persons.addAll(like);
                mLikePersonsAdapter.notifyDataChanged();
            } else {
                mLlLikeLayout.setVisibility(View.GONE);
            }

            List<MomentDetailBean.DataBean.CommentsBean.ItemsBeanX> commentsBeans = mDetailBean.getData().getComments().getItems();
            // Old comments are cleared only when the new list is non-empty. The adapter is
            // notified in both cases.
            if (commentsBeans != null && commentsBeans.size() > 0) {
                comment.clear();
                mLlCommentLayout.setVisibility(View.VISIBLE);
                comment.addAll(commentsBeans);
            } else {
                mLlCommentLayout.setVisibility(View.GONE);
            }
            mCommentListAdapter.notifyDataSetChanged();
            // The tag row is given an adapter only when tags exist. Otherwise mFlPluginLabel keeps
            // whatever it had.
            List<MomentDetailBean.DataBean.TagosBean> tagos = mDetailBean.getData().getTagos();
            if (tagos!=null&&tagos.size()>0){
                initLabels(tagos);
            }
        }
    }

    @Override
    public void getDetailFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }


    /**
     * 点赞成功刷新
     */
    @Override
    public void clickLikeSuccess() {
        // The count and selected state were already changed optimistically in onViewClicked. Here
        // only the liker list gets a local entry, built from the stored current user id and
        // nickname instead of a reload.
        if (mLlLikeLayout.getVisibility() != View.VISIBLE) {
            mLlLikeLayout.setVisibility(View.VISIBLE);
        }
        MomentDetailBean.DataBean.LikersBean.ItemsBean clickLike = new MomentDetailBean.DataBean.LikersBean.ItemsBean();
        clickLike.setId(SpUtil.getIntergerSF(getContext(), "current_user_id"));
        clickLike.setName(SpUtil.getStringSF(getContext(), "current_user_nickname"));
        persons.add(clickLike);
        mLikePersonsAdapter.notifyDataChanged();
        //给上个界面的数据刷新
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdateData(true);
        EventBus.getDefault().post(updateDataEvent);
    }

    @Override
    public void clickLikeFailed(int errorCode, String errorMsg) {
        mIvClickLike.setSelected(false);
        // Undoes the optimistic increment from onViewClicked. For example, a shown "5" (bumped
        // from 4) goes back to "4" and the heart is deselected.
        mTvLikeCount.setText((Integer.parseInt(mTvLikeCount.getText().toString()) - 1) + "");
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    /**
     * 删除点赞刷新
     */
    @Override
    public void cancelLikeSuccess() {
        // Walks backwards so that removing an index does not shift entries not yet visited. This
        // removes every entry whose id matches the stored current user id.
        for (int i = persons.size() - 1; i >= 0; i--) {
            if (persons.get(i).getId() == SpUtil.getIntergerSF(getContext(), "current_user_id")) {
                persons.remove(i);
            }
        }
        mLikePersonsAdapter.notifyDataChanged();
        if (persons != null && persons.size() > 0) {
            mLlLikeLayout.setVisibility(View.VISIBLE);
        } else {
            mLlLikeLayout.setVisibility(View.GONE);
        }
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdateData(true);
        EventBus.getDefault().post(updateDataEvent);
    }

    @Override
    public void cancelLikeFailed(int errorCode, String errorMsg) {
        // Undoes the optimistic decrement. For example, "3" after unliking from 4 becomes "4"
        // again and the icon is reselected.
        mIvClickLike.setSelected(true);
        mTvLikeCount.setText((Integer.parseInt(mTvLikeCount.getText().toString()) + 1) + "");
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    /**
     * 删除评论刷新
     */
    @Override
    public void deleteCommentSuccess() {
        ToastUtils.showMessage(getContext(), "删除成功");
        // Removes the row recorded by onDeleteComment. If the list changed between the tap and
        // this callback, a different row would be removed.
        comment.remove(mDeletePosition);
        mCommentListAdapter.notifyItemRemoved(mDeletePosition);
        if (comment.size() == 0) {
            mLlCommentLayout.setVisibility(View.GONE);
        }
        // The count now comes from the local list size, not the server total. For example, 3
        // comments become "2" after one deletion.
        mTvCommentCount.setText((comment.size() > 0) ? (comment.size() + "") : "0");
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdateData(true);
        EventBus.getDefault().post(updateDataEvent);
    }

    @Override
    public void deleteCommentFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    public void deleteMomentSuccess() {
        ToastUtils.showMessage(getContext(), "删除成功");
        // Posts an UpdatePluginEvent, a separate event type from the comment and like refreshes,
        // then closes this screen because the moment no longer exists.
        UpdatePluginEvent updatePluginEvent = new UpdatePluginEvent();
        updatePluginEvent.setUpdate(true);
        EventBus.getDefault().post(updatePluginEvent);
        finish();
    }

    @Override
    public void deleteMomentFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    public void sendCommentSuccess(Object data) {
        //发表评论成功
        String createGson = GsonTools.createGsonString(data);
        // Only the new comment's id and message are taken from the response. The rest of the
        // displayed item is built locally.
        CommentBackBean commentBackBean = GsonTools.changeGsonToBean(createGson, CommentBackBean.class);
        int id = commentBackBean.getComment().getId();
        String message = commentBackBean.getComment().getMessage();
        MomentDetailBean.DataBean.CommentsBean.ItemsBeanX commentsBean = new MomentDetailBean.DataBean.CommentsBean.ItemsBeanX();
        MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.AuthorBeanX authorBeanX = new MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.AuthorBeanX();
        MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.ParentBean parent = new MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.ParentBean();
        MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.ParentBean.AuthorBean authorBean = new MomentDetailBean.DataBean.CommentsBean.ItemsBeanX.ParentBean.AuthorBean();
        String current_user_nickname = SpUtil.getStringSF(getContext(), "current_user_nickname");
        // Uses the stored nickname as author, or a fixed label when none is stored.
        authorBeanX.setName(TextUtils.isEmpty(current_user_nickname) ? "我" : current_user_nickname);
        // A reply needs both a non-zero parent id and a non-empty reply name to carry that name.
        // Otherwise the parent author slot gets a fixed placeholder label.
        if (mParentId != 0 && !TextUtils.isEmpty(mReplayObject)) {
            authorBean.setName(mReplayObject);
        } else {
            authorBean.setName("评论");
        }
        parent.setAuthor(authorBean);
        commentsBean.setAuthor(authorBeanX);
        commentsBean.setParent(parent);
        commentsBean.setCommentState(true);
        commentsBean.setMessage(message);
        commentsBean.setId(id);
        // The new item goes to the end of the list. With 3 comments before, size becomes 4 and row
        // 3 is inserted. Because the list always holds at least one item after the add, the
        // fallback 0 is never chosen.
        comment.add(commentsBean);
        mLlCommentLayout.setVisibility(View.VISIBLE);
        // The count is set from the local list size, like in deleteCommentSuccess.
        mTvCommentCount.setText(comment.size() + "");
        mCommentListAdapter.notifyItemInserted((comment.size() > 0) ? (comment.size() - 1) : 0);
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdateData(true);
        EventBus.getDefault().post(updateDataEvent);
    }

    @Override
    public void sendCommentFailed(int errorCode, String errorMsg) {
        CommonErrorUtils.showMsg(getContext(), errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @Override
    protected void initView() {
        // Runs the base class's dependency injection for this activity through activityComponent.
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mDetail = intent.getIntExtra("detail", 0);
            // The delete action in the title bar appears only when the intent flag
            // "is_from_plugin" is true and the stored boolean "from_who" is also true. Otherwise
            // the right-hand button is hidden.
            boolean is_send = SpUtil.getBoolean(getContext(), "from_who", false);
            if (intent.getBooleanExtra("is_from_plugin", false) && is_send) {
                mLlRightHandle.setVisibility(View.VISIBLE);
                mTvRightText.setText("删除");
            } else {
                mLlRightHandle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("朋友圈详情");
        // Both adapters are created before the detail request, because getDetailSuccess notifies
        // both of them. With mDetail at 0 they stay null and nothing is loaded.
        if (mDetail != 0) {
            // Turns off the list's own nested scrolling, so scrolling is left to the layout around
            // it.
            mRvCommentView.setNestedScrollingEnabled(false);
            mCommentListAdapter = new CommentDetailAdapter(getContext(), comment, mDetail);
            mRvCommentView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvCommentView.setAdapter(mCommentListAdapter);
            mCommentListAdapter.setOnCommentItemClickListener(this);
            comment.clear();
            initClickLikePersons();
            // The stored token and the moment id go to the presenter. The answer arrives in
            // getDetailSuccess or getDetailFailed.
            presenter.getMomentDetail(SpUtil.getStringSF(getContext(), "token"), mDetail);
        }
    }

    /**
     * 初始化标签
     */
    private void initLabels(final List<MomentDetailBean.DataBean.TagosBean> tagos) {
        LabelAdapter labelAdapter = new LabelAdapter(tagos, mFlPluginLabel);
        mFlPluginLabel.setAdapter(labelAdapter);
        // Tapping a tag opens the label detail screen with that tag's id. Returning false leaves
        // TagFlowLayout's default tap handling in place.
        mFlPluginLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id",tagos.get(position).getId());
                startActivity(intent);
                return false;
            }
        });
    }

    /**
     * 所有点赞人的名称展示
     */
    private void initClickLikePersons() {
        mLikePersonsAdapter = new LikePersonsAdapter(persons);
        mFlLikeView.setAdapter(mLikePersonsAdapter);
        mFlLikeView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                // Only likers of type "user" open a profile. Other types fall through and do
                // nothing.
                if (persons.get(position).getType().equals("user")) {
                    intent.setClass(getContext(), PersonInfoActivity.class);
                    intent.putExtra("targetId", persons.get(position).getId() + "");
                    // Before opening the profile, writes the tapped id into shared preferences and
                    // records whether it is the current user. The shared "is_others_user" flag and
                    // the intent extra carry the same decision.
                    SpUtil.SetStringSF(getContext(), "others_user_id", persons.get(position).getId() + "");
                    intent.putExtra("targetAppKey", SpUtil.getStringSF(getContext(), "targetAppKey"));
                    if (persons.get(position).getId() == SpUtil.getIntergerSF(getContext(), "current_user_id")) {
                        intent.putExtra("is_msg_direct_send", true);
                        SpUtil.setBoolean(getContext(), "is_others_user", false);
                    } else {
                        intent.putExtra("is_msg_direct_send", false);
                        SpUtil.setBoolean(getContext(), "is_others_user", true);
                    }
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * One handler for every clickable view bound by id. The switch picks the action from the
     * clicked view's id.
     */
    @OnClick({2131296898, 2131296978, 2131296759, 2131296817, 2131296831, 2131296392, 2131297035, 2131297178,
            2131296515, 2131296927})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_info:
            case R.id.rv_plugin_images_view:
                // Taps on the user info row or the photo grid only hide the soft keyboard.
                MyUtils.hintKb(this);
                break;
            case R.id.btn_send_msg:                                              //点击发送评论
                sendComment();
                break;
            case R.id.ll_left_back:
                MyUtils.hintKb(this);
                finish();
                break;
            case R.id.ll_notice_layout:
                noticeJumpModelDetail(mDetailBean.getData());
                break;
            case R.id.ll_right_handle:
                // Confirmation popup for deleting the moment. Only item 0 sends the delete
                // request, and the popup is dismissed after any item.
                final BottomPopupOption deleteMomentTip = new BottomPopupOption(getContext(), "删除这条朋友圈，点赞信息与评论信息都将一同删除");
                deleteMomentTip.setTitleColor(getResources().getColor(R.color.color_929292));
                deleteMomentTip.setItemText("确定删除");
                deleteMomentTip.setColors(Color.RED);
                deleteMomentTip.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                //删除动态
                                presenter.deleteMoment(SpUtil.getStringSF(getContext(), "token"), mDetailBean.getData().getId());
                                break;
                            default:
                                break;
                        }
                        deleteMomentTip.dismiss();
                    }
                });
                deleteMomentTip.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            case R.id.fl_plugin_video:
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoPlayerActivity.class);
                // Passes the cover picture and the video URL to the player screen.
                intent.putExtra("video_cover", mDetailBean.getData().getVideo().getCover_pic());
                intent.putExtra("video_url", mDetailBean.getData().getVideo().getUrl());
                startActivity(intent);
                break;
            case R.id.ll_click_like:                                     //点赞按钮按钮
                // Ignores like taps until the detail has loaded, since the request needs the
                // moment id from mDetailBean.
                if (mDetailBean == null) {
                    break;
                }
                // The selected state decides the action. Selected means already liked, so the tap
                // unlikes. The screen changes at once, and the matching Failed callback reverts it
                // if the request fails.
                if (mIvClickLike.isSelected()) {
                    mIvClickLike.setSelected(false);
                    mTvLikeCount.setText((Integer.parseInt(mTvLikeCount.getText().toString()) - 1) + "");
                    // Grows the icon from 1x to 2x about its own centre over 500 ms as tap
                    // feedback.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF, (float) 0.5,
                            Animation.RELATIVE_TO_SELF, (float) 0.5);
                    scaleAnimation.setDuration(500);
                    mIvClickLike.startAnimation(scaleAnimation);
                    presenter.cancelLike(SpUtil.getStringSF(getContext(), "token"), "moments", mDetailBean.getData().getId());
                } else {
                    mIvClickLike.setSelected(true);
                    mTvLikeCount.setText((Integer.parseInt(mTvLikeCount.getText().toString()) + 1) + "");
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, Animation.RELATIVE_TO_SELF, (float) 0.5,
                            Animation.RELATIVE_TO_SELF, (float) 0.5);
                    scaleAnimation.setDuration(500);
                    mIvClickLike.startAnimation(scaleAnimation);
                    presenter.clickLike(SpUtil.getStringSF(getContext(), "token"), "moments", mDetailBean.getData().getId());
                }
                break;
            default:
                break;
        }
    }

    private void noticeJumpModelDetail(MomentDetailBean.DataBean data) {
        Intent intent = new Intent();
        // Maps the target's model type to its detail screen and to the extra key that screen
        // reads. For example, "Clock" opens the punch clock detail with "punch_clock_id". Any
        // other type opens nothing.
        switch (data.getTarget().getModel_type()){
            case "Event":
                intent.setClass(getContext(), ActivityDetailActivity.class);
                intent.putExtra("activity_id",data.getTarget().getId());
                startActivity(intent);
                break;
            case "Test":
                intent.setClass(getContext(), TestDetailActivity.class);
                intent.putExtra("test_id",data.getTarget().getId());
                startActivity(intent);
                break;
            case "Challenge":
                intent.setClass(getContext(), ChallengeDetailActivity.class);

                intent.putExtra("challenge_id",data.getTarget().getId());
                startActivity(intent);
                break;
            case "Clock":
                intent.setClass(getContext(), PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id",data.getTarget().getId());
                startActivity(intent);
                break;
            case "Tago":
                intent.setClass(getContext(), LabelDetailActivity.class);
                intent.putExtra("tago_id",data.getTarget().getId());
                startActivity(intent);
                break;
                default:
                    break;
        }

    }

    /**
     * 初始化图片
     *
     * @param images
     */
    private void initImages(List<String> images) {
        // Shows the photos in a 3-column grid, with the list's own nested scrolling turned off
        // like the comment list.
        mRvPluginImagesView.setNestedScrollingEnabled(false);
        final PluginImagesAdapter adapter = new PluginImagesAdapter(getContext(), R.layout.item_plugin_image, images);
        mRvPluginImagesView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPluginImagesView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MyUtils.hintKb(AllCommentActivity.this);
                // Hides the keyboard, then opens the image browser at the tapped index. It passes
                // the full photo list and the tapped cell's ImageView.
                HoldImageUtil.startBrowse(getContext(), mDetailBean.getData().getPhoto_list(), position, (ImageView) (holder.itemView.findViewById(R.id.iv_plugin_image)));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 删除评论回复
     *
     * @param position
     */
    @Override
    public void onDeleteComment(final int position) {
        final BottomPopupOption deleteCommentTip = new BottomPopupOption(getContext());
        deleteCommentTip.setItemText("删除评论/回复");
        deleteCommentTip.setColors(Color.RED);
        deleteCommentTip.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                switch (pos) {
                    case 0:
                        // The position is recorded before the request so that deleteCommentSuccess
                        // removes the same row. Only item 0 sends the delete request.
                        mDeletePosition = position;
                        //删除评论
                        presenter.deleteComment(SpUtil.getStringSF(getContext(), "token"), comment.get(position).getId());
                        break;
                    default:
                        break;
                }
                deleteCommentTip.dismiss();
            }
        });
        deleteCommentTip.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
    }

    /**
     * 回复评论
     *
     * @param position
     * @param momentId
     * @param parentId
     */
    @Override
    public void onReplyOther(int position, int momentId, int parentId, String replayObject) {
        // Stores the reply context that sendComment and sendCommentSuccess read later. A non-empty
        // name changes the input hint to a reply prompt. Otherwise the hint shows a plain comment
        // prompt.
        mMomentId = momentId;
        mParentId = parentId;
        mReplayObject = replayObject;
        if (!TextUtils.isEmpty(replayObject)) {
            mEtInputMsg.setHint("回复" + replayObject);
        } else {
            mEtInputMsg.setHint("评论");
        }
        // Focuses the input and opens the keyboard, so the reply can be typed straight away.
        mEtInputMsg.requestFocus();
        MyUtils.showKb(AllCommentActivity.this);
    }

    private void sendComment() {
        // Text is trimmed first, so input made only of spaces counts as empty and only shows a
        // toast.
        String content = mEtInputMsg.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showCustomToast(getContext(), "不可评论空白消息");
        } else {
            //调用发送评论接口
            SendCommentBody sendCommentBody = new SendCommentBody();
            // Sends mParentId as the parent, so the comment is a reply only while a reply target
            // is set.
            sendCommentBody.setParent_id(mParentId);
            sendCommentBody.setMessage(content);
            // Clears the input and hides the keyboard before the request returns. If
            // sendCommentFailed follows, the typed text is not restored.
            mEtInputMsg.getText().clear();
            MyUtils.hintKb(this);
            presenter.sendComment(SpUtil.getStringSF(getContext(), "token"), "moments", mDetailBean.getData().getId(), sendCommentBody);
        }
    }

    /**
     * Feeds the likers row. Each liker is shown as its name followed by a semicolon, inflated
     * without being attached so the flow layout can place it.
     */
    public class LikePersonsAdapter extends TagAdapter<MomentDetailBean.DataBean.LikersBean.ItemsBean> {
        public LikePersonsAdapter(List<MomentDetailBean.DataBean.LikersBean.ItemsBean> list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, MomentDetailBean.DataBean.LikersBean.ItemsBean item) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_click_like_person, mFlLikeView, false);
            TextView personName = (TextView) view.findViewById(R.id.tv_person_name);
            personName.setText(item.getName() + ";");
            return view;
        }
    }


    /**
     * Feeds the tag row. Each tag is inflated against the flow layout given to the constructor and
     * shows the tag's name.
     */
    public class LabelAdapter extends TagAdapter<MomentDetailBean.DataBean.TagosBean>{
        private TagFlowLayout mTagFlowLayout;
        public LabelAdapter(List<MomentDetailBean.DataBean.TagosBean> list,TagFlowLayout tagFlowLayout) {
            super(list);
            mTagFlowLayout=tagFlowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, MomentDetailBean.DataBean.TagosBean item) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_find_labels, mTagFlowLayout, false);
            TextView tvName = (TextView) view.findViewById(R.id.tv_label_name);
            tvName.setText(item.getName());
            return view;
        }
    }
}
