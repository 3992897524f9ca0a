/*
 * Lets the user rearrange a saved "times" screen: pick a background, drop labels into a container,
 * drag them around or drag them onto a delete bar, then save. On start, three presenter requests
 * load the background options, the owned labels and the saved layout. Their success callbacks fill
 * mTimeBgList and mAllTagosList and rebuild the saved labels through showTagos and addMyView.
 * mSaveTagosList mirrors the label views in mDragContainer, and each child view is tagged with its
 * label id. Saving runs in a fixed order: capture mFlCapture as a bitmap, upload it, then, once
 * the upload succeeds, send a SaveTimesBody with each label's position.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.entity.UploadImageBean;
import com.evribex.qianyin.ui.activity.menu_func.bean.TimeBgBean;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean.SaveTimesBody;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp.EditTimerContract;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp.EditTimerImp;
import com.evribex.qianyin.ui.fragment.times.adapter.MyDragLabelAdapter;
import com.evribex.qianyin.ui.fragment.times.adapter.MyViewGroup;
import com.evribex.qianyin.ui.fragment.times.bean.TimesSaveEvent;
import com.evribex.qianyin.ui.fragment.times.bean.UserTimesBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.StatusBarUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.ItemDragRecyclerView;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.dialog.TimeSelectViewDialog;
import com.evribex.qianyin.widget.window.EditBgPopupWindow;
import com.evribex.qianyin.widget.window.EditTagoPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of EditTimerContract. The injected presenter makes each request and
 * reports back through the paired Success and Failed methods near the end of the class.
 */
public class EditTimerActivity extends BaseActivity<EditTimerImp> implements EditTimerContract.View {

