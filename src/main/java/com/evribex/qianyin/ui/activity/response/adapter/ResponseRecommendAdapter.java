/*
 * Binds each response record into one list row: its name and signature, a live countdown to the
 * response's expiry, nested lists of requirements and coupons, its description, pass progress, an
 * expand or collapse state and the agree or dispute controls. convert runs on every bind. It first
 * cancels any timer stored under the row's time view before it may start a new one, so a recycled
 * row never has two timers writing to the same text. Clicks are passed on by position to one
 * listener set through setOnRecommendResponseClickListener, and the adapter changes no data for
 * them itself. The timer map lasts as long as the adapter, so the owner calls cancelAllTimers when
 * its screen is destroyed.
 */
package com.evribex.qianyin.ui.activity.response.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.response.bean.RecommendResponseListBean;
import com.evribex.qianyin.util.MyDateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Date;
import java.util.List;

public class ResponseRecommendAdapter extends CommonAdapter<RecommendResponseListBean.DataBean> {

    private Context mContext;
    /**
     * Keeps the list object the caller passed, so removeItem removes from the caller's own list.
     */
    private List<RecommendResponseListBean.DataBean> itemData;

    /**
     * Running timers keyed by the hash code of a row's time TextView. put replaces an entry, and
     * nothing removes one, so cancelled timers stay in the map.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Null until set, and every click handler checks for null and then does nothing.
     */
    private OnRecommendResponseClickListener mOnRecommendResponseClickListener;

    public ResponseRecommendAdapter(Context context, int layoutId, List<RecommendResponseListBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        itemData = datas;
        countDownCounters = new SparseArray<>();
    }

    @Override
    protected void convert(ViewHolder holder, RecommendResponseListBean.DataBean bean, int position) {
        holder.setText(R.id.tv_label_name, bean.getName());

        // Cancel the timer previously bound to this recycled view
        final TextView time = holder.getView(R.id.tv_surplus_time);
        // The key is the view's hash code, so this finds the timer of whatever item the view
        // showed before, not a timer for this bean.
        CountDownTimer cdt = countDownCounters.get(time.hashCode());
        if (cdt != null) {
            cdt.cancel();
        }
        // Without a response there is no expiry to count down to, so the fixed expiry text is
        // shown at once.
        if (bean.getResponse() != null) {
            // Milliseconds from now until expiry. For example, an expiry 90000 ms ahead gives
            // 90000, which the timer counts down in 1 s ticks, while zero or less means it has
            // already passed.
            long leftTimes = MyDateUtils.Date2ms(bean.getResponse().getExpired_at().getDatetime()) - new Date().getTime();
            if (leftTimes > 0) {
                // Each 1000 ms tick formats the remaining milliseconds through
                // MyDateUtils.getSurplusTime, and onFinish puts the fixed expiry text in its
                // place.
                CountDownTimer counter = new CountDownTimer(leftTimes, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        TextView t = (TextView) holder.getView(R.id.tv_surplus_time);
                        t.setText(MyDateUtils.getSurplusTime(millisUntilFinished));
                    }
                    @Override
                    public void onFinish() {
                        TextView t = (TextView) holder.getView(R.id.tv_surplus_time);
                        t.setText("已达响应结束时间");
                    }
                }.start();
                // Stored so the next bind of this same view, or cancelAllTimers, can cancel it.
                countDownCounters.put(time.hashCode(), counter);
            } else {
                time.setText("已达响应结束时间");
            }
        } else {
            time.setText("已达响应结束时间");
        }

        holder.setText(R.id.tv_label_sentence, bean.getSignature());


