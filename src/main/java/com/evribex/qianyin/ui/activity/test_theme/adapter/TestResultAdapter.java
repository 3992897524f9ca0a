/*
 * Lists the possible outcomes of a test, each row with a name, an optional score range and a
 * description. Whether score ranges appear depends on a flag set from outside through setHaveScore
 * and read at bind time.
 */
package com.evribex.qianyin.ui.activity.test_theme.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailBean;

import java.util.List;

/**
 * 测评主题详情---测评结果
 */
public class TestResultAdapter extends RecyclerView.Adapter<TestResultAdapter.ResultViewHolder> {

    private List<TestDetailBean.DataBean.ResultsBean> itemData;

    public TestResultAdapter(List<TestDetailBean.DataBean.ResultsBean> itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    /**
     * Read only in onBindViewHolder. setHaveScore does not notify, so set the flag before the list
     * is shown, or refresh afterwards for rows already bound.
     */
    private boolean isHaveScore;

    public boolean isHaveScore() {
        return isHaveScore;
    }

    public void setHaveScore(boolean haveScore) {
        isHaveScore = haveScore;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {

        TestDetailBean.DataBean.ResultsBean resultsBean = itemData.get(position);

        if (!TextUtils.isEmpty(resultsBean.getName())){
            holder.resultName.setText(resultsBean.getName());
        }

        // The grade line appears only when scores are enabled and the result has a band. For
        // example, lower 10 and upper 20 show "分值区间：10 ~ 20 分"; every other case hides the line.
        if (isHaveScore) {
            if (resultsBean.getBand_score() != null){
                holder.resultGrade.setVisibility(View.VISIBLE);
                holder.resultGrade.setText("分值区间："+resultsBean.getBand_score().getLower()+" ~ "+resultsBean.getBand_score().getUpper()+" 分");
            } else {
                holder.resultGrade.setVisibility(View.GONE);
            }
        } else {
            holder.resultGrade.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(resultsBean.getDescription())){
            holder.resultDesc.setText(resultsBean.getDescription());
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so this adapter needs no Context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_result, parent, false);
        return new ResultViewHolder(view);
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {

        TextView resultName;
        TextView resultGrade;
        TextView resultDesc;

        public ResultViewHolder(View itemView) {
            super(itemView);

            resultName = (TextView) itemView.findViewById(R.id.tv_test_result_name);
            resultGrade = (TextView) itemView.findViewById(R.id.tv_test_result_grade);
            resultDesc = (TextView) itemView.findViewById(R.id.tv_test_result_desc);

        }
    }

}
