/*
 * Shows one row per requirement of a recommended response. Each row has a colored sentence saying
 * how many items of which kind must be done, and a nested list of option names. Every row builds
 * its own InfoTextAdapter over a fresh name list, and tapping a name opens the detail screen for
 * that option's type, passing its id. The click listener captures the row item, so the tapped
 * position indexes the same options list the names came from.
 */
package com.evribex.qianyin.ui.activity.response.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.response.bean.RecommendResponseListBean;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * des:获得条件适配器
 **/
public class GetConditionAdapter extends CommonAdapter<RecommendResponseListBean.DataBean.RequirementsBean.ItemsBean> {

    /**
     * This is reassigned for every bound row, so it only holds the names of the row bound last.
     */
    private List<String> mName = new ArrayList<>();
    private Context mContext;

    public GetConditionAdapter(Context context, int layoutId, List<RecommendResponseListBean.DataBean.RequirementsBean.ItemsBean> datas) {
        super(context, layoutId, datas);

        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final RecommendResponseListBean.DataBean.RequirementsBean.ItemsBean item, int position) {

        // A type outside the four cases leaves both words empty, so the sentence shows only the
        // count.
        String type = "";
        String typeAfter = "";
        switch (item.getType()) {
            case "Event":
                type = "参加";
                typeAfter = "活动";
                break;
            case "Challenge":
                type = "完成";
                typeAfter = "挑战";
                break;
            case "Clock":
                type = "完成";
                typeAfter = "打卡";
                break;
            case "Test":
                type = "完成";
                typeAfter = "测试";
                break;
        }

        // Example: type Challenge with required count 3 renders 完成以下挑战中的3个, with 挑战 shown in
        // yellow and 3 in red through the font tags.
        holder.<TextView>getView(R.id.tv_content).setText(Html.fromHtml(type + "以下<font color=\"#F5DB44\">" + typeAfter + "</font>中的<font color=\"#FF2929\">" + item.getRequired_count() + "</font>个"));

        List<RecommendResponseListBean.DataBean.RequirementsBean.ItemsBean.OptionsBean> list_name = item.getOptions();

        //每一项使用自己的列表，避免各行的子适配器共用同一数据源
        mName = new ArrayList<>();

        //获得选项名称，并塞入数据源，以供显示
        for (int i = 0; i < list_name.size(); i++) {

            // Inserting at index i amounts to appending, since the list holds exactly i names at
            // that point.
            mName.add(i, list_name.get(i).getName());
        }

        InfoTextAdapter adapter = new InfoTextAdapter(mContext, R.layout.item_string_text, mName);

        // Every bind sets a new layout manager and adapter, so a recycled row drops the previous
        // row's nested list.
        holder.<RecyclerView>getView(R.id.recyclerView).setLayoutManager(new LinearLayoutManager(mContext));

        holder.<RecyclerView>getView(R.id.recyclerView).setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The screen is chosen by the option's own type, not the row's type, so one row
                // can open different detail screens.
                String item_type = item.getOptions().get(position).getType();

                Intent intent = new Intent();

                // Each detail screen reads its id under its own extra key; an unknown type starts
                // nothing.
                switch (item_type) {
                    case "Test":

                        intent.setClass(mContext, TestDetailActivity.class);
                        intent.putExtra("test_id", item.getOptions().get(position).getId());
                        mContext.startActivity(intent);
                        break;
                    case "Event":

                        intent.setClass(mContext, ActivityDetailActivity.class);
                        intent.putExtra("activity_id", item.getOptions().get(position).getId());
                        mContext.startActivity(intent);
                        break;
                    case "Challenge":

                        intent.setClass(mContext, ChallengeDetailActivity.class);
                        intent.putExtra("challenge_id", item.getOptions().get(position).getId());
                        mContext.startActivity(intent);

                        break;
                    case "Clock":

                        intent.setClass(mContext, PunchClockDetailActivity.class);
                        intent.putExtra("punch_clock_id", item.getOptions().get(position).getId());
                        mContext.startActivity(intent);

                        break;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }
}
