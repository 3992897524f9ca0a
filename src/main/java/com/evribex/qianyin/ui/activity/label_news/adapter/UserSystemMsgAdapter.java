/*
 * Binds a list of user system messages to three row templates, chosen by each item's numeric type.
 * getItemViewType maps type 1 to the notice layout, types 2 and 3 to the auth layout, and every
 * other value to the model layout. onCreateViewHolder inflates that layout and attaches the click
 * listeners it needs, and onBindViewHolder then fills text, colours, avatar and visibility per
 * message type. Clicks are passed on as adapter positions to an optional OnMsgHandleClickListener.
 * The customer-service phone is supplied separately through setServerPhone; both it and the
 * listener are read when used, not when rows are built.
 */
package com.evribex.qianyin.ui.activity.label_news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.label_news.bean.UserSystemMsgBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserSystemMsgAdapter extends RecyclerView.Adapter<UserSystemMsgAdapter.MsgViewHolder> {

    /**
     * These constants are RecyclerView view types, not message types; getItemViewType translates
     * between the two, and onCreateViewHolder compares against these values to pick the layout.
     */
    private static final int ITEM_TYPE_MSG_NOTICE = 0;  // item 模版类型：公告
    private static final int ITEM_TYPE_MSG_AUTH = 1;  // item 模版类型：授权
    private static final int ITEM_TYPE_MSG_MODEL = 2;  // item模版类型：系统消息
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * The caller's list is held by reference as passed; it may be null, which getItemCount treats
     * as an empty list.
     */
    private List<UserSystemMsgBean.DataBean> itemData;
    /**
     * May stay null; each click handler checks it when the click happens, so it can be set after
     * rows already exist.
     */
    private OnMsgHandleClickListener mOnMsgHandleClickListener;
    /**
     * Read on each bind of message types 2, 3 and 9; Java string concatenation renders an unset
     * value as the text null.
     */
    private String mServerPhone;

    public interface OnMsgHandleClickListener {

        /**
         * 授权信息点击
         */
        void onAuthInfoClick(int position);

        /**
         * 切换签主按钮点击
         */
        void onSwitchSigner(int position);
        /**
         * 模块跳转点击
         */
        void onJumpModelClick(int position);
    }

    /**
     * The inflater is created once from the context and reused for every row layout.
     */
    public UserSystemMsgAdapter(Context context, List<UserSystemMsgBean.DataBean> itemData) {
        this.mContext = context;
        this.itemData = itemData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks this adapter for a view type or
        // a binding.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 3 gives ITEM_TYPE_MSG_AUTH; type 12, and also any unlisted value such as
        // 0, falls through to ITEM_TYPE_MSG_MODEL.
        int msgType = itemData.get(position).getType();

        if (msgType == 1) {
            return ITEM_TYPE_MSG_NOTICE;
        }

        if (msgType == 2 || msgType == 3) {
            return ITEM_TYPE_MSG_AUTH;
        }
        return ITEM_TYPE_MSG_MODEL;
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {

        // Holders are recycled between rows of the same template, so each case sets the visibility
        // of the views it uses. Type values outside 1 to 13 match no case and get only the time.
        int msgType = itemData.get(position).getType();
        UserSystemMsgBean.DataBean mMessageBeanData = itemData.get(position);
        // Every item needs a non-null created_at, because its friendly time is read before the
        // type is checked.
        holder.timeText.setText(mMessageBeanData.getCreated_at().getFriendly_time());
        switch (msgType) {

            case 1:// 运营提示
                holder.contentText.setText(mMessageBeanData.getTarget().getMessage());
                break;
            case 2:// 授权
                // Types 2 and 3 share the head text, sender name colour and avatar handling; they
                // differ only in the red phrase and in whether the switch-signer button shows.
                holder.contentText.setText(R.string.str_msg_item_head);
                // The sender type picks the name colour: 1 gives color_F5DB44, 2 gives color_blue,
                // and any other value gives color_00ff00.
                if (mMessageBeanData.getSender().getType() == 1) {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                } else if (mMessageBeanData.getSender().getType() == 2) {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                } else {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_00ff00));
                }

                holder.authName.setText(mMessageBeanData.getSender().getName());
                if (!TextUtils.isEmpty(mMessageBeanData.getSender().getAvatar())) {
                    GlideImageUtil.showImageUrl(mContext, mMessageBeanData.getSender().getAvatar(), holder.authAvatar, false, 0);
                } else {
                    // Clearing the drawable keeps a recycled holder from still showing the
                    // previous sender's avatar.
                    holder.authAvatar.setImageDrawable(null);
                }

                // Html.fromHtml turns the font tag into a red span, so only the key phrase is
                // coloured and the rest keeps the view's text colour.
                holder.contentSub.setText(Html.fromHtml("<font color='#ff2929'>授权</font>成为签主。如您有疑问，请直接联系客服"));
                holder.serverPhone.setText("客服电话：" + mServerPhone);
                holder.serverPhone.setVisibility(View.VISIBLE);

                // Type 3 rows hide this button, so it is made visible again here in case the
                // holder was last used for a type 3 row.
                holder.authHandle.setVisibility(View.VISIBLE);
                holder.authHandle.setText("立即切换签主");
                break;
            case 3:// 授权解除
                holder.contentText.setText(R.string.str_msg_item_head);

                if (mMessageBeanData.getSender().getType() == 1) {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                } else if (mMessageBeanData.getSender().getType() == 2) {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                } else {
                    holder.authName.setTextColor(mContext.getResources().getColor(R.color.color_00ff00));
                }

                holder.authName.setText(mMessageBeanData.getSender().getName());
                if (!TextUtils.isEmpty(mMessageBeanData.getSender().getAvatar())) {
                    GlideImageUtil.showImageUrl(mContext, mMessageBeanData.getSender().getAvatar(), holder.authAvatar, false, 0);
                } else {
                    holder.authAvatar.setImageDrawable(null);
                }

                holder.contentSub.setText(Html.fromHtml("<font color='#ff2929'>解除签主授权</font>。如您有疑问，请直接联系客服"));
                holder.serverPhone.setText("客服电话：" + mServerPhone);
                holder.serverPhone.setVisibility(View.VISIBLE);
                // Hidden because an authorization-removal row offers no switch action; the
                // matching listener is still attached but cannot be clicked while gone.
                holder.authHandle.setVisibility(View.GONE);
                break;
            case 4://达标通过提示
                // Cases 4 to 13 follow one pattern: show msgHandle, set serverPhone visibility,
                // set red-marked content and set the button label.
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您发布的挑战 Tick <font color='#ff2929'>已达到</font>通过数量，恭喜您完成了挑战任务。"));
                holder.msgHandle.setText("立即查看任务");
                break;
            case 5://未达标通过提示
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您发布的挑战 Tick 在规定时间内<font color='#ff2929'>未达到</font>通过数量，任务未完成，您可以再次发布挑战 Tick 来完成挑战任务。"));
                holder.msgHandle.setText("立即查看任务");
                break;
            case 6:// 打卡通过提示
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的打卡记录<font color='#ff2929'>已通过</font>任务发布方的审核，恭喜您完成了打卡任务。"));
                holder.msgHandle.setText("立即查看打卡记录");
                break;
            case 7:// 打卡未通过提示
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的打卡记录被任务发布方<font color='#ff2929'>拒绝并驳回</font>，任务未完成，您可以重新开始打卡来完成打卡任务。"));
                holder.msgHandle.setText("立即查看打卡记录");
                break;
            case 8:// 订单退款状态已通过
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的退款申请<font color='#ff2929'>已通过</font>活动主办方的审核，退款金额将直接按原路径返还，请您及时留意您的帐户信息。"));
                holder.msgHandle.setText("立即查看订单");
                break;
            case 9:// 订单退款状态不通过
                holder.msgHandle.setVisibility(View.VISIBLE);
                // Case 9 is the only model-type case that shows the service phone, so every other
                // model case hides it explicitly for recycled holders.
                holder.serverPhone.setVisibility(View.VISIBLE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的退款申请被任务主办方<font color='#ff2929'>驳回</font>，本次退款流程已终止。您可以前往订单查看拒绝原因。如您有疑问，请直接联系客服；"));
                holder.msgHandle.setText("立即查看订单");
                holder.serverPhone.setText("客服电话：" + mServerPhone);
                break;
            case 10:// 标签延期申请 通过状态（是）
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的标签延期申请<font color='#ff2929'>已通过</font>标签发布方的审核，您的标签已重新生效。"));
                holder.msgHandle.setText("立即查看标签");
                break;
            case 11:// 标签延期申请 通过状态（否）
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的标签延期申请被发布方<font color='#ff2929'>拒绝</font>本次延期流程已终止。您可以前往延期申请详情查看拒绝原因及说明。"));
                holder.msgHandle.setText("立即查看标签延期申请");
                break;
            case 12://  标签即将过期
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                // The remaining day count is concatenated into the HTML; for example, 3 days
                // renders as （剩余：3天） inside the sentence.
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的标签<font color='#ff2929'>即将过期</font>（剩余：" + mMessageBeanData.getExpire_surplus_days() + "天）过期后将无法领取标签奖励、无法享受标签权益。"));
                holder.msgHandle.setText("立即查看标签");
                break;
            case 13:// 标签即将失效
                holder.msgHandle.setVisibility(View.VISIBLE);
                holder.serverPhone.setVisibility(View.GONE);
                // Same as case 12 except that the count comes from invalid_surplus_days rather
                // than expire_surplus_days.
                holder.contentText.setText(Html.fromHtml("尊敬的用户，您的标签<font color='#ff2929'>即将失效</font>（剩余：" + mMessageBeanData.getInvalid_surplus_days() + "天）失效后将无法领取标签奖励、无法享受标签权益。"));
                holder.msgHandle.setText("立即查看标签");
                break;

        }
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // Any viewType that is neither notice nor auth falls to the model layout, which matches
        // the default branch of getItemViewType.
        if (viewType == ITEM_TYPE_MSG_NOTICE) {
            v = mLayoutInflater.inflate(R.layout.item_system_msg_notice, parent, false);
        } else if (viewType == ITEM_TYPE_MSG_AUTH) {
            v = mLayoutInflater.inflate(R.layout.item_system_msg_auth, parent, false);
        } else {

            v = mLayoutInflater.inflate(R.layout.item_system_msg_model, parent, false);
        }

        // Declared final so the anonymous listeners below can ask this same holder for its current
        // position on each click.
        final MsgViewHolder viewHolder = new MsgViewHolder(v);

        // These two listeners go only on rows built from the auth layout, the one holding
        // ll_auth_layout and tv_auth_msg_handle.
        if (viewType == ITEM_TYPE_MSG_AUTH) {
            viewHolder.authLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time rather than captured here, because a holder
                    // moves between rows. It can be RecyclerView.NO_POSITION while the list is
                    // being laid out; the click is then ignored.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnMsgHandleClickListener != null) {
                        mOnMsgHandleClickListener.onAuthInfoClick(adapterPosition);
                    }
                }
            });

            // Same position check as the auth-layout listener, but this one reports a press on the
            // switch-signer button.
            viewHolder.authHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnMsgHandleClickListener != null) {
                        mOnMsgHandleClickListener.onSwitchSigner(adapterPosition);
                    }
                }
            });
        }
        // Only model rows get a msgHandle listener; notice rows get no click handling from this
        // adapter.
        if (viewType == ITEM_TYPE_MSG_MODEL) {


            viewHolder.msgHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnMsgHandleClickListener != null) {
                        mOnMsgHandleClickListener.onJumpModelClick(adapterPosition);
                    }

                }
            });


        }
        return viewHolder;
    }

    /**
     * Looks up the views of all three templates in one pass. findViewById returns null for an id
     * absent from the inflated layout, which is why listeners are attached per view type.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        LinearLayout authLayout;
        TextView authHandle;
        TextView contentText;
        CircleImageView authAvatar;
        TextView authName;
        TextView contentSub;
        TextView serverPhone;
        TextView msgHandle;

        public MsgViewHolder(View itemView) {
            super(itemView);

            timeText = (TextView) itemView.findViewById(R.id.tv_msg_time);
            authLayout = (LinearLayout) itemView.findViewById(R.id.ll_auth_layout);
            authHandle = (TextView) itemView.findViewById(R.id.tv_auth_msg_handle);
            contentText = (TextView) itemView.findViewById(R.id.tv_msg_content);
            authAvatar = (CircleImageView) itemView.findViewById(R.id.iv_auth_avatar);  // 签约头像
            authName = (TextView) itemView.findViewById(R.id.tv_auth_name);  // 签约人名字
            contentSub = (TextView) itemView.findViewById(R.id.tv_msg_content_sub); // 授权、解除授权说明文字
            serverPhone = (TextView) itemView.findViewById(R.id.tv_server_phone);
            msgHandle = (TextView) itemView.findViewById(R.id.tv_msg_handle);//模块跳转点击文字
        }
    }

    /**
     * Because the field is read at click time, replacing the listener also affects rows created
     * earlier.
     */
    public void setOnMsgHandleClickListener(OnMsgHandleClickListener onMsgHandleClickListener) {
        this.mOnMsgHandleClickListener = onMsgHandleClickListener;
    }

    /**
     * Stores the number without rebinding, so rows already on screen keep the old text until
     * RecyclerView binds them again.
     */
    public void setServerPhone(String phoneNum) {
        this.mServerPhone = phoneNum;
    }
}
