/*
 * Builds a vertical list of modules, each row showing a title, a more button and a nested
 * RecyclerView. onBindViewHolder picks the nested content by row position: positions 0 to 5 show
 * events, challenges, columns, clocks, tests and articles, in that order, each through its own
 * item adapter and a fresh LinearLayoutManager. Each init method registers a listener on the
 * nested adapter. That listener turns a nested row or tag click into an Intent carrying the
 * clicked entry's id and starts the matching detail activity from mContext. The more button
 * reports the outer row position to the listener set through setOnFindItemClickListener.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.tago_seminar.TagosSeminarActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.fragment.home.bean.FindModuleItemBean;

import java.util.List;

public class FindModuleAdapter extends RecyclerView.Adapter<FindModuleAdapter.MyViewHolder> {
    /**
     * Receives more-button clicks; while it is null, those clicks do nothing.
     */
    private OnFindItemClickListener mOnFindItemClickListener;
    private final LayoutInflater mLayoutInflater;
    /**
     * One DataBean per module row; each carries every kind of list, and the row's position decides
     * which one is shown.
     */
    private List<FindModuleItemBean.DataBean> itemData;
    private Context mContext;

    public FindModuleAdapter(Context mContext, List<FindModuleItemBean.DataBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The title is set for every position, including positions above 5, which get no nested
        // content from the switch.
        holder.findTitle.setText(itemData.get(position).getTitle());
        FindModuleItemBean.DataBean item = itemData.get(position);
        List<FindModuleItemBean.DataBean.EventsBean> events = item.getEvents();
        List<FindModuleItemBean.DataBean.ChallengesBean> challenges = item.getChallenges();
        List<FindModuleItemBean.DataBean.ColumnsBean> columns = item.getColumns();
        List<FindModuleItemBean.DataBean.ClocksBean> clocks = item.getClocks();
        List<FindModuleItemBean.DataBean.TestsBean> tests = item.getTests();
        List<FindModuleItemBean.DataBean.ArticlesBean> articles = item.getArticles();
        // Dispatch depends on the row index alone, so the list must arrive in the order events,
        // challenges, columns, clocks, tests, articles; e.g. position 3 always binds
        // item.getClocks(), whatever that row's other lists hold.
        switch (position) {
            case 0:
                initActivity(holder, events);
                break;
            case 1:
                initChallenge(holder, challenges);
                break;
            case 2:
                initTagosSeminar(holder, columns);
                break;
            case 3:
                initPunch(holder, clocks);
                break;
            case 4:
                initTests(holder, tests);
                break;
            case 5:
                initGoods(holder, articles);
                break;
        }

    }

    private void initActivity(MyViewHolder holder, final List<FindModuleItemBean.DataBean.EventsBean> events) {
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // gets a list built from its current item.
        final FindActivityItemAdapter adapter = new FindActivityItemAdapter(mContext, events);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindActivityItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, ActivityDetailActivity.class);
                // The nested position indexes the same events list the nested adapter was built
                // on, so both refer to the same entry; the target id is sent as the "activity_id"
                // extra.
                intent.putExtra("activity_id", events.get(position).getTarget().getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                // Uses the first cited tag's id only, so getCited_tagos() must be non-empty for
                // the clicked entry.
                intent.putExtra("tago_id", events.get(position).getCited_tagos().get(0).getId());
                mContext.startActivity(intent);
            }
        });
    }

    private void initChallenge(MyViewHolder holder,
                               final List<FindModuleItemBean.DataBean.ChallengesBean> challenges) {
        // Challenges use the same pattern as events: a fresh nested adapter on this row's list,
        // with row clicks opening the challenge detail and tag clicks opening the label detail.
        final FindChallengeItemAdapter adapter = new FindChallengeItemAdapter(mContext, challenges);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindChallengeItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, ChallengeDetailActivity.class);
                // The anonymous listener captures the final challenges parameter and indexes it
                // with the nested position.
                intent.putExtra("challenge_id", challenges.get(position).getTarget().getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                intent.putExtra("tago_id", challenges.get(position).getCited_tagos().get(0).getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Articles only raise row clicks, so only onItemClick is implemented.
     */
    private void initGoods(MyViewHolder holder, final List<FindModuleItemBean.DataBean.ArticlesBean> articles) {
        FindGoodsItemAdapter adapter = new FindGoodsItemAdapter(mContext, articles);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindGoodsItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, GoodsDetailActivity.class);
                // The article's target id is passed under the "goods_id" extra.
                intent.putExtra("goods_id", articles.get(position).getTarget().getId());
                mContext.startActivity(intent);
            }
        });
    }

    private void initPunch(MyViewHolder holder, final List<FindModuleItemBean.DataBean.ClocksBean> clocks) {
        FindClocksItemAdapter adapter = new FindClocksItemAdapter(mContext, clocks);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindClocksItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                Intent intent = new Intent();
                intent.setClass(mContext, PunchClockDetailActivity.class);
                // postion comes from FindClocksItemAdapter, already filtered of NO_POSITION, and
                // indexes the same clocks list that adapter binds.
                intent.putExtra("punch_clock_id", clocks.get(postion).getTarget().getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                // FindClocksItemAdapter hides the label view when an entry has no cited tags, so
                // this click only arrives when get(0) exists.
                intent.putExtra("tago_id", clocks.get(position).getCited_tagos().get(0).getId());
                mContext.startActivity(intent);
            }
        });
    }

    private void initTagosSeminar(MyViewHolder holder, final List<FindModuleItemBean.DataBean.ColumnsBean> columns) {
        FindTagosItemAdapter adapter = new FindTagosItemAdapter(mContext, columns);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindTagosItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, TagosSeminarActivity.class);
                // Columns open the seminar screen with the target id under "tagos_seminar_id";
                // this module has no tag callback.
                intent.putExtra("tagos_seminar_id", columns.get(position).getTarget().getId());
                mContext.startActivity(intent);
            }
        });
    }

    private void initTests(MyViewHolder holder, final List<FindModuleItemBean.DataBean.TestsBean> tests) {
        FindTestsItemAdapter adapter = new FindTestsItemAdapter(mContext, tests);
        holder.recommendView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recommendView.setAdapter(adapter);
        adapter.setOnFindItemClickListener(new FindTestsItemAdapter.OnFindItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, TestDetailActivity.class);
                // Tests pass their target id as "test_id"; their tag clicks below follow the same
                // first-tag rule as the other modules.
                intent.putExtra("test_id", tests.get(position).getTarget().getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onTagoClick(int position) {
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                intent.putExtra("tago_id", tests.get(position).getCited_tagos().get(0).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_find_module, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // The listener gets the adapter position read at click time, which RecyclerView gives as
        // NO_POSITION while the row has no current position.
        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFindItemClickListener != null) {
                    mOnFindItemClickListener.onMoreClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    /**
     * Holds the module title, the more button and the nested list, looked up once per inflated
     * row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView findTitle;
        TextView moreButton;
        RecyclerView recommendView;

        public MyViewHolder(View view) {
            super(view);
            findTitle = view.findViewById(R.id.tv_find_title);
            moreButton = view.findViewById(R.id.tv_more);
            recommendView = view.findViewById(R.id.rv_find_recommend_view);
        }
    }

    /**
     * Callback for a module's more button, given the outer row position.
     */
    public interface OnFindItemClickListener {
        void onMoreClick(int postion);
    }

    public void setOnFindItemClickListener(OnFindItemClickListener listener) {
        this.mOnFindItemClickListener = listener;
    }
}
