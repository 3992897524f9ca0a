/*
 * Shows a list of challenge task beans as swipeable rows, choosing one of two row layouts per item
 * from its finished flag: finished tasks get a layout without a delete area, unfinished ones get
 * one with it. onCreateViewHolder wires every click once per holder and forwards the holder's
 * current adapter position to the registered listener. onBindViewHolder fills the images and texts
 * and, on deletable rows only, installs a swipe listener that keeps at most one row open by
 * closing the previously open row through the shared mMoveHandleView field.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ChallengeTaskBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChallengeTaskAdapter extends RecyclerView.Adapter<ChallengeTaskAdapter.TaskViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ChallengeTaskBean.DataBean> mItemData;
    private OnChallengeTaskClickListener mOnChallengeTaskClickListener;
    /**
     * The two view types. getItemViewType returns UNENABLE_DELETE for finished tasks and
     * ENABLE_DELETE for the rest, and both onCreateViewHolder and onBindViewHolder branch on them.
     */
    private static final int UNENABLE_DELETE = 0;
    private static final int ENABLE_DELETE = 1;

    /**
     * Row whose swipe view last reported onOpen without a later onClose, or null when none is
     * open; shared by every bound row's swipe listener.
     */
    private ItemMoveHandleView mMoveHandleView;

    /**
     * Returns the open swipe row, or null when none is open, so a caller can close it.
     */
    public ItemMoveHandleView getItemMoveHandleView() {
        return mMoveHandleView;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the bean on every call, so a task whose finished flag
        // changes gets the other layout the next time its row is created.
        return mItemData.get(position).isIs_finished() ? UNENABLE_DELETE : ENABLE_DELETE;
    }

    public ChallengeTaskAdapter(Context context, List<ChallengeTaskBean.DataBean> itemData) {
        this.mContext = context;
        this.mItemData = itemData;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == ENABLE_DELETE) {
            view = mLayoutInflater.inflate(R.layout.layout_challenge_task_item, parent, false);
        } else if (viewType == UNENABLE_DELETE) {
            view = mLayoutInflater.inflate(R.layout.layout_challenge_task_item_no_delete, parent, false);
        }
        ChallengeTaskAdapter.TaskViewHolder viewHolder = new ChallengeTaskAdapter.TaskViewHolder(view);
        // Listeners are attached once per holder rather than per bind, so each one reads the
        // position at click time instead of keeping a bind-time position that would go stale after
        // inserts or removals.
        viewHolder.handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the row is being removed, getAdapterPosition can return
                // RecyclerView.NO_POSITION (-1); that click is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnChallengeTaskClickListener != null) {
                    mOnChallengeTaskClickListener.onHandleChallengeClick(adapterPosition);
                }
            }
        });
        // Only the deletable layout gets a delete listener; rows of the other type never call
        // onDeleteChallenge.
        if (viewType == ENABLE_DELETE) {
            viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnChallengeTaskClickListener != null) {
                        mOnChallengeTaskClickListener.onDeleteChallenge(adapterPosition);
                    }
                }
            });
        }
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the listener is checked before the position, the reverse of the other two
                // handlers; either way a missing listener or NO_POSITION means nothing is called.
                if (mOnChallengeTaskClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnChallengeTaskClickListener.onItemClick(adapterPosition);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        ChallengeTaskBean.DataBean dataBean = mItemData.get(position);
        // Cover image and name are read from getChallenge() with no null check, so every item
        // needs a challenge.
        GlideImageUtil.showImageUrl(mContext, dataBean.getChallenge().getCover_pic(), holder.icon, false, 0);
        holder.name.setText(dataBean.getChallenge().getName());
        // Company is optional. When it is null, the avatar and originator views are cleared.
        if(dataBean.getCompany() != null) {
            ChallengeTaskBean.DataBean.CompanyBean company = dataBean.getCompany();
            GlideImageUtil.showImageUrl(mContext, company.getAvatar(), holder.avatar, false, 0);
            holder.originator.setText(company.getName());
        } else {
            holder.avatar.setImageDrawable(null);
            holder.originator.setText("");
        }
        // Finished rows show the passed count; unfinished rows show the criteria, for example
        // minutes "5" and quantity "3" put 5 and 3 into the two highlighted font spans. When
        // criteria is null the status text is not set in this bind.
        if (dataBean.isIs_finished()) {
            holder.handleButton.setText("查看Tick");
           holder.status.setText(Html.fromHtml("<font color=\"#F5DB44\">完成挑战，获得「通过」："+dataBean.getPassed_count()+"</font>"));
        } else {
            holder.handleButton.setText("再次挑战");
            ChallengeTaskBean.DataBean.ChallengeBean.CriteriaBean criteria = dataBean.getChallenge().getCriteria();
            if(criteria!=null){
                String minutes = criteria.getMinutes();
                String quantity = criteria.getQuantity();
                holder.status.setText(Html.fromHtml("<font color=\"#ff2828\">"+minutes+"</font>分钟内，获得<font color=\"#ff2828\">"+quantity+"</font>个「通过」"));
            }
        }
        // Only deletable rows get a swipe listener. onOpen closes a different open row before
        // recording the new one, and onClose clears the field only when the closing row is the one
        // recorded, so a late close from an older row cannot erase a newer open row.
        if (getItemViewType(position) == ENABLE_DELETE) {
            holder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
                @Override
                public void onClose(ItemMoveHandleView view) {
                    if (mMoveHandleView == view) {
                        mMoveHandleView = null;
                    }
                }

                @Override
                public void onOpen(ItemMoveHandleView view) {
                    if (mMoveHandleView != null && mMoveHandleView != view) {
                        mMoveHandleView.close();
                    }
                    mMoveHandleView = view;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, 0 for an empty list; the list itself must not be null.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    /**
     * Caches the row's views once per holder, so binding does not repeat findViewById.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
        ItemMoveHandleView moveHandleView;
        ImageView icon;
        TextView handleButton;
        TextView status;
        TextView name;
        TextView originator;
        FrameLayout deleteLayout;
        LinearLayout itemLayout;
        CircleImageView avatar;

        public TaskViewHolder(View itemView) {
            super(itemView);
            moveHandleView = (ItemMoveHandleView) itemView.findViewById(R.id.item_move_handle_view);
            icon = (ImageView) itemView.findViewById(R.id.iv_challenge_icon);
            name = (TextView) itemView.findViewById(R.id.tv_challenge_name);
            originator = (TextView) itemView.findViewById(R.id.tv_challenge_originator);
            status = (TextView) itemView.findViewById(R.id.tv_item_status);
            handleButton = (TextView) itemView.findViewById(R.id.btn_handle_item);
            deleteLayout = (FrameLayout) itemView.findViewById(R.id.fl_delete);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_auth_avatar);
        }
    }

    /**
     * The listener may stay null; every click handler checks for that before calling it.
     */
    public void setOnChallengeTaskClickListener(OnChallengeTaskClickListener onChallengeTaskClickListener) {
        this.mOnChallengeTaskClickListener = onChallengeTaskClickListener;
    }

    /**
     * Each position passed is the holder's adapter position at click time and is never
     * NO_POSITION.
     */
    public interface OnChallengeTaskClickListener {
        void onDeleteChallenge(int position);

        void onHandleChallengeClick(int position);

        void onItemClick(int position);
    }
}