        // Requirements
        List<RecommendResponseListBean.DataBean.RequirementsBean.ItemsBean> itemsRB = bean.getRequirements().getItems();
        // bean.getRequirements() must not be null, because getItems is called on it without a
        // check. A new nested adapter and layout manager are built on every bind.
        GetConditionAdapter conditionAdapter = new GetConditionAdapter(mContext, R.layout.item_string_text_multil, itemsRB);
        ((RecyclerView) holder.getView(R.id.rv_label_condition)).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) holder.getView(R.id.rv_label_condition)).setAdapter(conditionAdapter);

        // Coupons
        List<RecommendResponseListBean.DataBean.CouponsBean.ItemsBeanX> items = bean.getCoupons().getItems();
        // bean.getCoupons() must likewise not be null, for the same reason.
        TagosRewardAdapter rewardAdapter = new TagosRewardAdapter(mContext, R.layout.item_string_text, items);
        ((RecyclerView) holder.getView(R.id.rv_label_reward)).setLayoutManager(new LinearLayoutManager(mContext));
        ((RecyclerView) holder.getView(R.id.rv_label_reward)).setAdapter(rewardAdapter);

        // Description
        holder.setText(R.id.tv_label_legal_right, bean.getDescription());


        // Response Progress
        if (bean.getResponse() != null) {
            // Progress is split across two views, so 3 and "/10" read as 3/10. With no response
            // the row shows 0/0.
            holder.setText(R.id.tv_response_progress, bean.getResponse().getPassed_count() + "");
            holder.setText(R.id.tv_need_response, "/"+bean.getResponse().getQuantity());
        } else {
            holder.setText(R.id.tv_response_progress, "0");
            holder.setText(R.id.tv_need_response, "/0");
        }


        final ImageView ivDropIcon = holder.getView(R.id.iv_drop_icon);
        final TextView tvDropText = holder.getView(R.id.tv_drop_text);
        LinearLayout llSeeContent = holder.getView(R.id.ll_see_content);
        LinearLayout llResponseContent = holder.getView(R.id.ll_response_content);
        LinearLayout llResponseAgree = holder.getView(R.id.ll_response_agree);
        LinearLayout llResponseUnagree = holder.getView(R.id.ll_response_unagree);
        LinearLayout llShareResponse = holder.getView(R.id.ll_share_response);

        ImageView ivResponseUnagree = holder.getView(R.id.iv_response_unagree);
        ImageView ivResponseAgree = holder.getView(R.id.iv_response_agree);
        TextView tvResponseAgree = holder.getView(R.id.tv_response_agree);

        // Both controls are always put in the selected state, and the block below decides which
        // one is shown and whether it is enabled.
        ivResponseAgree.setSelected(true);
        tvResponseAgree.setSelected(true);

        ivResponseUnagree.setSelected(true);

        // The owner flips isOpen in openOrCloseContent. Here it only picks the label, the arrow
        // icon and whether the content block takes space, since GONE removes it from layout.
        if (bean.isOpen()) {
            tvDropText.setText("收起标签内容");
            ivDropIcon.setImageResource(R.mipmap.ic_retract);
            llResponseContent.setVisibility(View.VISIBLE);
        } else {
            tvDropText.setText("展开标签内容");
            ivDropIcon.setImageResource(R.mipmap.ic_spread);
            llResponseContent.setVisibility(View.GONE);
        }

        // A null responsed value shows both controls, enabled. "up" shows agree only; any other
        // value shows dispute only. The shown control is disabled.
        if (bean.getResponsed() != null) {
            if (bean.getResponsed().equals("up")) {
                llResponseAgree.setVisibility(View.VISIBLE);
                llResponseUnagree.setVisibility(View.GONE);
                llResponseAgree.setEnabled(false);
            } else {
                llResponseAgree.setVisibility(View.GONE);
                llResponseUnagree.setVisibility(View.VISIBLE);
                llResponseUnagree.setEnabled(false);
            }
        } else {
            llResponseAgree.setVisibility(View.VISIBLE);
            llResponseUnagree.setVisibility(View.VISIBLE);
            llResponseAgree.setEnabled(true);
            llResponseUnagree.setEnabled(true);
        }

        // 事件监听：同意
        llResponseAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecommendResponseClickListener != null) {
                    // position is the value captured at bind time and is passed on unchanged.
                    // removeItem's range rebind refreshes it for the rows that follow.
                    mOnRecommendResponseClickListener.onAgree(position);
                }
            }
        });
        // 事件监听：争议
        llResponseUnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecommendResponseClickListener != null) {
                    mOnRecommendResponseClickListener.onUnAgree(position);
                }
            }
        });
        // 事件监听：展开收起
        llSeeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecommendResponseClickListener != null) {
                    mOnRecommendResponseClickListener.openOrCloseContent(position);
                }
            }
        });

        // 事件监听：分享响应
        llShareResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecommendResponseClickListener != null) {
                    mOnRecommendResponseClickListener.onShareResponse(position);
                }
            }
        });

    }

    /**
     * Callbacks keyed by adapter position. The adapter only reports the click, and the implementer
     * must change the data and ask for the redraw.
     */
    public interface OnRecommendResponseClickListener {
        void onAgree(int position);
        void onUnAgree(int position);
        void openOrCloseContent(int position);
        void onShareResponse(int position);
    }

    public void setOnRecommendResponseClickListener(OnRecommendResponseClickListener onRecommendResponseClickListener) {
        this.mOnRecommendResponseClickListener = onRecommendResponseClickListener;
    }

    /**
     * position must be a valid index. The list entry is removed and the removal animated, then
     * every row from position on is rebound so their click handlers capture the new positions.
     */
    public void removeItem(int position) {
        itemData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Cancels each stored timer but keeps the map entries, so no countdown keeps writing to views
     * after the owning screen is gone.
     */
    public void cancelAllTimers() {
        if (countDownCounters != null) {
            for (int i = 0; i < countDownCounters.size(); i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }


}
