/*
 * Renders the user's punch-in tasks as a list and reports row taps back to a listener. Each row
 * takes its cover, name, company and status from one data item. The status code picks which
 * buttons show and the progress text. The view type comes from whether the task is finished, and
 * it picks one of two layouts. Only unfinished rows get a delete click handler and a swipe
 * listener. That swipe listener shares the mMoveHandleView field across rows, so at most one row
 * is tracked as swiped open.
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
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchTaskBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PunchTaskAdapter extends RecyclerView.Adapter<PunchTaskAdapter.TaskViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Held by reference and read on every count, view-type and bind call, so changes to this list
     * only show after the adapter is notified.
     */
    private List<PunchTaskBean.DataBean> mItemData;

    /**
     * May be null; every click handler checks it and does nothing while no listener is set.
     */
    private OnPunchTaskClickListener mOnPunchTaskClickListener;

    /**
     * View type 1 marks an unfinished task whose row can be swiped and deleted; 0 marks a finished
     * task with the layout that has no delete action.
     */
    private static final int TYPE_PUNCH_ENABLE_DELETE = 1;          // 未完成的任务 可以删除
    private static final int TYPE_PUNCH_UNENABLE_DELETE = 0;        // 已完成的任务 不可删除

    /**
     * The one swipe row currently open, or null. onOpen sets it, onClose clears it and
     * getMoveHandleView exposes it.
     */
    private ItemMoveHandleView mMoveHandleView;

    public PunchTaskAdapter(Context context, List<PunchTaskBean.DataBean> itemData) {
        this.mContext = context;
        this.mItemData = itemData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list shows no rows; the list itself must not be null.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A finished task gives 0 and an unfinished one gives 1. onCreateViewHolder uses this to
        // choose the layout and wire delete, and onBindViewHolder uses it to attach the swipe
        // listener.
        return mItemData.get(position).isIs_finished() ? TYPE_PUNCH_UNENABLE_DELETE : TYPE_PUNCH_ENABLE_DELETE;
    }

    /**
     * Lets the caller reach the row that is swiped open, for example to close it.
     */
    public ItemMoveHandleView getMoveHandleView() {
        return mMoveHandleView;
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, int position) {
        PunchTaskBean.DataBean dataBean = mItemData.get(position);
        // Cover and title both come from getClock(), so every item needs a non-null clock.
        GlideImageUtil.showImageUrl(mContext, dataBean.getClock().getCover_pic(), holder.punchIcon, false, 0);
        holder.punchName.setText(dataBean.getClock().getName());

        // When there is no company, the avatar and name are cleared so a recycled holder does not
        // keep the previous row's company.
        if (dataBean.getCompany() != null) {
            PunchTaskBean.DataBean.CompanyBean company = dataBean.getCompany();
            GlideImageUtil.showImageUrl(mContext, company.getAvatar(), holder.authAvatar, false, 0);
            holder.originator.setText(company.getName());
        } else {
            holder.authAvatar.setImageDrawable(null);
            holder.originator.setText("");
        }

        // A null status skips the switch entirely, and the handle button, record button and status
        // text keep whatever the holder last showed.
        if (dataBean.getStatus() != null) {
            PunchTaskBean.DataBean.StatusBean status = dataBean.getStatus();
            // Cases 2, 12 and 15 keep the handle button visible and show progress. Cases 16, 17
            // and 3 hide the handle and always show the record button. Case 11 hides the handle
            // and shows the record button only if the user has punched at least once.
            switch (status.getValue()) {
                // 进行中
                case 2:
                    holder.handleButton.setVisibility(View.VISIBLE);
                    holder.watchRecordButton.setText("打卡记录");
                    // The record button is hidden until the user has punched in at least once,
                    // that is, while getTimes() is 0.
                    holder.watchRecordButton.setVisibility(dataBean.getTimes() != 0 ? View.VISIBLE : View.GONE);
                    // The progress is done count over required count. For example, getTimes() 3
                    // and clock times 10 render as 任务进度：3/10, with the numbers in yellow.
                    holder.itemStatus.setText(Html.fromHtml("任务进度：" + "<font color=\"#F5DB44\">"
                            + dataBean.getTimes() + "/" + dataBean.getClock().getTimes() + "</font>"));
                    holder.handleButton.setBackgroundResource(R.drawable.selector_three_state_oval);
                    // Only status 2 leaves the button clickable, and its label is the explain text
                    // carried in the status itself.
                    holder.handleButton.setText(status.getExplain());
                    holder.handleButton.setEnabled(true);
                    break;
                // 不在打卡时间段
                case 12:
                    holder.handleButton.setVisibility(View.VISIBLE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.watchRecordButton.setVisibility(dataBean.getTimes() != 0 ? View.VISIBLE : View.GONE);
                    holder.itemStatus.setText(Html.fromHtml("任务进度：" + "<font color=\"#F5DB44\">"
                            + dataBean.getTimes() + "/" + dataBean.getClock().getTimes() + "</font>"));
                    // The outline background paired with setEnabled(false) shows the button as
                    // inactive outside the punch time window.
                    holder.handleButton.setBackgroundResource(R.drawable.bg_corner_stroke_line);
                    holder.handleButton.setText("不在打卡时间段");
                    holder.handleButton.setEnabled(false);
                    break;
                case 15:
                    holder.handleButton.setVisibility(View.VISIBLE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.watchRecordButton.setVisibility(dataBean.getTimes() != 0 ? View.VISIBLE : View.GONE);
                    holder.itemStatus.setText(Html.fromHtml("任务进度：" + "<font color=\"#F5DB44\">"
                            + dataBean.getTimes() + "/" + dataBean.getClock().getTimes() + "</font>"));
                    // Same inactive style as case 12, labelled as already punched today.
                    holder.handleButton.setBackgroundResource(R.drawable.bg_corner_stroke_line);
                    holder.handleButton.setText("今日已打卡");
                    holder.handleButton.setEnabled(false);
                    break;
                // 已完成打卡 等待审核
                case 16:
                    // Once all punches are submitted for review, the task can no longer be
                    // punched, so the handle button is removed and only the record button stays.
                    holder.handleButton.setVisibility(View.GONE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.watchRecordButton.setVisibility(View.VISIBLE);
                    holder.itemStatus.setText(Html.fromHtml("<font color=\"#F5DB44\">已完成打卡，等待审核</font>"));
                    break;
                // 审核未通过 审核被驳回
                case 17:
                    holder.handleButton.setVisibility(View.GONE);
                    holder.watchRecordButton.setVisibility(View.VISIBLE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.itemStatus.setText(Html.fromHtml("<font color=\"#ff2929\">审核被驳回</font>"));
                    break;
                // 任务已完成
                case 3:
                    holder.handleButton.setVisibility(View.GONE);
                    holder.watchRecordButton.setVisibility(View.VISIBLE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.itemStatus.setText(Html.fromHtml("<font color=\"#F5DB44\">任务已完成</font>"));
                    break;
                // 结束
                case 11:
                    holder.handleButton.setVisibility(View.GONE);
                    // The task has ended; the record button appears only if something was
                    // recorded, using the same getTimes() check as the active states.
                    holder.watchRecordButton.setVisibility(dataBean.getTimes() != 0 ? View.VISIBLE : View.GONE);
                    holder.watchRecordButton.setText("打卡记录");
                    holder.itemStatus.setText(Html.fromHtml("<font color=\"#929292\">任务已结束</font>"));
                    break;
                default:
                    break;
            }
        }

        // 根据任务的类型判断 是否启动触屏监听事件移动处理 item
        if (getItemViewType(position) == TYPE_PUNCH_ENABLE_DELETE) {
            // Only deletable rows get this listener, so only those rows take part in the
            // one-open-row tracking.
            holder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
                @Override
                public void onOpen(ItemMoveHandleView view) {
                    // Opening a different row first closes the one already open, which keeps at
                    // most one row tracked as open.
                    if (mMoveHandleView != null && mMoveHandleView != view) {
                        mMoveHandleView.close();
                    }
                    mMoveHandleView = view;
                }

                @Override
                public void onClose(ItemMoveHandleView view) {
                    // A close event clears the field only if it comes from the tracked row, so a
                    // stale close from another row cannot drop the reference to the open one.
                    if (mMoveHandleView == view) {
                        mMoveHandleView = null;
                    }
                }
            });
        }

    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = null;
        // Finished tasks (type 0) inflate the layout without delete, and all other types inflate
        // the deletable layout.
        if (viewType == TYPE_PUNCH_UNENABLE_DELETE) {
            inflate = mLayoutInflater.inflate(R.layout.layout_punch_task_item_no_del, parent, false);
        } else {
            inflate = mLayoutInflater.inflate(R.layout.layout_punch_task_item_del, parent, false);
        }
        final TaskViewHolder holder = new TaskViewHolder(inflate);

        // Click listeners are attached once per holder, not on every bind. Each one reads
        // getAdapterPosition() at click time, so a recycled holder reports the row it currently
        // shows.
        holder.handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a row (for example, its item
                // was just removed), so the tap is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchTaskClickListener != null) {
                    mOnPunchTaskClickListener.onPunchTaskHandleClick(adapterPosition);
                }
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchTaskClickListener != null) {
                    mOnPunchTaskClickListener.onPunchTaskDetailClick(adapterPosition);
                }
            }
        });
        holder.watchRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchTaskClickListener != null) {
                    mOnPunchTaskClickListener.onClocksRecordClick(adapterPosition);
                }
            }
        });
        // The delete handler is wired only for view type 1, matching the layout inflated for
        // unfinished tasks.
        if (viewType == TYPE_PUNCH_ENABLE_DELETE) {
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mOnPunchTaskClickListener != null) {
                        mOnPunchTaskClickListener.onPunchTaskDeleteClick(adapterPosition);
                    }
                }
            });
        }
        return holder;
    }

    public void setOnPunchTaskClickListener(OnPunchTaskClickListener onPunchTaskClickListener) {
        this.mOnPunchTaskClickListener = onPunchTaskClickListener;
    }

    /**
     * Every callback receives the adapter position of the tapped row, which the caller can use to
     * index its own copy of the task list.
     */
    public interface OnPunchTaskClickListener {
        // 查看打卡记录
        void onClocksRecordClick(int position);

        // 处理点击事件
        void onPunchTaskHandleClick(int position);

        // 监听删除事件
        void onPunchTaskDeleteClick(int position);

        // 点击进入详情
        void onPunchTaskDetailClick(int position);
    }

    /**
     * Looks up the row's views once, so binding can set them without searching the layout again.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView authAvatar;
        private TextView punchName, originator, itemStatus, handleButton;
        private ImageView punchIcon;
        private ItemMoveHandleView moveHandleView;
        private LinearLayout itemLayout;
        private FrameLayout deleteLayout;
        private TextView watchRecordButton;

        public TaskViewHolder(View itemView) {
            super(itemView);
            punchIcon = itemView.findViewById(R.id.iv_punch_icon);
            punchName = itemView.findViewById(R.id.tv_punch_name);
            authAvatar = itemView.findViewById(R.id.iv_auth_avatar);
            originator = itemView.findViewById(R.id.tv_punch_originator);
            itemStatus = itemView.findViewById(R.id.tv_item_status);
            handleButton = itemView.findViewById(R.id.btn_handle_item);
            moveHandleView = itemView.findViewById(R.id.item_move_handle_view);
            deleteLayout = itemView.findViewById(R.id.fl_delete);
            itemLayout = itemView.findViewById(R.id.ll_item_layout);
            watchRecordButton = itemView.findViewById(R.id.btn_watch_clock_record);
        }
    }

}
