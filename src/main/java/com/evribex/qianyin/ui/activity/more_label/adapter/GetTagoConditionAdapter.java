/*
 * Renders the list of conditions a user must meet to earn a tag. Each condition has a type (Event,
 * Challenge, Clock or Test) and a list of options. A condition with one option is shown inline
 * with its finished state. A condition with several options is shown as a collapsible block with a
 * completed/required count, and its options are placed in a nested list built by
 * ConditionListAdapter. Taps on an option open its detail screen through jumpModelDetail. Taps on
 * a test-result tag open a popup through showTestResultWindow. Taps on the expand handle only
 * report the row position to OnConditionHandleListener. Whether a block is expanded is read from
 * the item's isOpen flag at bind time.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.widget.window.BottomTestResultPopupWindow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GetTagoConditionAdapter extends RecyclerView.Adapter<GetTagoConditionAdapter.MyViewHolder> {

    private Context mContext;
    private List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean> mItemData;
    private final LayoutInflater mLayoutInflater;
    /**
     * Gets the row position when the expand/collapse handle is tapped. The adapter itself never
     * changes isOpen.
     */
    private OnConditionHandleListener mOnConditionHandleListener;

    public GetTagoConditionAdapter(Context context, List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean> itemData) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The list must be non-null.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TagosDetailBean.DataBean.RequirementsBean.ItemsBean itemsBean = mItemData.get(position);
        // The Chinese type label chosen below is also reused in the multi-option summary sentence.
        // For any type other than the four listed, the badge text is left unchanged and type stays
        // empty.
        String type = "";
        switch (itemsBean.getType()) {
            case "Event":
                holder.tvConditionType.setText("活动");
                type = "活动";
                break;
            case "Challenge":
                holder.tvConditionType.setText("挑战");
                type = "挑战";
                break;
            case "Clock":
                holder.tvConditionType.setText("打卡");
                type = "打卡";
                break;
            case "Test":
                holder.tvConditionType.setText("测试");
                type = "测试";
                break;
        }

        // A condition with no options shows neither layout and stops here. Only the type badge is
        // set for it.
        if (itemsBean.getOptions() == null || itemsBean.getOptions().isEmpty()) {
            holder.llSingleCondition.setVisibility(View.GONE);
            holder.llMoreCondition.setVisibility(View.GONE);
            return;
        }
        // Exactly one option remains at this point, so getOptions().get(0) is the whole condition.
        if (itemsBean.getOptions() == null || itemsBean.getOptions().size() <= 1) {
            holder.llSingleCondition.setVisibility(View.VISIBLE);
            holder.llMoreCondition.setVisibility(View.GONE);
            // Event conditions use the verb for joining. Every other type uses the verb for
            // completing.
            holder.tvWay.setText(itemsBean.getType().equals("Event") ? "参加" : "完成");
            holder.tvTaskName.setText(itemsBean.getOptions().get(0).getName());
            // The badge's selected state and colours follow the option's finished flag. Finished
            // gives white badge text and a yellow state label. Unfinished gives grey for both.
            holder.tvConditionType.setSelected(itemsBean.getOptions().get(0).isIs_finished());
            holder.tvConditionType.setTextColor(itemsBean.getOptions().get(0).isIs_finished() ? ((mContext.getResources().getColor(R.color.color_FFFFFFFF))) : (mContext.getResources().getColor(R.color.color_a2a2a2)));
            holder.tvFinishState.setText(itemsBean.getOptions().get(0).isIs_finished() ? ("已完成") : "未完成");
            holder.tvFinishState.setTextColor(itemsBean.getOptions().get(0).isIs_finished() ? ((mContext.getResources().getColor(R.color.color_F5DB44))) : (mContext.getResources().getColor(R.color.color_929292)));
            holder.tvTaskName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen for the option's own type and id, not the
                    // condition's type.
                    jumpModelDetail(itemsBean.getOptions().get(0).getType(), itemsBean.getOptions().get(0).getId());
                }
            });

            // The result tags and their caption are shown only when the option has at least one
            // result. A new TestResultTagAdapter is built on every bind.
            if (itemsBean.getOptions().get(0).getResults() == null || itemsBean.getOptions().get(0).getResults().size() <= 0) {
                holder.tvHaveTestResult.setVisibility(View.GONE);
                holder.flTestResult.setVisibility(View.GONE);
            } else {
                holder.tvHaveTestResult.setVisibility(View.VISIBLE);
                holder.flTestResult.setVisibility(View.VISIBLE);
                TestResultTagAdapter testResultTagAdapter = new TestResultTagAdapter(itemsBean.getOptions().get(0).getResults(), holder.flTestResult);
                holder.flTestResult.setAdapter(testResultTagAdapter);
                holder.flTestResult.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tapped tag's index selects which result the popup describes.
                        // Returning false leaves the tap unconsumed.
                        showTestResultWindow(itemsBean.getOptions().get(0), position);
                        return false;
                    }
                });
            }
        } else {
            holder.llMoreCondition.setVisibility(View.VISIBLE);
            holder.llSingleCondition.setVisibility(View.GONE);

            // isOpen decides the expanded layout. Expanded shows the divider, the condition list,
            // a selected handle icon and a grey collapse label. Collapsed hides them and shows a
            // yellow expand label.
            if (itemsBean.isOpen()) {
                holder.viewLine1.setVisibility(View.VISIBLE);
                holder.ivHandleImage.setSelected(true);
                holder.tvHandleText.setText("收起");
                holder.tvHandleText.setTextColor((mContext.getResources().getColor(R.color.color_a2a2a2)));
                holder.llConditionLayout.setVisibility(View.VISIBLE);
            } else {
                holder.viewLine1.setVisibility(View.GONE);
                holder.ivHandleImage.setSelected(false);
                holder.tvHandleText.setText("展开标签条件");
                holder.tvHandleText.setTextColor((mContext.getResources().getColor(R.color.color_F5DB44)));
                holder.llConditionLayout.setVisibility(View.GONE);
            }
            if (itemsBean.getType().equals("Event")) {
                // With type "活动" and required_count 3, this produces "参加以下活动中的3个". Other types use
                // the completing verb, e.g. "完成以下挑战中的3个".
                holder.tvMoreTaskCondition.setText("参加以下" + type + "中的" + itemsBean.getRequired_count() + "个");
            } else {
                holder.tvMoreTaskCondition.setText("完成以下" + type + "中的" + itemsBean.getRequired_count() + "个");
            }
            // The badge counts as done when the completed count reaches the required count.
            // A count above the required one also counts as done.
            holder.tvConditionType.setSelected(itemsBean.getCompleted_count() >= itemsBean.getRequired_count());
            holder.tvConditionType.setTextColor(itemsBean.getCompleted_count() >= itemsBean.getRequired_count() ? (mContext.getResources().getColor(R.color.color_FFFFFFFF)) : (mContext.getResources().getColor(R.color.color_a2a2a2)));
            // Shows progress as completed/required, e.g. 2 of 3 gives "2/3".
            holder.tvMoreFinishState.setText(itemsBean.getCompleted_count() + "/" + itemsBean.getRequired_count());

            // Kept final so the click callback below can read the same list that the nested
            // adapter shows.
            final List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean> options = itemsBean.getOptions();
            // The nested adapter and its LinearLayoutManager are recreated each time the row is
            // bound, so the inner list always reflects the current item.
            ConditionListAdapter conditionListAdapter = new ConditionListAdapter(mContext, R.layout.item_condition, options);
            holder.rvConditionView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rvConditionView.setAdapter(conditionListAdapter);
            conditionListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // This position is inside the nested options list, not in this adapter. It
                    // shadows the outer position.
                    String type = options.get(position).getType();
                    int id = options.get(position).getId();
                    jumpModelDetail(type, id);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Holds the views for both the single-option layout and the multi-option layout. Only one of
     * them is made visible per bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvConditionType;
        LinearLayout llSingleCondition;
        TextView tvWay;
        TextView tvTaskName;
        TextView tvFinishState;
        LinearLayout llMoreCondition;
        TextView tvMoreTaskCondition;
        TextView tvMoreFinishState;
        LinearLayout llConditionLayout;
        RecyclerView rvConditionView;
        LinearLayout llHandle;
        ImageView ivHandleImage;
        TextView tvHandleText;
        View viewLine1;
        TagFlowLayout flTestResult;
        TextView tvHaveTestResult;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvConditionType = (TextView) itemView.findViewById(R.id.tv_condition_type);
            llSingleCondition = (LinearLayout) itemView.findViewById(R.id.ll_single_condition);
            tvWay = (TextView) itemView.findViewById(R.id.tv_way);
            tvTaskName = (TextView) itemView.findViewById(R.id.tv_task_name);
            tvFinishState = (TextView) itemView.findViewById(R.id.tv_finish_state);
            llMoreCondition = (LinearLayout) itemView.findViewById(R.id.ll_more_condition);
            tvMoreTaskCondition = (TextView) itemView.findViewById(R.id.tv_more_task_condition);
            tvMoreFinishState = (TextView) itemView.findViewById(R.id.tv_more_finish_state);
            llConditionLayout = (LinearLayout) itemView.findViewById(R.id.ll_condition_layout);
            rvConditionView = (RecyclerView) itemView.findViewById(R.id.rv_condition_view);
            llHandle = (LinearLayout) itemView.findViewById(R.id.ll_handle);
            ivHandleImage = (ImageView) itemView.findViewById(R.id.iv_handle_image);
            tvHandleText = (TextView) itemView.findViewById(R.id.tv_handle_text);
            viewLine1 = itemView.findViewById(R.id.view_line_1);
            flTestResult = (TagFlowLayout) itemView.findViewById(R.id.fl_test_result);
            tvHaveTestResult = (TextView) itemView.findViewById(R.id.tv_have_test_result);

            // Set once per holder. The current adapter position is read at click time, and the tap
            // is dropped if the listener is unset or the holder has no position.
            llHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnConditionHandleListener != null) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        mOnConditionHandleListener.onSwitchHandle(position);
                    }
                }
            });
        }
    }

    /**
     * Lists the options of a multi-option condition. Each row shows the option name, marked as
     * selected when that option is finished, and any test-result tags. Tapping a result tag opens
     * the result popup.
     */
    public class ConditionListAdapter extends CommonAdapter<TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean> {

        public ConditionListAdapter(Context context, int layoutId, List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean optionsBean, int position) {
            holder.setText(R.id.tv_condition_content, optionsBean.getName());
            holder.<TextView>getView(R.id.tv_condition_content).setSelected(optionsBean.isIs_finished());

            // Only the results caption is toggled here. The tag layout gets a new adapter and
            // click listener only when results exist.
            if (optionsBean.getResults() == null || optionsBean.getResults().size() <= 0) {
                holder.setVisible(R.id.tv_have_test_result, false);
            } else {
                holder.setVisible(R.id.tv_have_test_result, true);
                TestResultTagAdapter testResultTagAdapter = new TestResultTagAdapter(optionsBean.getResults(), holder.<TagFlowLayout>getView(R.id.fl_test_result));
                holder.<TagFlowLayout>getView(R.id.fl_test_result).setAdapter(testResultTagAdapter);
                holder.<TagFlowLayout>getView(R.id.fl_test_result).setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        showTestResultWindow(optionsBean, position);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Turns each test result into a tag view inside the TagFlowLayout passed to the constructor.
     */
    public class TestResultTagAdapter extends TagAdapter<TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean.ResultsBean> {

        private TagFlowLayout mFlTestResult;

        public TestResultTagAdapter(List<TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean.ResultsBean> datas, TagFlowLayout flTestResult) {
            super(datas);
            mFlTestResult = flTestResult;
        }

        @Override
        public View getView(FlowLayout parent, int position, TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean.ResultsBean resultsBean) {
            // Inflates with the flow layout as parent, so layout params are resolved, but without
            // attaching. TagFlowLayout adds the returned view itself.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_click_like_person, mFlTestResult, false);
            TextView tvPersonName = (TextView) inflate.findViewById(R.id.tv_person_name);
            tvPersonName.setTextColor(mContext.getResources().getColor(R.color.color_ff2929));
            // A result named A is shown as "[A];", in red.
            tvPersonName.setText("[" + resultsBean.getName() + "];");
            return inflate;
        }
    }

    /**
     * positionResult must be a valid index into optionsBean's results, since get() is called on it
     * directly. The popup is filled from the option's id, cover picture and name and from the
     * chosen result's name and description.
     */
    private void showTestResultWindow(TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean optionsBean, int positionResult) {
        TagosDetailBean.DataBean.RequirementsBean.ItemsBean.OptionsBean.ResultsBean resultsBean = optionsBean.getResults().get(positionResult);
        final BottomTestResultPopupWindow testResultPopupWindow = new
                BottomTestResultPopupWindow(mContext, optionsBean.getId(), optionsBean.getCover_pic(), optionsBean.getName(), resultsBean.getName(), resultsBean
                .getDescription());
        testResultPopupWindow.setOnOptionItemClickListener(new BottomTestResultPopupWindow.OnInfoDetailClickListener() {
            @Override
            public void onInfoDetailClick(int testId) {
                Intent intent = new Intent();
                intent.setClass(mContext, TestDetailActivity.class);
                intent.putExtra("test_id", testId);
                mContext.startActivity(intent);
                testResultPopupWindow.dismiss();
            }
        });
        testResultPopupWindow.showPopupWindow();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater made from the constructor's context, attaching to parent only for
        // layout params.
        View view = mLayoutInflater.inflate(R.layout.item_get_tago_condition, parent, false);
        return new MyViewHolder(view);
    }

    public interface OnConditionHandleListener {
        void onSwitchHandle(int position);
    }

    public void setOnConditionHandleListener(OnConditionHandleListener onConditionHandleListener) {
        this.mOnConditionHandleListener = onConditionHandleListener;
    }

    /**
     * Maps an option type to its detail activity. Each type passes the id under its own extra key
     * (activity_id, challenge_id, punch_clock_id or test_id). An unknown type starts nothing. type
     * must be non-null, since a switch on a null String throws NullPointerException.
     */
    private void jumpModelDetail(String type, int id) {
        Intent intent = new Intent();
        switch (type) {
            case "Event":
                intent.setClass(mContext, ActivityDetailActivity.class);
                intent.putExtra("activity_id", id);
                mContext.startActivity(intent);
                break;
            case "Challenge":
                intent.setClass(mContext, ChallengeDetailActivity.class);
                intent.putExtra("challenge_id", id);
                mContext.startActivity(intent);
                break;
            case "Clock":
                intent.setClass(mContext, PunchClockDetailActivity.class);
                intent.putExtra("punch_clock_id", id);
                mContext.startActivity(intent);
                break;
            case "Test":
                intent.setClass(mContext, TestDetailActivity.class);
                intent.putExtra("test_id", id);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }

}
