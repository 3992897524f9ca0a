/*
 * Shows a bottom popup that lists the comments on one item, with a count header, an empty-state
 * placeholder and an input box for a new comment. showCommentWindow inflates the layout, wires the
 * views through initView and shows the popup on the Activity's decor view. updateData later
 * refreshes those same views after the caller has changed the shared comment list. Sending a
 * comment only hands the trimmed text to OnSendCommentClickListener, and tapping a comment opens
 * PersonInfoActivity for its author. The Context is cast to Activity in several places, so it must
 * be one.
 */
package com.evribex.qianyin.widget.window;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.fragment.tick.adapter.TicksCommentsBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentTickBottomWindow implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {
    private Context mContext;
    private PopupWindow mPopupWindow;
    private String image = "http://img3.imgtn.bdimg.com/it/u=4138897651,2488969710&fm=26&gp=0.jpg";
    private TextView mTvCommentCount;
    /**
     * The caller's comment list, held by reference and handed to the adapter. This class only
     * reads it, so new comments appear once the caller has added them and called updateData.
     */
    private List<TicksCommentsBean.DataBean> mItemData;
    private OnSendCommentClickListener mOnSendCommentClickListener;
    private EditText mEtYourIdea;
    private LinearLayout mLlNoComment;
    private RecyclerView mRvCommentRecyclerView;
    private TickCommentAdapter mTickCommentAdapter;

    /**
     * Only stores its arguments; no view exists until showCommentWindow runs. itemData may be null
     * or empty, and initView shows either case as zero comments with the placeholder.
     */
    public CommentTickBottomWindow(Context context,List<TicksCommentsBean.DataBean> itemData) {
        mContext = context;
        mItemData = itemData;
    }

    /**
     * 初始化view
     */
    private void initView(View contentview) {
        // Called once per showCommentWindow on a freshly inflated layout, so every view field is
        // replaced on each show.
        mTvCommentCount = (TextView) contentview.findViewById(R.id.tv_comment_count);
        ImageView ivCloseWindow = (ImageView) contentview.findViewById(R.id.iv_close_window);
        mRvCommentRecyclerView = (RecyclerView) contentview.findViewById(R.id.rv_comment_recycler_view);
        mEtYourIdea = (EditText) contentview.findViewById(R.id.et_your_idea);
        mLlNoComment = (LinearLayout) contentview.findViewById(R.id.ll_no_comment);

        TextView tvSendComment = (TextView) contentview.findViewById(R.id.btn_send_comment);
        tvSendComment.setOnClickListener(this);
        ivCloseWindow.setOnClickListener(this);
        mEtYourIdea.setOnClickListener(this);

        // A null list and an empty list take the same branch. For example, 3 comments hide the
        // placeholder and set the header to 3条评论.
        if (mItemData != null && mItemData.size() > 0){
            mLlNoComment.setVisibility(View.GONE);
            mTvCommentCount.setText(mItemData.size()+"条评论");
        }else{
            mLlNoComment.setVisibility(View.VISIBLE);
            mTvCommentCount.setText("0条评论");
        }
        mTickCommentAdapter = new TickCommentAdapter(mContext,R.layout.item_tick_comment,mItemData);

        // The third argument turns on reverse layout, so position 0 sits at the bottom and later
        // items stack above it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayout.VERTICAL, true);
        mRvCommentRecyclerView.setLayoutManager(linearLayoutManager);
        mRvCommentRecyclerView.setAdapter(mTickCommentAdapter);
        mTickCommentAdapter.setOnItemClickListener(this);

        // 初始显示滚动到最后一个
        if (mItemData != null && mItemData.size()>0) {
            // With 3 comments this scrolls to position 2, bringing the last list entry into view
            // rather than leaving the list at position 0.
            mRvCommentRecyclerView.scrollToPosition(mItemData.size() - 1);
        }
    }
    /**
     * 设置背景是否变暗
     *
     * @param is 是否变暗
     */
    private void setWindowAlpa(final boolean is) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = ((Activity) mContext).getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ValueAnimator animator;
            if (is) {
                animator = ValueAnimator.ofFloat(1.0f, 0.5f);
            } else {
                animator = ValueAnimator.ofFloat(0.5f, 1.0f);
            }
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            });
            animator.start();
        }
    }

    /**
     * 显示popupwindow
     *
     * @param contentView 显示的目标view
     */
    private void show(View contentView) {
        // Showing only when not already visible keeps a repeated call from showing the same popup
        // twice. Before showCommentWindow the field is null and nothing happens.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 销毁popupwindow
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * False before the first showCommentWindow, while the popup is still null, and again after
     * dismissal.
     */
    public boolean isPopupWindowShowing(){
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
           return true;
        }
        return false;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_comment:
                // Trimming first means input made only of spaces counts as empty and is refused
                // with a toast.
                String sendCommentMsg = mEtYourIdea.getText().toString().trim();
                if (TextUtils.isEmpty(sendCommentMsg)){
                    mEtYourIdea.requestFocus();
                    ToastUtils.showMessage(mContext,"不可以评论空消息");
                }else{
                    if (mOnSendCommentClickListener != null){
                        // The message was already copied into sendCommentMsg, so clearing the box
                        // and hiding the keyboard before the callback does not lose it. With no
                        // listener set, the text stays in the box and nothing is sent.
                        mEtYourIdea.getText().clear();
                        MyUtils.hintKb((Activity)mContext);
                        mOnSendCommentClickListener.onSendComment(sendCommentMsg);
                    }
                }

                break;
            case R.id.iv_close_window:
                dismiss();
                break;
            default:
                break;
        }
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // 打开评论者的个人信息页
        Intent intent  =new Intent();
        intent.setClass(mContext, PersonInfoActivity.class);
        intent.putExtra("targetId",""+mItemData.get(position).getAuthor().getId());
        // The author id goes both into the intent as targetId and into preferences as
        // others_user_id, each as a string built by concatenation.
        SpUtil.SetStringSF(mContext,"others_user_id",""+mItemData.get(position).getAuthor().getId());
        intent.putExtra("targetAppKey", SpUtil.getStringSF(mContext, "targetAppKey"));
        // Compares the author id with the stored current_user_id. For the user's own comment
        // is_msg_direct_send is true and is_others_user is false; for anyone else both are
        // flipped.
        if(mItemData.get(position).getAuthor().getId()==SpUtil.getIntergerSF(mContext,"current_user_id")){
            intent.putExtra("is_msg_direct_send",true);
            SpUtil.setBoolean(mContext,"is_others_user",false);
        }else{
            intent.putExtra("is_msg_direct_send",false);
            SpUtil.setBoolean(mContext,"is_others_user",true);
        }
        mContext.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    public void setOnSendCommentClickListener(OnSendCommentClickListener onSendCommentClickListener) {
        mOnSendCommentClickListener = onSendCommentClickListener;
    }

    public interface OnSendCommentClickListener {
        /**
         * @param comment 传递给发送方
         */
        void onSendComment(String comment);
    }

    /**
     * 显示评论弹窗
     */
    public void showCommentWindow() {
        // Each call inflates a new layout and builds a new PopupWindow, replacing the previous
        // one. initView runs before show so the list and header are ready when the popup appears.
        View contentview = LayoutInflater.from(mContext).inflate(R.layout.layout_comment_tick_window, null);
        initView(contentview);
        mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the comment EditText can take keyboard input. Outside touches do not close
        // it, leaving the close icon as the in-window way to dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Anchored to the Activity's decor view and pinned to the bottom edge with no offset.
        show(((Activity) mContext).getWindow().getDecorView());
    }


    /**
     * 更新数据
     */
    public void updateData() {
        // Relies on the adapter and views created in initView, so it must follow
        // showCommentWindow. Notifies the whole data set, then rewrites the count header from the
        // current list size.
        mTickCommentAdapter.notifyDataSetChanged();
        mTvCommentCount.setText(mItemData.size()+"条评论");

        // Scrolls to the last position, e.g. to position 4 once a fifth comment has been added.
        mRvCommentRecyclerView.scrollToPosition(mItemData.size() - 1);
        if (mItemData != null && mItemData.size() > 0) {
            mLlNoComment.setVisibility(View.GONE);
        }else{
            mLlNoComment.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Binds one comment row. As an inner class it uses the window's mContext for image loading.
     */
    public class TickCommentAdapter extends CommonAdapter<TicksCommentsBean.DataBean> {
        public TickCommentAdapter(Context context, int layoutId, List<TicksCommentsBean.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, TicksCommentsBean.DataBean datas, int position) {
            // Loads the author's avatar URL into the round portrait view, then fills in the name,
            // the message text and the friendly creation time.
            GlideImageUtil.showImageUrl(mContext,datas.getAuthor().getAvatar(), (CircleImageView) holder.getView(R.id.iv_user_portrait), false, 0);
            holder.setText(R.id.tv_username, datas.getAuthor().getName());
            holder.setText(R.id.tv_comment_content, datas.getMessage());
            holder.setText(R.id.tv_comment_time, datas.getCreated_at().getFriendly_time());
        }
    }
}
