/*
 * Binds orders awaiting payment into recycler rows and runs one countdown per row until each
 * order's payment deadline. onCreateViewHolder inflates a row and attaches its click listeners
 * once; those listeners pass the row's adapter position to an OnOrderItemHandleListener.
 * onBindViewHolder fills the row and replaces that row's timer. Timers live in mTimers, keyed by
 * holder, and keep running until a rebind of the same holder or cancelAllTimers stops them,
 * because nothing else in this class stops them.
 */
package com.evribex.qianyin.ui.activity.personal.order.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPayOrderBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.MyDateUtils;

import java.util.Date;
import java.util.List;

/**
 * Rows for orders awaiting payment, each with cancel and pay buttons and a countdown to the
 * payment deadline.
 */
public class WaitPayAdapter extends RecyclerView.Adapter<WaitPayAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so edits to the caller's list appear once the adapter is
     * notified; getItemCount reads its size directly, so it must not be null.
     */
    private List<WaitPayOrderBean.DataBean> mItemData;
    private final LayoutInflater mLayoutInflater;
    /**
     * May stay null; clicks are then ignored rather than failing.
     */
    private OnOrderItemHandleListener mOnOrderItemHandleListener;
    /**
     * One countdown per row view, keyed by the holder's hashCode, so a recycled row cancels the
     * timer of the order it showed before.
     */
    private SparseArray<CountDownTimer> mTimers = new SparseArray<>();

    public WaitPayAdapter(Context context, List<WaitPayOrderBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mItemData = dataBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mItemData.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        WaitPayOrderBean.DataBean dataBean = mItemData.get(position);
        holder.waitPayLayout.setVisibility(View.VISIBLE);
        holder.line.setVisibility(View.VISIBLE);
        // Cancel the timer this holder ran for its previous order first; otherwise its ticks would
        // keep writing that order's remaining time into the reused status view.
        CountDownTimer timer = mTimers.get(holder.hashCode());
        if (timer != null) {
            timer.cancel();
        }
        // Milliseconds left until the deadline. For example, a deadline at 15:00:00 with the clock
        // at 14:58:30 gives 90000, so the timer below ticks about 90 times, one second apart.
        // Payment, expired_at and its datetime are dereferenced without checks.
        long leftTimes = MyDateUtils.Date2ms(dataBean.getPayment().getExpired_at().getDatetime()) - new Date().getTime();
        if (leftTimes > 0) {
            // The new timer replaces the cancelled one under the same key. When the deadline has
            // already passed, no new timer is stored and the cancelled one stays in the map.
            mTimers.put(holder.hashCode(), new CountDownTimer(leftTimes, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the time still left, in milliseconds, handed to getSurplusTime for
                    // display.
                    holder.status.setText("待付款 " + MyDateUtils.getSurplusTime(l));
                }

                @Override
                public void onFinish() {
                    holder.status.setText("支付已超时");
                }
            }.start());
        } else {
            holder.status.setText("支付已超时");
        }
        // order_item and goods must be non-null; the company is optional.
        if (dataBean.getOrder_item().getGoods().getCompany() != null) {
            holder.sponsorName.setText("主办方：" + dataBean.getOrder_item().getGoods().getCompany().getName());
        } else {
            holder.sponsorName.setText("");
        }
        // The last two arguments are passed through to the image helper as they stand.
        GlideImageUtil.showImageUrl(mContext, dataBean.getOrder_item().getGoods().getCover_pic(), holder.icon, false, 0);
        holder.name.setText(dataBean.getOrder_item().getGoods().getName());
        holder.price.setText("¥ " + dataBean.getPayment().getSettlement_fee());
        // Quantity is shown as one whatever the order holds.
        holder.count.setText("x1");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached here once per holder rather than on each bind, which is why they
        // look up the position at click time instead of capturing it.
        View inflate = mLayoutInflater.inflate(R.layout.layout_order_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(inflate);
        // Positions are read at click time and can be -1 while a row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onOrderDetail(holder.getAdapterPosition());
                }
            }
        });
        holder.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onCancelOrder(holder.getAdapterPosition());
                }
            }
        });
        holder.payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onPayment(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    /**
     * Looks up every child view once when the row is created, so each bind reuses them without
     * searching again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sponsorName;
        ImageView icon;
        TextView name;
        TextView price;
        TextView count;
        TextView status;
        LinearLayout waitPayLayout;
        TextView cancelOrder;
        TextView payment;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            sponsorName = (TextView) itemView.findViewById(R.id.tv_sponsor_name);
            icon = (ImageView) itemView.findViewById(R.id.iv_order_icon);
            name = (TextView) itemView.findViewById(R.id.tv_order_name);
            price = (TextView) itemView.findViewById(R.id.tv_order_price);
            count = (TextView) itemView.findViewById(R.id.tv_order_count);
            status = (TextView) itemView.findViewById(R.id.tv_order_status);
            waitPayLayout = (LinearLayout) itemView.findViewById(R.id.ll_wait_pay_layout);
            cancelOrder = (TextView) itemView.findViewById(R.id.tv_cancel_order);
            payment = (TextView) itemView.findViewById(R.id.tv_immediate_payment);
            line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Stops every countdown; safe to call more than once.
     */
    public void cancelAllTimers() {
        // Walks the values by index and leaves the entries in the map, so a later bind of the same
        // holder finds its timer and cancels it again.
        for (int i = 0; i < mTimers.size(); i++) {
            mTimers.valueAt(i).cancel();
        }
    }

    public void setOnOrderItemHandleListener(OnOrderItemHandleListener onOrderItemHandleListener) {
        this.mOnOrderItemHandleListener = onOrderItemHandleListener;
    }

    /**
     * Every callback receives the row's current adapter position, never NO_POSITION, and the
     * listener maps it back to its own list.
     */
    public interface OnOrderItemHandleListener {
        void onCancelOrder(int position);

        void onOrderDetail(int position);

        void onPayment(int position);
    }
}
