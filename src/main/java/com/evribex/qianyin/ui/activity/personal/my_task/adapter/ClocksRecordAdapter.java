/*
 * Shows clock-in records as rows whose visible sections and colours depend on each record's status
 * value, with a nested list of that record's logs inside every row. onBindViewHolder switches on
 * the status to show or hide the status, upload-time, finish-time, progress and rejection
 * sections, then builds a new SubClocksRecordAdapter for the logs. When there is more than one
 * log, an expand toggle appears and the nested list's visibility follows the bean's isExpand flag.
 * Clicking the toggle only reports the position to the listener; the adapter never changes
 * isExpand itself, so the expanded state shown is whatever the bean holds at bind time.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ClocksRecordBean;

import java.util.List;

public class ClocksRecordAdapter extends RecyclerView.Adapter<ClocksRecordAdapter.ClocksViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<ClocksRecordBean.DataBeanX> itemData;
    private OnClocksRecordClickListener mOnClocksRecordClickListener;

    /**
     * Denominator of the progress text shown for status 4; it is fixed by the constructor for the
     * adapter's lifetime.
     */
    private int progressTotal;

    public ClocksRecordAdapter(Context context,  int progressTotal, List<ClocksRecordBean.DataBeanX> itemData) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.progressTotal = progressTotal;
        this.itemData = itemData;
    }

    @Override
    public ClocksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_clocks_record_parent, parent, false);
        final ClocksViewHolder viewHolder = new ClocksViewHolder(view);
        // The click handler is set once per holder and resolves the position at click time,
        // skipping NO_POSITION while the row is being removed or moved.
        viewHolder.expandRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                if(adapterPosition == RecyclerView.NO_POSITION){
                    return;
                }
                if (mOnClocksRecordClickListener!=null){
                    mOnClocksRecordClickListener.onExpandRecordClick(adapterPosition);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ClocksViewHolder holder, int position) {
        ClocksRecordBean.DataBeanX dataBeanX = itemData.get(position);
        // Each case sets every section's visibility itself, because holders are reused across
        // records with different statuses. A value outside 1 to 5 matches no case, so the sections
        // keep the visibility and text from the holder's previous bind.
        switch (dataBeanX.getStatus().getValue()){
            case 1:
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.uploadTimeLayout.setVisibility(View.VISIBLE);
                holder.finishProgressLayout.setVisibility(View.GONE);
                holder.finishTimeLayout.setVisibility(View.VISIBLE);
                holder.rejectStateLayout.setVisibility(View.GONE);
                holder.rejectReasonLayout.setVisibility(View.GONE);
                // Status 1 shows the upload and finish time sections and hides progress and
                // rejection; status 5 below does exactly the same.
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.statusText.setText(dataBeanX.getStatus().getExplain());
                // Unlike statuses 2 and 3, getUploaded_at() is read here without a null check, so
                // it must be present for status 1.
                holder.uploadTimeText.setText(dataBeanX.getUploaded_at().getDatetime());
                // The finish time is filled in only when the record is finished and has a success
                // time. Otherwise the text view is cleared.
                if(dataBeanX.isIs_finished() && dataBeanX.getSucceeded_at()!=null){
                    holder.finishTimeText.setText(dataBeanX.getSucceeded_at().getDatetime());
                }else{
                    holder.finishTimeText.setText("");
                }
                break;
            // Status 2 shows the status and upload time only; the upload text is left unchanged
            // when getUploaded_at() is null.
            case 2:
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.uploadTimeLayout.setVisibility(View.VISIBLE);
                holder.finishProgressLayout.setVisibility(View.GONE);
                holder.finishTimeLayout.setVisibility(View.GONE);
                holder.rejectStateLayout.setVisibility(View.GONE);
                holder.rejectReasonLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_404040));
                holder.statusText.setText(dataBeanX.getStatus().getExplain());
                if(dataBeanX.getUploaded_at()!=null){
                    holder.uploadTimeText.setText(dataBeanX.getUploaded_at().getDatetime());
                }
                break;
            // Status 3 shows the rejection sections in red next to the upload time. The subject
            // goes to the reason text and the remark to the state text, and both are left
            // unchanged when getReason() is null.
            case 3:
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.uploadTimeLayout.setVisibility(View.VISIBLE);
                holder.finishProgressLayout.setVisibility(View.GONE);
                holder.finishTimeLayout.setVisibility(View.GONE);
                holder.rejectStateLayout.setVisibility(View.VISIBLE);
                holder.rejectReasonLayout.setVisibility(View.VISIBLE);
                holder.rejectReasonText.setTextColor(Color.RED);
                holder.rejectStateText.setTextColor(Color.RED);
                holder.statusText.setTextColor(Color.RED);
                holder.statusText.setText(dataBeanX.getStatus().getExplain());
                if(dataBeanX.getUploaded_at()!=null){
                    holder.uploadTimeText.setText(dataBeanX.getUploaded_at().getDatetime());
                }
                if(dataBeanX.getReason()!=null){
                    holder.rejectReasonText.setText(dataBeanX.getReason().getSubject());
                    holder.rejectStateText.setText(dataBeanX.getReason().getRemark());
                }
                break;
            // Status 4 replaces the upload time section with the progress section.
            case 4:
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.uploadTimeLayout.setVisibility(View.GONE);
                holder.finishProgressLayout.setVisibility(View.VISIBLE);
                holder.finishTimeLayout.setVisibility(View.GONE);
                holder.rejectStateLayout.setVisibility(View.GONE);
                holder.rejectReasonLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_404040));
                holder.statusText.setText(dataBeanX.getStatus().getExplain());
                // Progress is times over the constructor total; for example, times 3 and
                // progressTotal 7 give "3/7".
                holder.finishProgressText.setText(dataBeanX.getTimes() + "/" + progressTotal);
                break;
            // Same layout and null handling as status 1, including the unchecked getUploaded_at()
            // read.
            case 5:
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.uploadTimeLayout.setVisibility(View.VISIBLE);
                holder.finishProgressLayout.setVisibility(View.GONE);
                holder.finishTimeLayout.setVisibility(View.VISIBLE);
                holder.rejectStateLayout.setVisibility(View.GONE);
                holder.rejectReasonLayout.setVisibility(View.GONE);
                holder.statusText.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                holder.statusText.setText(dataBeanX.getStatus().getExplain());
                holder.uploadTimeText.setText(dataBeanX.getUploaded_at().getDatetime());
                if(dataBeanX.isIs_finished() && dataBeanX.getSucceeded_at()!=null){
                    holder.finishTimeText.setText(dataBeanX.getSucceeded_at().getDatetime());
                }else{
                    holder.finishTimeText.setText("");
                }
                break;
        }
        // When logs is null, the nested list, toggle and their visibility keep whatever state the
        // holder's previous bind left.
        List<ClocksRecordBean.DataBeanX.LogsBean> logs = dataBeanX.getLogs();
        if(logs!=null){
            // A new nested adapter and layout manager are created on every bind, so a reused
            // holder never shows the previous record's logs.
            SubClocksRecordAdapter subRecordAdapter = new SubClocksRecordAdapter(mContext,logs);
            // Disabling nested scrolling lets the outer list handle scroll gestures that start on
            // the nested list.
            holder.recordList.setNestedScrollingEnabled(false);
            holder.recordList.setLayoutManager(new LinearLayoutManager(mContext));
            holder.recordList.setAdapter(subRecordAdapter);
            // With two or more logs the toggle appears and isExpand decides both the nested list's
            // visibility and the toggle label and colour. With zero or one log the toggle is
            // hidden and the list is always shown.
            if(logs.size()>1){
                holder.expandRecordButton.setVisibility(View.VISIBLE);
                holder.recordList.setVisibility(dataBeanX.isExpand()?View.VISIBLE:View.GONE);
                if(dataBeanX.isExpand()){
                    holder.expandRecordText.setText("收起打卡记录");
                    holder.expandRecordText.setTextColor(mContext.getResources().getColor(R.color.color_ff2929));
                }else{
                    holder.expandRecordText.setText("展开打卡记录");
                    holder.expandRecordText.setTextColor(mContext.getResources().getColor(R.color.color_F5DB44));
                }
            }else{
                holder.expandRecordButton.setVisibility(View.GONE);
                holder.recordList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The null check matches itemData's nullable contract.
        return itemData == null ? 0 : itemData.size();
    }

    /**
     * Only the expand toggle, its label and the nested list are package-visible; the status and
     * detail views are private to the holder.
     */
    class ClocksViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout statusLayout;
        private TextView statusText;

        private LinearLayout finishProgressLayout;
        private TextView finishProgressText;
        private LinearLayout uploadTimeLayout;
        private TextView uploadTimeText;
        private LinearLayout finishTimeLayout;
        private TextView finishTimeText;
        private LinearLayout rejectReasonLayout;
        private TextView rejectReasonText;
        private LinearLayout rejectStateLayout;
        private TextView rejectStateText;

        LinearLayout expandRecordButton;
        TextView expandRecordText;
        RecyclerView recordList;

        public ClocksViewHolder(View itemView) {
            super(itemView);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.ll_clocks_status);
            statusText = (TextView) itemView.findViewById(R.id.tv_clocks_status);

            finishProgressLayout = (LinearLayout) itemView.findViewById(R.id.ll_finish_progress);
            finishProgressText = (TextView) itemView.findViewById(R.id.tv_finish_progress);
            uploadTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_upload_time);
            uploadTimeText = (TextView) itemView.findViewById(R.id.tv_upload_time);
            finishTimeLayout = (LinearLayout) itemView.findViewById(R.id.ll_finish_time);
            finishTimeText = (TextView) itemView.findViewById(R.id.tv_finish_time);
            rejectReasonLayout = (LinearLayout) itemView.findViewById(R.id.ll_reject_reason);
            rejectReasonText = (TextView) itemView.findViewById(R.id.tv_reject_reason);
            rejectStateLayout  = (LinearLayout) itemView.findViewById(R.id.ll_reject_state);
            rejectStateText  = (TextView) itemView.findViewById(R.id.tv_reject_state);

            recordList = (RecyclerView) itemView.findViewById(R.id.rv_record_list_view);
            expandRecordButton = (LinearLayout) itemView.findViewById(R.id.btn_expand_record);
            expandRecordText = (TextView) itemView.findViewById(R.id.tv_expand_record);
        }
    }

    /**
     * The listener may stay null; the expand click handler checks before calling it.
     */
    public void setOnClocksRecordClickListener(OnClocksRecordClickListener onClocksRecordClickListener) {
        this.mOnClocksRecordClickListener = onClocksRecordClickListener;
    }

    /**
     * The position given is the adapter position at click time; the listener must update the
     * bean's expand flag and refresh the row for the toggle to take effect.
     */
    public interface OnClocksRecordClickListener {
        void onExpandRecordClick(int position);
    }
}
