/*
 * Shows one user's posts as a paged list with pull-to-refresh and load-more, along with counts of
 * total, image and video posts and the user's avatar. initEventAndData reads the intent extras and
 * the locally stored profile and entrance beans, builds the adapter, and wires the item, child,
 * refresh and load-more listeners. It then requests the counts and the first page through the
 * presenter. The presenter callbacks update mData and the adapter together, and pos carries the
 * row that a like or delete started from to the matching callback. Events posted from other
 * screens update a row by index or reload the list.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.PersonalDynamContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboListBean;
import com.brilalia.crystalmarriage.dialog.ReleaseDynamicsBottomPopup;
import com.brilalia.crystalmarriage.presenter.my.PersonalDynamPresenter;
import com.brilalia.crystalmarriage.ui.adapter.PersonalDynamicsAdapter;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.ui.plaza.ReleaseDynamicActivity;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PersonalDynamicsActivity extends BaseActivity<PersonalDynamPresenter> implements PersonalDynamContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.personal_avatar)
    ImageView personalAvatar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.imgs_add)
    ImageView imgsAdd;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;


    private PersonalDynamicsAdapter mAdapter;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * Row index of the last child click. showWeiboLikeSuccess and showUserRemoveWeiboSuccess read
     * it to know which row to change.
     */
    private int pos = 0;
    /**
     * The 1-based page that HttpData requests. Refresh resets it to 1, load-more increments it,
     * and showError steps it back after a later page fails.
     */
    private int page = 1;
    /**
     * Mirror of the adapter rows, kept at the same indexes. Like, unlike and delete updates look a
     * row up here by position and apply the same change to the adapter.
     */
    private List<UserWeiboListBean> mData = new ArrayList<>();
    /**
     * Each of these comes from the intent and defaults to 0. type is passed to the adapter and the
     * detail screen and controls the add button. age and gender are stamped onto every loaded
     * bean.
     */
    private int user_id = 0, type = 0, age = 0, gender = 0;
    private boolean isSadmin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_personal_dynamics;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        CommonUtils.setTopbar(mActivity, commonTopbar, "个人动态");

        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        user_id = getIntent().getIntExtra("user_id", 0);
        type = getIntent().getIntExtra("type", 0);
        age = getIntent().getIntExtra("age", 0);
        gender = getIntent().getIntExtra("gender", 0);

        isSadmin = new SPUtils(this).getBoolean("isSadmin");

        // When the viewed user is the signed-in user, type becomes 1 whatever the intent passed,
        // so the add button stays visible.
        if (mUser.getUser_id().equals(user_id))type = 1;

        recycler.setLayoutManager(new LinearLayoutManager(this));

        // Counts and avatar are fetched apart from the list, and showUserWeiboInfoSuccess fills
        // them in.
        mPresenter.getUserWeiboInfo(user_id);

        // The adapter starts empty; rows arrive through showWeiboListSuccess.
        mAdapter = new PersonalDynamicsAdapter(new ArrayList<>(), type, isSadmin);
        recycler.setAdapter(mAdapter);

        // Only type 0 hides the add button. Any other value leaves it visible.
        if (type == 0) imgsAdd.setVisibility(View.GONE);

        mAdapter.setEmptyView(R.layout.view_state_empty);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Only these four child ids reach the child listener below. A tap elsewhere on the row
        // opens the detail screen.
        mAdapter.addChildClickViewIds(R.id.plaza_fabulous, R.id.plaza_share, R.id.imgs_delete, R.id.img_video);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                UserWeiboListBean bean = (UserWeiboListBean) baseQuickAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("pos", position);
                bundle.putInt("type", type);
                startActivity(DynamicDetailActivity.class, bundle);
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The row is recorded before the request so its success callback can find it.
                pos = position;
                UserWeiboListBean mdata = (UserWeiboListBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.plaza_fabulous://点赞
                        // isLike 0 means the post is not yet liked, so the tap likes it. Any other
                        // value cancels the like.
                        if (mdata.getIsLike() == 0) {
                            mPresenter.setWeiboLike(mdata.getId());
                        } else {
                            mPresenter.setWeiboCancelLike(mdata.getId());
                        }
                        break;
                    case R.id.plaza_share://分享

                        // Without entrance data there is no base link to share, so the listener
                        // returns early.
                        if (mEntr == null) return;

                        // The shared link is the web_share_register base plus "?ic=" and the
                        // signed-in user's id, for example base + "?ic=42" for id 42. It uses the
                        // signed-in user, not the viewed one.
                        CommonUtils.setOpenShare("走进我的生活", mUser.getNickname() + "主播发布了最新动态，邀请您一起互动", mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                        break;
                    case R.id.imgs_delete://删除

                        // Deletion is only requested after the user confirms. The row itself is
                        // removed later, in showUserRemoveWeiboSuccess.
                        new XPopup.Builder(PersonalDynamicsActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                                .asConfirm("提示", "是否删除动态？", "取消", "确定",
                                        () -> {
                                            mPresenter.setUserRemoveWeibo(mdata.getId());
                                        }, null, false)
                                .show();
                        break;
                    case R.id.img_video://查看图、视频
                        // Type 1 opens only the first photo in a full-screen viewer, so such posts
                        // need a non-empty photo list. Any other type plays the post's video with
                        // its cover.
                        if (mdata.getType() == 1) {

                            new XPopup.Builder(PersonalDynamicsActivity.this)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // When the viewer closes, event EVENT_POPUP_DISMISSED is posted with
                                            // "0".
                                            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                                        }
                                    })
                                    .asImageViewer((ImageView) view, mdata.getPhotos().get(0).getSrc(), false, -1, -1, -1, false, Color.rgb(32, 36, 46), new SmartGlideImageLoader(R.mipmap.imgs_err), null)
                                    .show();

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("video_url", mdata.getVideo());
                            bundle.putString("img_url", mdata.getVideoCover());
                            startActivity(VideoPlaybackActivity.class, bundle);
                        }
                        break;
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showWeiboListSuccess replace the rows instead of
                // appending them.
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request, and showError undoes the bump if the
                // request fails.
                page++;
                HttpData();
            }
        });

        imgsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    showReleaseView();
                }
            }
        });

        // Loads the first page; the counts request was already sent above.
        HttpData();
    }

    /**
     * The result arrives in showWeiboListSuccess or, on failure, in showError.
     */
    private void HttpData() {
        mPresenter.getUserWeiboList(user_id, page);
    }

    @Override
    public void showWeiboListSuccess(List<UserWeiboListBean> list) {

        // For a non-empty result, page 1 replaces the rows in both mData and the adapter, and
        // later pages append to both. age and gender from the intent are set on each bean first.
        if (list.size() != 0){
            if (page == 1){
                mData.clear();
                for (UserWeiboListBean bean : list) {
                    bean.setAge(age);
                    bean.setGender(gender);
                }
                mData.addAll(list);

                // mData keeps its own list holding the same bean objects, so a bean changed
                // through mData is the one the adapter shows.
                mAdapter.setNewInstance(list);
            }else {
                for (UserWeiboListBean bean : list) {
                    bean.setAge(age);
                    bean.setGender(gender);
                }
                mAdapter.addData(list);
                mData.addAll(list);
            }

        }else {
            // An empty later page only shows a toast. An empty first page clears both lists so the
            // empty view appears.
            if (page != 1) {
                showToast("没有更多了");
            }else {
                for (UserWeiboListBean bean : list) {
                    bean.setAge(age);
                    bean.setGender(gender);
                }
                mData.clear();
                mAdapter.setNewInstance(list);
            }
        }

        // Both indicators are stopped, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showWeiboLikeSuccess(int isLike) {

        UserWeiboListBean bean = mData.get(pos);

        // Case 0 marks the post liked and adds one, so 5 likes become 6. Case 1 marks it unliked
        // and subtracts one. Any other value leaves the bean unchanged, but it is still written
        // back.
        switch (isLike){
            case 0:
                bean.setIsLike(1);
                bean.setLike(bean.getLike() + 1);
                break;
            case 1:
                bean.setLike(bean.getLike() - 1);
                bean.setIsLike(0);
                break;
        }

        // Replacing the adapter row at pos redraws it with the new count.
        mAdapter.setData(pos, bean);

    }

    @Override
    public void showUserRemoveWeiboSuccess() {
        // Removing at the same index from both lists keeps them aligned. The counts are fetched
        // again because the totals changed.
        mAdapter.removeAt(pos);
        mData.remove(pos);

        mPresenter.getUserWeiboInfo(user_id);
    }

    @Override
    public void showUserWeiboInfoSuccess(UserWeiboInfoBean bean) {

        // Concatenating with "" turns each count into text before it is shown.
        tvTotal.setText("" + bean.getTotal());
        tvImage.setText("" + bean.getImage());
        tvVideo.setText("" + bean.getVideo());

        GlideLoader.setCirclePicture(this, personalAvatar, bean.getUserAvatar());
    }

    @Override
    public void showError() {
        super.showError();

        // Undoes the increment made by onLoadMore, so a retry asks for the same page. Page 1 is
        // never stepped back.
        if (page != 1) page--;

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {
            // A newly released post reloads page 1 and the counts.
            case EventCode.EVENT_DYNAMIC_RELEASED:
                page = 1;
                HttpData();

                mPresenter.getUserWeiboInfo(user_id);
                break;
            case EventCode.EVENT_DYNAMIC_LIKED:

                // The event data is a row index into both mData and the adapter. A like adds one,
                // the same change as case 0 in showWeiboLikeSuccess.
                UserWeiboListBean bean = mData.get((Integer) event.getData());

                bean.setIsLike(1);
                bean.setLike(bean.getLike() + 1);

                mAdapter.setData((Integer) event.getData(), bean);

                break;
            case EventCode.EVENT_DYNAMIC_UNLIKED:
                UserWeiboListBean bean1 = mData.get((Integer) event.getData());

                bean1.setLike(bean1.getLike() - 1);
                bean1.setIsLike(0);

                mAdapter.setData((Integer) event.getData(), bean1);
                break;
            case EventCode.EVENT_DYNAMIC_DELETED:
                mAdapter.removeAt((Integer) event.getData());
                // intValue() selects List.remove(int), which removes by index. remove(Integer)
                // would remove by equality and find no match.
                mData.remove(((Integer) event.getData()).intValue());

                mPresenter.getUserWeiboInfo(user_id);
                break;
        }
    }

    /**
     * Opens a bottom popup with three choices. Each opens ReleaseDynamicActivity with type 0, 1 or
     * 2 for the pictures, video and written choices.
     */
    private void showReleaseView(){

        ReleaseDynamicsBottomPopup popup = new ReleaseDynamicsBottomPopup(this, new ReleaseDynamicsBottomPopup.OnConfirmListener() {
            @Override
            public void onConfirmPictures() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(ReleaseDynamicActivity.class, bundle);
            }

            @Override
            public void onConfirmVideo() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(ReleaseDynamicActivity.class, bundle);
            }

            @Override
            public void onConfirmWritten() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(ReleaseDynamicActivity.class, bundle);
            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();

    }
}
