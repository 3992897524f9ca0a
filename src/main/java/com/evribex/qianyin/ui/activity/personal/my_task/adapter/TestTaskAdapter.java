/*
 * Shows a list of test tasks in a RecyclerView and picks one of two row layouts for each task by
 * whether it is finished. Clicks on a row, its button or its delete area are passed by adapter
 * position to a single listener, which is optional and may be set at any time. Swipeable rows
 * report when they open and close through ItemMoveHandleView, and the adapter tracks only the
 * latest open row, so opening another row closes it.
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
import com.evribex.qianyin.ui.activity.personal.my_task.bean.TestTaskBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import java.util.List;

/**
 * Lists the user's test tasks. Unfinished tests use a swipeable row with a delete action and a
 * start button; finished ones show their result and a button to it.
 */
public class TestTaskAdapter extends RecyclerView.Adapter<TestTaskAdapter.TaskViewHolder> {

    /**
     * getItemViewType returns these values, and onCreateViewHolder compares them to choose a
     * layout and the button's action.
     */
    private static final int TYPE_ENABLE_DELETE = 1;     // 未完成的任务 可以删除
    private static final int TYPE_UNENABLE_DELETE = 0;   // 已完成的任务 不可删除

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself, not a copy; after changing it the caller must notify the adapter,
     * or the positions handed to the listener stop matching the list.
     */
    private List<TestTaskBean.DataBean> mItemData;
    private OnTestTaskHandleListener mOnTestTaskHandleListener;
    /**
     * Null when no row is open; only the swipe listener below sets and clears it.
     */
    private ItemMoveHandleView mMoveHandleView;

    public TestTaskAdapter(Context context, List<TestTaskBean.DataBean> itemData) {
        mContext = context;
        mItemData = itemData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the row whose delete action is open now, or null.
     */
    public ItemMoveHandleView getMoveHandleView() {
        return mMoveHandleView;
    }

    @Override
    public int getItemViewType(int position) {
        // Finished tasks get the no-delete type; if is_finished changes, the row moves to the
        // other layout only after the adapter is notified of that change.
        return mItemData.get(position).isIs_finished() ? TYPE_UNENABLE_DELETE : TYPE_ENABLE_DELETE;
    }

    @Override
    public int getItemCount() {
        return mItemData.size();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mLayoutInflater.inflate(viewType == TYPE_ENABLE_DELETE
                ? R.layout.layout_test_task_item : R.layout.layout_test_task_item_no_delete, parent, false);
        // Final so that the click listeners, created once here, can read the holder's current
        // position at click time rather than a position captured at creation.
        final TaskViewHolder holder = new TaskViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTestTaskHandleListener != null) {
                    // NO_POSITION (-1) means the row was removed or its position is not yet known,
                    // so the click is dropped instead of passing -1 on.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnTestTaskHandleListener.onTestDetail(holder.getAdapterPosition());
                }
            }
        });
        // Unfinished rows start the test, finished rows open its result.
        holder.handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTestTaskHandleListener != null) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // viewType is fixed for this holder, so the choice matches the layout the
                    // holder was inflated with.
                    if (viewType == TYPE_ENABLE_DELETE) {
                        mOnTestTaskHandleListener.onStartTest(holder.getAdapterPosition());
                    } else {
                        mOnTestTaskHandleListener.onTestResult(holder.getAdapterPosition());
                    }
                }
            }
        });
        // Only the deletable layout gets delete and swipe handling; the other type's holder is
        // left with these listeners unset.
        if (viewType == TYPE_ENABLE_DELETE) {
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTestTaskHandleListener != null) {
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mOnTestTaskHandleListener.onDeleteTestTask(holder.getAdapterPosition());
                    }
                }
            });
            holder.moveHandleView.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
                @Override
                public void onOpen(ItemMoveHandleView view) {
                    // Example: row A is open and row B opens, so A.close() runs and
                    // mMoveHandleView becomes B, which leaves one open row.
                    if (mMoveHandleView != null && mMoveHandleView != view) {
                        mMoveHandleView.close();
                    }
                    mMoveHandleView = view;
                }

                @Override
                public void onClose(ItemMoveHandleView view) {
                    // The identity check stops a late close from an older row from clearing a
                    // newer open row.
                    if (mMoveHandleView == view) {
                        mMoveHandleView = null;
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        TestTaskBean.DataBean dataBean = mItemData.get(position);
        // getTest() must not be null here, or binding throws NullPointerException.
        GlideImageUtil.showImageUrl(mContext, dataBean.getTest().getCover_pic(), holder.icon, false, 0);
        holder.name.setText(dataBean.getTest().getName());
        if (dataBean.isIs_finished()) {
            holder.handleButton.setText("查看结果");
            // A finished task with no result gets empty status text, which also wipes any text a
            // recycled holder kept from another row.
            if (dataBean.getResult() != null) {
                holder.status.setText(Html.fromHtml("测试结果：<font color=\"#F5DB44\">" + dataBean.getResult().getName() + "</font>"));
            } else {
                holder.status.setText("");
            }
        } else {
            // Both branches set the button text and the status, so nothing from a recycled
            // holder's earlier row stays visible.
            holder.handleButton.setText("开始测试");
            holder.status.setText(Html.fromHtml("<font color=\"#ff2828\">测试未完成</font>"));
        }
    }

    /**
     * Null is allowed; each click handler checks for it and then does nothing.
     */
    public void setOnTestTaskHandleListener(OnTestTaskHandleListener onTestTaskHandleListener) {
        mOnTestTaskHandleListener = onTestTaskHandleListener;
    }

    /**
     * Every callback receives the adapter position, an index into the constructor's list.
     */
    public interface OnTestTaskHandleListener {
        void onDeleteTestTask(int position);

        void onStartTest(int position);

        void onTestDetail(int position);

        void onTestResult(int position);
    }

    class TaskViewHolder extends RecyclerView.ViewHolder {
        ItemMoveHandleView moveHandleView;
        LinearLayout itemLayout;
        FrameLayout deleteLayout;
        ImageView icon;
        TextView name;
        TextView status;
        TextView handleButton;

        TaskViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id that the inflated layout lacks, so fields used
            // by only one view type may be null in the other.
            moveHandleView = itemView.findViewById(R.id.item_move_handle_view);
            itemLayout = itemView.findViewById(R.id.ll_item_layout);
            deleteLayout = itemView.findViewById(R.id.fl_delete);
            icon = itemView.findViewById(R.id.iv_test_icon);
            name = itemView.findViewById(R.id.tv_test_name);
            status = itemView.findViewById(R.id.tv_item_status);
            handleButton = itemView.findViewById(R.id.btn_handle_item);
        }
    }
}