    private static final String TAG = "EditTimerActivity";
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_bg_image)
    ImageView mIvBgImage;
    @BindView(R.id.ll_edit_bg)
    LinearLayout mLlEditBg;
    @BindView(R.id.ll_edit_tago)
    LinearLayout mLlEditTago;
    @BindView(R.id.ll_edit_tago_dress)
    LinearLayout mLlEditTagoDress;
    /**
     * Holds one inflated label view per entry of mSaveTagosList. Each child's tag is its label id,
     * which submitTimesData and the delete logic use to match views to beans.
     */
    @BindView(R.id.drag_container)
    MyViewGroup mDragContainer;
    /**
     * Delete bar shown while a label is pressed or dragged. Its on-screen top plus
     * mLlDeleteLayoutHeight is the threshold that decides whether a released label is removed.
     */
    @BindView(R.id.ll_delete_layout)
    LinearLayout mLlDeleteLayout;
    @BindView(R.id.iv_delete_icon)
    ImageView mIvDeleteIcon;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    /**
     * Area drawn into mBitmap when saving; its pixels become the uploaded screenshot.
     */
    @BindView(R.id.fl_capture)
    FrameLayout mFlCapture;
    @BindView(R.id.btn_save_timer)
    TextView mBtnSaveTimer;
    private EditBgPopupWindow mEditBgPopupWindow;
    private EditTagoPopupWindow mEditTagoPopupWindow;
    /**
     * Owned labels that the tag popup is built from. A label deleted from the container is put
     * back at index 0.
     */
    private List<UserOwnTagosBean.DataBean> mAllTagosList = new ArrayList<>();
    /**
     * Background choices from getBackgroundSuccess, used by the background popup and indexed by
     * the picked position.
     */
    private List<TimeBgBean.DataBean> mTimeBgList = new ArrayList<>();
    //记录downTime
    private long mDownTimeMillis;
    private ItemDragRecyclerView mRvDragLabelView;
    private MyDragLabelAdapter mMyDragLabelAdapter;
    //保存时光要传的参数
    List<SaveTimesBody.DataBean.TagosBean> tagosToSave = new ArrayList<>();
    /**
     * Labels currently placed in the container, in insertion order. submitTimesData sends them,
     * and showSelectDialog and the delete logic look beans up here by id.
     */
    private List<UserOwnTagosBean.DataBean> mSaveTagosList = new ArrayList<>();
    /**
     * URL returned by the screenshot upload; submitTimesData sends it as the screenshot field.
     */
    private String mScreenShot;
    private String mImageWidth;
    private String mImageHeight;
    /**
     * Cover URL of a background picked in this session, passed to presenter.saveTimes.
     * getUserTimesSuccess sets only the id, so this stays empty unless the user picks a
     * background.
     */
    private String mSelectTimeBg = "";
    /**
     * Background id sent in SaveTimesBody. It is set from the saved layout and replaced when the
     * user picks another background.
     */
    private int mSelectTimeBgId;
    /**
     * Pixel size of 70dp, added to the delete bar's screen top to get the deletion threshold.
     */
    private int mLlDeleteLayoutHeight;
    /**
     * Measured size of mDragContainer, set by the runnable posted in initListener. Both stay 0
     * until that runnable runs, and drag clamping uses them as bounds.
     */
    private int mContainerHeight;
    private int mContainerWidth;
    /**
     * Capture of mFlCapture taken when save is tapped; saveTimes compresses it for upload.
     */
    private Bitmap mBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_timer;
    }

    @Override
    protected void initView() {
        // Supplies presenter through the activity component; every presenter call below depends on
        // it.
        activityComponent.inject(EditTimerActivity.this);
    }

    @Override
    protected void initData() {
        // Needed for onFinishCurrentEvent to receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        //沉浸式处理状态栏
        StatusBarUtils.setTransparentStatusBar(EditTimerActivity.this);
    }

    @Override
    protected void initListener() {
        // Posted so the size is read after the container has been measured; read earlier, both
        // values would still be 0.
        mDragContainer.post(new Runnable() {
            @Override
            public void run() {
                mContainerHeight = mDragContainer.getMeasuredHeight();
                mContainerWidth = mDragContainer.getMeasuredWidth();
            }
        });
        // Each of the three requests below reports through its own Success or Failed callback, so
        // the background list, owned labels and saved layout fill in independently.
        mLlDeleteLayoutHeight = getResources().getDimensionPixelSize(R.dimen.dp_70);
        //获取时光背景图集
        presenter.getTimesBackground(SpUtil.getStringSF(getContext(), "token"));
        //获取拥有的标签列表
        presenter.getUserOwnerTagos(SpUtil.getStringSF(getContext(), "token"), 2);
        //获取用户的时光详情
        presenter.getUserTimes(SpUtil.getStringSF(getContext(), "token"));
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirm dialog instead of finishing directly, so unsaved edits are
        // not dropped by a single press.
        exitEditTimes();
    }

    /**
     * 退出当前界面
     */
    private void exitEditTimes() {
        // Only onConfirm finishes the activity. Cancelling just dismisses the dialog and keeps the
        // current edits on screen.
        CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
        dialog.setTitle("退出“时光编辑”");
        dialog.setCancel(false);
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        dialog.setContent("是否退出“时光编辑”？您的修改将不会被保存！");
        dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishCurrentEvent(HandleSuccessDialogEvent event) {
        if (event.isSuccess() && !event.isScanSuccess()) {
            finish();
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_edit_bg, R.id.ll_edit_tago, R.id.ll_edit_tago_dress, R.id.btn_save_timer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                exitEditTimes();
                break;
            case R.id.btn_save_timer:
                mIvClose.setVisibility(View.GONE);
                //保存时光
                if (mIvClose.getVisibility() != View.VISIBLE) {
                    // Capture happens right before the upload, so the bitmap holds the current
                    // background and label positions.
                    mBitmap = SaveImageUtil.drawBitmapFromView(mFlCapture);
                    saveTimes();
                }
                break;
            case R.id.ll_edit_bg:
                //背景设置
                if (mEditBgPopupWindow == null) {
                    // Created only once, so it keeps the list and background id it received on
                    // first open. The selection listener is set again on every open.
                    mEditBgPopupWindow = new EditBgPopupWindow(getContext(),
                            mTimeBgList, mSelectTimeBgId);
                }
                mEditBgPopupWindow.showEditPopupWindow();
                mEditBgPopupWindow.setOnTimeBgSelectListener(new EditBgPopupWindow.OnTimeBgSelectListener() {
                    @Override
                    public void onWindowSave() {
                        mEditBgPopupWindow.dismiss();
                    }

                    @Override
                    public void timeBgItemSelect(int position) {
                        // A pick stores the id for SaveTimesBody and the cover URL for
                        // presenter.saveTimes, and previews the image at once.
                        mSelectTimeBgId = mTimeBgList.get(position).getId();
                        mSelectTimeBg = mTimeBgList.get(position).getCover_pic();
                        GlideImageUtil.showTimesBg(mTimeBgList.get(position).getCover_pic(), mIvBgImage);
                    }
                });
                break;
            case R.id.ll_edit_tago:
                // A new popup is built on every open from the current mAllTagosList. Dragging a
                // label out of it calls addMyView with isTag false, which opens the display dialog
                // for the new label.
                mEditTagoPopupWindow = new EditTagoPopupWindow(getContext(),
                        EditTimerActivity.this, mDragContainer, mAllTagosList);
                mMyDragLabelAdapter = mEditTagoPopupWindow.getAdapter();
                mRvDragLabelView = mEditTagoPopupWindow.getRvDragLabelView();
                mEditTagoPopupWindow.setOnTagoDragWindowListener(new EditTagoPopupWindow.OnTagoDragWindowListener() {
                    @Override
                    public void onAddTagoView(int position, int x, int y, UserOwnTagosBean.DataBean bean) {
                        addMyView(false, x, y, bean);
                    }
                });
                if (mEditTagoPopupWindow != null) {
                    mEditTagoPopupWindow.showEditPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存时光
     */
    private void saveTimes() {
        // A null capture gives a screenshot-failed toast, and an empty byte array gives a
        // save-failed toast. Otherwise the bytes go out as multipart field "file", named by the
        // current millisecond time plus ".jpg".
        if (mBitmap == null) {
            ToastUtils.showMessage(getContext(), "截图失败");
        } else {
            byte[] data = SaveImageUtil.bitmap2Bytes(mBitmap);
            if (data.length > 0) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), data);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestBody);
                // The save request is not sent here. It follows from uploadScreenShotSuccess once
                // the upload returns a URL.
                presenter.uploadScreenShot(SpUtil.getStringSF(getContext(), "token"), "cover", body);
            } else {
                ToastUtils.showMessage(getContext(), "保存失败");
            }
        }
    }

    private void saveTimesForNoPhoto() {
        // Only forwards to submitTimesData, which always sends the photo field empty.
        submitTimesData();
    }

    /**
     * 提交时光参数
     */
    private void submitTimesData() {
        // Background id comes from the saved layout or the picker. Photo is empty, and the frame
        // is fixed at id 0 with location (0, 0).
        SaveTimesBody saveBody = new SaveTimesBody();
        saveBody.setBackground_id(mSelectTimeBgId);
        saveBody.setPhoto("");
        saveBody.setScreenshot(mScreenShot);
        saveBody.setFrame_id(0);
        //画框相关参数
        SaveTimesBody.DataBean dataBean = new SaveTimesBody.DataBean();
        SaveTimesBody.DataBean.FrameBean frameBean = new SaveTimesBody.DataBean.FrameBean();
        SaveTimesBody.DataBean.FrameBean.LocationBean locationBean = new SaveTimesBody.DataBean.FrameBean.LocationBean();
        locationBean.setX(0);
        locationBean.setY(0);
        frameBean.setLocation(locationBean);
        dataBean.setFrame(frameBean);
        //标签相关参数
        tagosToSave.clear();
        // For each placed label, every container child is scanned for a matching tag, and that
        // child's left and top, in pixels inside the container, become the location. If two
        // children share an id, the last one scanned wins; a label with no matching child is sent
        // without a location.
        if (mSaveTagosList != null && mSaveTagosList.size() > 0) {
            for (int i = 0; i < mSaveTagosList.size(); i++) {
                SaveTimesBody.DataBean.TagosBean tagosBean = new SaveTimesBody.DataBean.TagosBean();
                tagosBean.setId(mSaveTagosList.get(i).getId());
                tagosBean.setCode(mSaveTagosList.get(i).getCode());
                tagosBean.setName(mSaveTagosList.get(i).getName());
                tagosBean.setType(mSaveTagosList.get(i).getShowType());
                tagosBean.setIcon(mSaveTagosList.get(i).getIcon());
                if (mDragContainer.getChildCount() > 0) {
                    for (int j = 0; j < mDragContainer.getChildCount(); j++) {
                        if ((Integer) mDragContainer.getChildAt(j).getTag() ==
                                mSaveTagosList.get(i).getId()) {
                            SaveTimesBody.DataBean.TagosBean.LocationBeanX location = new SaveTimesBody.DataBean.TagosBean.LocationBeanX();
                            View view = mDragContainer.getChildAt(j);
                            int left = view.getLeft();
                            int top = view.getTop();
                            location.setX(left);
                            location.setY(top);
                            tagosBean.setLocation(location);
                        }
                    }
                }
                tagosToSave.add(tagosBean);
            }
        }
        //封装每个瞬间的时光全部信息
        dataBean.setTagos(tagosToSave);
        saveBody.setData(dataBean);
        //数据上传后台
        presenter.saveTimes(SpUtil.getStringSF(getContext(), "token"), saveBody, mSelectTimeBg);
    }

    /**
     * Opens the text-or-dress dialog for each placed bean with this id. The chosen type is written
     * back into the bean so the next submit sends it, and the given views switch at once. Type 1
     * shows the name on the normal or expired background; any other type shows the icon, grayed
     * when expired.
     */
    private void showSelectDialog(int tagId, TextView labelName, ImageView iv) {
        if (mSaveTagosList != null && mSaveTagosList.size() > 0) {
            for (UserOwnTagosBean.DataBean bean : mSaveTagosList) {
                if (bean.getId() == tagId) {
                    TimeSelectViewDialog timeSelectViewDialog = new TimeSelectViewDialog(getContext(),
                            bean.isIs_dress_up(), bean.getId(), bean.getName(),
                            !TextUtils.isEmpty(bean.getIcon()) ? bean.getIcon() : "",
                            bean.getShowType(),
                            bean.isShowExpired());
                    timeSelectViewDialog.setOnTimeSelectShowViewListener(new TimeSelectViewDialog.OnTimeSelectShowViewListener() {
                        @Override
                        public void onSelectView(int type) {
                            bean.setShowType(type);
                            if (type == 1) {
                                //显示名称
                                labelName.setVisibility(View.VISIBLE);
                                iv.setVisibility(View.GONE);
                                labelName.setText(bean.getName());
                                if (bean.isShowExpired()) {
                                    labelName.setBackgroundResource(R.drawable.tago_outdate);
                                } else {
                                    labelName.setBackgroundResource(R.drawable.tago_icon);
                                }
                            } else {
                                //显示装扮
                                labelName.setVisibility(View.GONE);
                                iv.setVisibility(View.VISIBLE);
                                if (bean.isShowExpired()) {
                                    GlideImageUtil.getGrayBitmap(getContext(), bean.getIcon(), iv);
                                } else {
                                    GlideImageUtil.showImageUrl(getContext(), bean.getIcon(), iv, false, 0);
                                }
                            }
                        }
                    });
                    timeSelectViewDialog.show();
                }
            }
        }
    }

    /**
     * 显示标签
     */
    private void showTagos(UserTimesBean.DataBean.TagosBean tagosBean) {
        // Converts a saved label into the bean form addMyView expects. It counts as dressed when
        // it has a non-empty icon, and it shows as expired when it is expired or not usable. If
        // either status object is missing, it shows as not expired.
        UserOwnTagosBean.DataBean dataBean = new UserOwnTagosBean.DataBean();
        dataBean.setId(tagosBean.getId());
        dataBean.setName(tagosBean.getName());
        dataBean.setShowType(tagosBean.getType());
        dataBean.setIcon(tagosBean.getIcon());
        dataBean.setIs_dress_up(!TextUtils.isEmpty(tagosBean.getIcon()));
        if (tagosBean.getEffectiveness() != null && tagosBean.getUsableness() != null) {
            if (tagosBean.getEffectiveness().isIs_expired() || !tagosBean.getUsableness().isIs_usable()) {
                dataBean.setShowExpired(true);
            } else {
                dataBean.setShowExpired(false);
            }
        } else {
            dataBean.setShowExpired(false);
        }
        // isTag is true, so restoring a layout opens no dialog. The casts drop the fraction, so a
        // stored x of 12.7 places the view at 12.
        addMyView(true, (int) tagosBean.getLocation().getX(),
                (int) tagosBean.getLocation().getY(),
                dataBean);
    }


    /**
     * 添加标签到容器
     */
    public void addMyView(boolean isTag, int x, int y, UserOwnTagosBean.DataBean dataBean) {
        // Type 2 shows the icon, grayed when expired, and leaves the image empty when there is no
        // icon. Any other type shows the name text on the normal or expired background.
        final View childLayout = View.inflate(getContext(), R.layout.view_drag_label, null);
        TextView labelName = childLayout.findViewById(R.id.tv_label_name);
        ImageView iv = childLayout.findViewById(R.id.iv_time_dress);
        if (dataBean.getShowType() == 2) {
            labelName.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getIcon())) {
                //显示装扮
                if (dataBean.isShowExpired()) {
                    GlideImageUtil.getGrayBitmap(getContext(), dataBean.getIcon(), iv);
                } else {
                    GlideImageUtil.showImageUrl(getContext(), dataBean.getIcon(), iv, false, 0);
                }
            }
        } else {
            labelName.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            labelName.setText(dataBean.getName());
            if (dataBean.isShowExpired()) {
                labelName.setBackgroundResource(R.drawable.tago_outdate);
            } else {
                labelName.setBackgroundResource(R.drawable.tago_icon);
            }
        }
        // The id tag links this view to its bean in mSaveTagosList for dialogs, deletion and
        // submit.
        childLayout.setTag(dataBean.getId());
        final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins place the label relative to the container: x 40 and y 120 put its top-left
        // corner 40 px right and 120 px down.
        params.leftMargin = x;
        params.topMargin = y;
        childLayout.setLayoutParams(params);

        // The bean is recorded before the view is added, so showSelectDialog below can find it by
        // id.
        mSaveTagosList.add(dataBean);
        mDragContainer.addView(childLayout);

        //弹框判断显示文字还是装扮
        if (!isTag) {
            showSelectDialog((int) childLayout.getTag(), labelName, iv);
        }

        // Returning true for every event keeps the whole gesture for this view, so MOVE and UP
        // events reach this listener.
        childLayout.setOnTouchListener(new View.OnTouchListener() {
            private int downRawX;
            private int downRawY;
            int lastX, lastY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Both the last and the down positions start at the raw screen point. Moves
                    // update the first, and the tap test on release uses the second.
                    case MotionEvent.ACTION_DOWN:
                        // 按下时的位置
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        //记录按下事件的位置
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        //记录downTime
                        mDownTimeMillis = System.currentTimeMillis();
                        mLlDeleteLayout.setVisibility(View.VISIBLE);
                        mTvDelete.setVisibility(View.VISIBLE);
                        mTvDelete.setText("拖动到此处删除");
                        mIvDeleteIcon.setSelected(false);
                        mLlDeleteLayout.setBackgroundColor(getResources().getColor(R.color.color_80FF0000));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // dx and dy measure from the previous event, not from the press, because
                        // lastX and lastY are refreshed at the end of each move.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = params.leftMargin + dx;
                        int top = params.topMargin + dy;
                        int bottom = mContainerHeight - top - childLayout.getHeight();
                        int right = mContainerWidth - left - childLayout.getWidth();
                        // Clamping keeps the label inside the container. Example: width 1080,
                        // label 200, leftMargin 900 and dx 50 give left 950 and right -70, so left
                        // becomes 880 and right 0. Right and bottom are checked last, so a label
                        // larger than the container ends up pinned to those edges.
                        if (left < 0) {
                            left = 0;
                            right = mContainerWidth - childLayout.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = mContainerHeight - childLayout.getHeight();
                        }
                        if (right < 0) {
                            left = mContainerWidth - childLayout.getWidth();
                            right = 0;
                        }
                        if (bottom < 0) {
                            top = mContainerHeight - childLayout.getHeight();
                            bottom = 0;
                        }
                        params.leftMargin = left;
                        params.topMargin = top;
                        params.bottomMargin = bottom;
                        params.rightMargin = right;
                        childLayout.setLayoutParams(params);
                        // 记录当前的位置
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        // Updates the delete bar hint for the new position on every move.
                        moveDeleteLayoutShow(childLayout);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: a release at the press point after 300 ms opens the display
                        // dialog; a 1 px shift or a 600 ms hold does not.
                        int offsetX = (int) event.getRawX() - downRawX;
                        int offsetY = (int) event.getRawY() - downRawY;
                        //只要抬手时，距离downTime小于500，且移动距离为0，即认为切换显示效果
                        if (offsetX == 0 && offsetY == 0 &&
                                System.currentTimeMillis() - mDownTimeMillis < 500) {
                            showSelectDialog((int) childLayout.getTag(), labelName, iv);
                        }

                        mLlDeleteLayout.setVisibility(View.VISIBLE);
                        //删除相关逻辑
                        int[] location = new int[2];
                        // The delete threshold is the delete bar's on-screen top plus 70dp. A
                        // label whose bottom lies below it stays in place; any other label is removed
                        // when released.
                        mLlDeleteLayout.getLocationOnScreen(location);
                        int viewY = location[1] + mLlDeleteLayoutHeight;
                        if (childLayout.getBottom() > viewY) {
                            mLlDeleteLayout.setVisibility(View.GONE);
                            mTvDelete.setVisibility(View.GONE);
                        } else {
                            mLlDeleteLayout.setVisibility(View.GONE);
                            mTvDelete.setVisibility(View.GONE);
                            //容器内的标签松手则将其删除
                            int tag = (int) childLayout.getTag();
                            // Only the first child carrying this id is removed.
                            if (mDragContainer.getChildCount() > 0) {
                                int childCount = mDragContainer.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    if (((int) mDragContainer.getChildAt(i).getTag()) == tag) {
                                        mDragContainer.removeViewAt(i);
                                        break;
                                    }
                                }
                            }
                            //将删除的标签重新回归到mAllTagosList标签列表
                            if (mSaveTagosList != null && mSaveTagosList.size() > 0) {
                                for (int i = 0; i < mSaveTagosList.size(); i++) {
                                    if (mSaveTagosList.get(i).getId() == tag) {
                                        UserOwnTagosBean.DataBean bean = mSaveTagosList.get(i);
                                        mSaveTagosList.remove(i);
                                        mAllTagosList.add(0, bean);
                                        if (mEditTagoPopupWindow != null) {
                                            mEditTagoPopupWindow.updateData();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 标签移动时删除提示的显示
     */
    private void moveDeleteLayoutShow(View childLayout) {
        // Uses the same bottom-against-threshold test as the release branch in addMyView. The
        // text, the selected icon and the darker background show in advance that letting go now
        // deletes the label, which happens when its bottom is at or above the threshold.
        mLlDeleteLayout.setVisibility(View.VISIBLE);
        mTvDelete.setVisibility(View.VISIBLE);
        mLlDeleteLayout.setBackgroundColor(getResources().getColor(R.color.color_80FF0000));
        int[] location = new int[2];
        mLlDeleteLayout.getLocationOnScreen(location);
        int viewY = location[1] + mLlDeleteLayoutHeight;
        if (childLayout.getBottom() > viewY) {
            mTvDelete.setText("拖动到此处删除");
            mIvDeleteIcon.setSelected(false);
            mLlDeleteLayout.setBackgroundColor(getResources().getColor(R.color.color_80FF0000));
        } else {
            mTvDelete.setText("松手即可删除");
            mIvDeleteIcon.setSelected(true);
            mLlDeleteLayout.setBackgroundColor(getResources().getColor(R.color.color_aaFF0000));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate; the fields above stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void getBackgroundFailed(int errorCode, String desciiton) {
        CommonErrorUtils.showMsg(getContext(), desciiton);
    }

    @Override
    public void getBackgroundSuccess(Object data) {
        // Turns the untyped response back into JSON to read it as a TimeBgBean, then clears and
        // refills the list.
        String gsonString = GsonTools.createGsonString(data);
        TimeBgBean timeBgBean = GsonTools.changeGsonToBean(gsonString, TimeBgBean.class);
        List<TimeBgBean.DataBean> bgList = timeBgBean.getData();
        mTimeBgList.clear();
        mTimeBgList.addAll(bgList);
    }

    @Override
    public void getOwnerTagosFailed(int errorCode, String desciiton) {
        // The server's description is not shown here; only a fixed failure message appears.
        ToastUtils.showCustomToast(getContext(), "获取标签失败");
    }

    @Override
    public void getOwnerTagosSuccess(Object data) {
        // Every owned label starts as text (type 1). The expired flag follows the same rule as
        // showTagos: expired or not usable means expired, and a missing status object means not
        // expired.
        String gsonString = GsonTools.createGsonString(data);
        UserOwnTagosBean userOwnTagosBean = GsonTools.changeGsonToBean(gsonString, UserOwnTagosBean.class);
        List<UserOwnTagosBean.DataBean> dataBeanList = userOwnTagosBean.getData();
        mAllTagosList.clear();
        mAllTagosList.addAll(dataBeanList);
        //全部标签默认位文字显示
        for (int i = 0; i < mAllTagosList.size(); i++) {
            mAllTagosList.get(i).setShowType(1);
            if (mAllTagosList.get(i).getEffectiveness() != null && mAllTagosList.get(i).getUsableness() != null) {
                if (mAllTagosList.get(i).getEffectiveness().isIs_expired() || !mAllTagosList.get(i).getUsableness().isIs_usable()) {
                    mAllTagosList.get(i).setShowExpired(true);
                } else {
                    mAllTagosList.get(i).setShowExpired(false);
                }
            } else {
                mAllTagosList.get(i).setShowExpired(false);
            }
        }
    }

    @Override
    public void getUserTimesFailed(int errorCode, String desciiton) {
        CommonErrorUtils.showMsg(getContext(), desciiton);
    }

    @Override
    public void getUserTimesSuccess(Object data) {
        String gsonString = GsonTools.createGsonString(data);
        // The background id is stored even when its URL is empty, in which case the default image
        // is shown. Each saved label is then rebuilt through showTagos.
        UserTimesBean userTimesBean = GsonTools.changeGsonToBean(gsonString, UserTimesBean.class);
        if (userTimesBean.getBackground() != null) {
            UserTimesBean.BackgroundBean background = userTimesBean.getBackground();
            //保存当前背景ID
            mSelectTimeBgId = background.getId();
            //显示时光背景
            if (!TextUtils.isEmpty(background.getUrl())) {
                GlideImageUtil.showImageUrl(getContext(), background.getUrl(), mIvBgImage, false, 0);
            } else {
                mIvBgImage.setImageResource(R.mipmap.ic_time_default);
            }
        }
        List<UserTimesBean.DataBean.TagosBean> tagosBeanList = userTimesBean.getData().getTagos();
        //显示时光标签
        if (tagosBeanList != null && tagosBeanList.size() > 0) {
            for (int i = 0; i < tagosBeanList.size(); i++) {
                showTagos(tagosBeanList.get(i));
            }
        }
    }

    @Override
    public void saveTimesFailed(int errorCode, String desciiton) {
        ToastUtils.showCustomToast(getContext(), "保存时光失败");
    }

    @Override
    public void saveTimesSuccess(String timesUrl) {
        //保存时光成功
        SpUtil.SetStringSF(getContext(), "times_bg_url", timesUrl);
        TimesSaveEvent timesSaveEvent = new TimesSaveEvent();
        timesSaveEvent.setSaveSuccess(true);
        EventBus.getDefault().post(timesSaveEvent);
        ProgressDialogUtils.showHandleSuccessDialog(getContext(),
                "edit_times", "“时光”保存成功！", "新的“时光”界面已自动更新置您的主页");
    }

    @Override
    public void uploadScreenShotFailed(int errorCode, String desciiton) {
        ToastUtils.showCustomToast(getContext(), "上传截图失败");
    }

    @Override
    public void uploadScreenShotSuccess(String data) {
        // Parses the response string as an UploadImageBean. An empty URL ends the flow silently:
        // nothing is submitted and no message appears.
        UploadImageBean uploadImageBean = GsonTools.changeGsonToBean(data, UploadImageBean.class);
        mScreenShot = uploadImageBean.getUrl();
        if (!TextUtils.isEmpty(mScreenShot)) {
            //上传服务器
            saveTimesForNoPhoto();
        }
    }
}
