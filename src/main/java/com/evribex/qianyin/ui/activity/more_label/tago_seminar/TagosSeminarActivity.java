/*
 * Screen that shows one tag seminar. It reads the seminar id from the launching intent, asks the
 * injected presenter for the detail, and fills the title, cover, author, browse count and two
 * lists from the reply. Both RecyclerView adapters are created once over list fields that the
 * success callback clears and refills in place, so the adapters are never replaced. Tapping a
 * related tag opens LabelDetailActivity with that tag's id, and the back area closes the screen.
 * The request uses mTagoSeminarId and presenter, so initData and initView must both run before
 * initListener.
 */
package com.evribex.qianyin.ui.activity.more_label.tago_seminar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.more_label.adapter.TagoRelatedLabelAdapter;
import com.evribex.qianyin.ui.activity.more_label.adapter.TagoSerminarDetailStateAdapter;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosSeminarBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.mvp.TagosSeminarContract;
import com.evribex.qianyin.ui.activity.more_label.mvp.TagosSeminarImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TagosSeminarActivity extends BaseActivity<TagosSeminarImp> implements TagosSeminarContract.View{


    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_tago_cover)
    ImageView mIvTagoCover;
    @BindView(R.id.iv_author_portrait)
    CircleImageView mIvAuthorPortrait;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.rv_tagos_seminar_view)
    RecyclerView mRvTagosSeminarView;
    @BindView(R.id.tv_tagos_count)
    TextView mTvTagosCount;
    @BindView(R.id.rv_cited_tagos_view)
    RecyclerView mRvCitedTagosView;
    @BindView(R.id.tv_browse_count)
    TextView mTvBrowseCount;
    /**
     * Holds the seminar id from the intent extra; it stays 0 when the extra is absent, and 0 is
     * still sent to the presenter.
     */
    private int mTagoSeminarId;
    /**
     * Backing list that mDetailStateAdapter was built on; it is changed in place rather than
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<TagosSeminarBean.DataBean.DetailBean> mSeminardetailList = new ArrayList<>();
    private TagoSerminarDetailStateAdapter mDetailStateAdapter;
    private TagoRelatedLabelAdapter mRelatedLabelAdapter;
    /**
     * Backing list for mRelatedLabelAdapter; the item click handler also reads it to find the
     * tapped tag's id.
     */
    private List<TagosSeminarBean.DataBean.TagosBean> mTagosBeanList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tagos_seminar;
    }

    @Override
    protected void initView() {
        // Fills in the presenter field that initListener uses to send the request.
        activityComponent.inject(this);
    }

    private void initSeminarDetail() {
        // Turning off nested scrolling stops this RecyclerView from taking part in nested scroll
        // dispatch with a parent view; the tags list does the same.
        mRvTagosSeminarView.setNestedScrollingEnabled(false);
        mDetailStateAdapter = new TagoSerminarDetailStateAdapter(getContext(),mSeminardetailList);
        mRvTagosSeminarView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTagosSeminarView.setAdapter(mDetailStateAdapter);
    }

    private void initTagos() {
        mRvCitedTagosView.setNestedScrollingEnabled(false);
        mRelatedLabelAdapter = new TagoRelatedLabelAdapter(getContext(),R.layout.item_search_label_result,mTagosBeanList);
        mRvCitedTagosView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCitedTagosView.setAdapter(mRelatedLabelAdapter);

        mRelatedLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), LabelDetailActivity.class);
                // position indexes mTagosBeanList directly, so the list must match the rows on
                // screen; getDetailSuccess keeps the two in step by clearing, adding and then
                // notifying.
                intent.putExtra("tago_id", mTagosBeanList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, and a null intent leaves the field at its default 0 as
            // well.
            mTagoSeminarId = intent.getIntExtra("tagos_seminar_id", 0);
        }
    }

    @Override
    protected void initListener() {
        initSeminarDetail();
        initTagos();
        // The token is read through SpUtil under the key "token" at the moment of the call.
        presenter.getTagosSeminarDetail(SpUtil.getStringSF(getContext(), "token"), mTagoSeminarId);
    }

    @Override
    public void getDetailSuccess(Object object) {
        // The body arrives as a plain Object, so it is written back to JSON and parsed again into
        // TagosSeminarBean to get typed fields.
        String s = GsonTools.createGsonString(object);
        TagosSeminarBean bean = GsonTools.changeGsonToBean(s, TagosSeminarBean.class);
        TagosSeminarBean.DataBean data = bean.getData();

        // The count is followed by a fixed suffix; for example, a browse count of 12 shows as "12
        // 次浏览".
        mTvBrowseCount.setText(data.getBrowse_count()+" 次浏览");
        mTvCenterTitle.setText(data.getSubject());
        GlideImageUtil.showImageUrl(getContext(),data.getCover_pic(),mIvTagoCover,false,0);

        mTvAuthorName.setText(data.getAuthor());
        GlideImageUtil.showImageUrl(getContext(),data.getAvatar(),mIvAuthorPortrait,false,0);

        List<TagosSeminarBean.DataBean.DetailBean> detail = data.getDetail();
        // Clearing and then adding keeps the same list object the adapter holds, and
        // notifyDataSetChanged redraws every row.
        mSeminardetailList.clear();
        mSeminardetailList.addAll(detail);
        mDetailStateAdapter.notifyDataSetChanged();

        List<TagosSeminarBean.DataBean.TagosBean> tagos = data.getTagos();
        // Html.fromHtml colours only the number; with 3 tags, the text shows 专题含有, then a
        // highlighted 3, then 个标签.
        mTvTagosCount.setText(Html.fromHtml("专题含有<font color=\"#F5DB44\">"+tagos.size()+"</font>"+"个标签"));
        mTagosBeanList.clear();
        mTagosBeanList.addAll(tagos);
        mRelatedLabelAdapter.notifyDataSetChanged();

    }

    @Override
    public void getDetailFailed(int code, String msg) {
        // Only the message is shown to the user; the code is ignored.
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the @BindView fields are null until
        // that point.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.ll_left_back)
    public void onViewClicked() {
        // Bound to the back area; finishing the activity returns the user to the previous screen.
        finish();
    }
}
