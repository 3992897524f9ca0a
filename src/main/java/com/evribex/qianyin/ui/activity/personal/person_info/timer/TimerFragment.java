/*
 * Shows another user's times board: a background image plus tag and dress-up labels placed at
 * stored positions, each of which opens a label detail screen when tapped. initData2 has the
 * fragment component fill mPresenter, and initViews uses it with the stored token and viewed user
 * id. The presenter replies through getUserTimesSuccess or getUserTimesFailed. On success, the
 * untyped data is turned into a UserTimesBean by a Gson round trip, the drag container is cleared,
 * and one view is added per tag through showTagos and addMyView. A failure whose body parses to
 * error code 40101 reveals the no-permission panel, and any other failure shows the raw message.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.timer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.InsideBaseFragment;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.TimerFragmentContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.TimerFragmentImp;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;
import com.evribex.qianyin.ui.fragment.times.bean.UserTimesBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.util.error.ErrorBean;

import java.util.List;

public class TimerFragment extends InsideBaseFragment<TimerFragmentImp> implements TimerFragmentContract.View {

    private static final String TAG = "TimerFragment";
    Unbinder unbinder;
    @BindView(R.id.iv_user_times)
    ImageView mIvUserTimes;
    @BindView(R.id.ll_no_permission)
    LinearLayout mLlNoPermission;
    @BindView(R.id.drag_container)
    MyViewGroup mDragContainer;


    /**
     * Copies a server tag into the UserOwnTagosBean shape that addMyView draws. A tag counts as
     * dress-up whenever its icon is non-empty. The expired look applies when effectiveness says
     * expired or usableness says unusable, and a tag missing either block is drawn as current. For
     * example, is_expired false with is_usable false gives showExpired true.
     */
    private void showTagos(UserTimesBean.DataBean.TagosBean tagosBean) {

        UserOwnTagosBean.DataBean bean = new UserOwnTagosBean.DataBean();
        bean.setId(tagosBean.getId());
        bean.setName(tagosBean.getName());
        bean.setShowType(tagosBean.getType());
        bean.setIcon(tagosBean.getIcon());
        if (TextUtils.isEmpty(tagosBean.getIcon())) {
            bean.setIs_dress_up(false);
        } else {
            bean.setIs_dress_up(true);
        }
        if (tagosBean.getEffectiveness() != null && tagosBean.getUsableness() != null) {
            if (tagosBean.getEffectiveness().isIs_expired() || !tagosBean.getUsableness().isIs_usable()) {
                bean.setShowExpired(true);
            } else {
                bean.setShowExpired(false);
            }
        } else {
            bean.setShowExpired(false);
        }
        // Coordinates are used as margins. Location must be non-null.
        addMyView(true, tagosBean.getLocation().getX(), tagosBean.getLocation().getY(), bean);
    }


    /**
     * Inflates one label view, styles it from the bean, places it with margins and adds it to the
     * drag container. Show type 2 draws only the icon image. Every other type draws the name as
     * text, on the outdated background when expired and on the normal one otherwise.
     */
    public void addMyView(boolean isTag, final int leftMargin, final int topMargin, final UserOwnTagosBean.DataBean bean) {
        final View labelView = View.inflate(getContext(), R.layout.view_drag_label, null);
        final TextView cb_label = (TextView) labelView.findViewById(R.id.tv_label_name);
        ImageView iv_time_dress = (ImageView) labelView.findViewById(R.id.iv_time_dress);
        if (bean.getShowType() == 2) {
            //显示装扮
            cb_label.setVisibility(View.GONE);
            iv_time_dress.setVisibility(View.VISIBLE);
            // With an empty icon the image view stays visible but nothing is loaded into it. An
            // expired icon is loaded grayed.
            if (!TextUtils.isEmpty(bean.getIcon())) {
                if (bean.isShowExpired()) {
                    GlideImageUtil.getGrayBitmap(getContext(), bean.getIcon(), iv_time_dress);
                } else {
                    GlideImageUtil.showImageUrl(getContext(), bean.getIcon(), iv_time_dress, false, 0);
                }
            }

        } else {
            //显示标签
            cb_label.setVisibility(View.VISIBLE);
            iv_time_dress.setVisibility(View.GONE);
            cb_label.setText(bean.getName());
            if (bean.isShowExpired()) {
                cb_label.setBackgroundResource(R.drawable.tago_outdate);
            } else {
                cb_label.setBackgroundResource(R.drawable.tago_icon);
            }
        }
        // The tag id stored here is read back and cast to int in the click handler, so it must
        // stay an Integer.
        labelView.setTag(bean.getId());
        // The margins place the label at the given position.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = leftMargin;
        marginLayoutParams.topMargin = topMargin;
        labelView.setLayoutParams(marginLayoutParams);
        mDragContainer.addView(labelView);

        //点击事件
        labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LabelDetailActivity.class);
                intent.putExtra("tago_id", (int) labelView.getTag());
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timer;
    }

    @Override
    protected void initData2() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initViews(View rootView) {
        // When no viewed user id is stored, nothing is requested and the board stays empty.
        if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "others_user_id"))) {
            mPresenter.getUserShowTimes(SpUtil.getStringSF(getActivity(), "token"), SpUtil.getStringSF(getActivity(), "others_user_id"));
        }
    }

    @Override
    public void getUserTimesFailed(int code, String msg) {
        ErrorBean errorBean = null;
        // The error text may not be JSON, so a parse failure is treated as having no error bean
        // and falls through to the generic message.
        try {
            errorBean = GsonTools.changeGsonToBean(msg, ErrorBean.class);
        } catch (RuntimeException e) {
            errorBean = null;
        }
        if (errorBean != null && errorBean.getCode() == 40101) {
            //没有权限，锁定
            mLlNoPermission.setVisibility(View.VISIBLE);
        } else {
            CommonErrorUtils.showMsg(getActivity(), msg);
        }

    }

    @Override
    public void getUserTimesSuccess(Object data) {
        // Clearing first keeps a repeated success from stacking duplicate labels on top of the old
        // ones.
        mDragContainer.removeAllViews();
        // The data arrives as an untyped Object, so it is serialized back to JSON and reparsed as
        // UserTimesBean.
        String userTimesString = GsonTools.createGsonString(data);
        UserTimesBean userTimesBean = GsonTools.changeGsonToBean(userTimesString, UserTimesBean.class);
        // Without a background block the image view is left as it was. With a block whose url is
        // empty, the default mipmap is shown instead.
        if (userTimesBean.getBackground() != null) {
            UserTimesBean.BackgroundBean background = userTimesBean.getBackground();
            if (!TextUtils.isEmpty(background.getUrl())) {
                String url = background.getUrl();
                GlideImageUtil.showImageUrl(getContext(), url, mIvUserTimes, false, 0);
            } else {
                mIvUserTimes.setImageResource(R.mipmap.ic_time_default);
            }
        }
        UserTimesBean.DataBean dataBean = userTimesBean.getData();
        List<UserTimesBean.DataBean.TagosBean> tagosList = dataBean.getTagos();
        if (tagosList != null && tagosList.size() > 0) {
            for (int i = 0; i < tagosList.size(); i++) {
                showTagos(tagosList.get(i));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        /*绑定framgent生命周期*/
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /*解绑framgent生命周期*/
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end here and the page start in onResume use the same TAG, so together they
        // bracket the time this fragment is visible.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }
}
