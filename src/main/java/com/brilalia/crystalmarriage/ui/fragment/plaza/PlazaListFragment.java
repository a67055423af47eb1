/*
 * Shows one paged feed of posts, whose type (1, 2 or 3) comes from the arguments, with
 * pull-to-refresh and load-more, and keeps its rows in step with changes made elsewhere.
 * initEventAndData reads the type, the stored profile and entrance settings and the saved
 * coordinates, sets up the adapter and listeners, and then loads page 1. Each load sends type,
 * page and coordinates to the presenter. The replies come back through showWeiboListSuccess,
 * showWeiboLikeSuccess or showError. mData holds the same bean objects as the adapter in the same
 * order, so row positions from taps and bus events index both.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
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
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.plaza.PlazaListContract;
import com.brilalia.crystalmarriage.core.bean.CommentsBean;
import com.brilalia.crystalmarriage.core.bean.DynamicNotification;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.PlazaListPresenter;
import com.brilalia.crystalmarriage.ui.adapter.PlazaListAdapter;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.ui.plaza.VideoPlaybackActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/*广场列表*/
public class PlazaListFragment extends BaseFragment<PlazaListPresenter> implements PlazaListContract.View {

    /**
     * Bundle key for the feed type: newInstance writes it and initEventAndData reads it, with 1 as
     * the fallback.
     */
    private static final String PLAZA_TYPE = "type";
    /**
     * Given a white background during setup.
     */
    @BindView(R.id.lin_bj)
    public LinearLayout mLinBj;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private PlazaListAdapter mAdapter;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * Feed kind sent with every request; stays 1 when no arguments were set.
     */
    private int type = 1;
    /**
     * One-based page for the next request. Refresh resets it to 1, load-more raises it before
     * asking, and an empty later page or an error lowers it again.
     */
    private int page = 1;
    /**
     * Read once from SPUtils during setup and sent unchanged with every request.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Same beans as the adapter rows, in the same order, so that an index from the adapter or an
     * event can be used here.
     */
    private List<WeiboListBean> mData = new ArrayList<>();
    /**
     * Row of the last like tap; showWeiboLikeSuccess updates this row.
     */
    private int pos = 0;

    /**
     * The type goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static PlazaListFragment newInstance( int type) {
        PlazaListFragment fragment = new PlazaListFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // With no arguments, type keeps its field default of 1.
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        mLinBj.setBackgroundResource(R.color.white);
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        SPUtils utils = new SPUtils(getActivity());
        longitude = utils.getString("longitude");
        latitude = utils.getString("latitude");

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PlazaListAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The empty view shows whenever the adapter has no rows, for example after page 1 comes
        // back empty.
        mAdapter.setEmptyView(R.layout.view_state_empty);

        // Only these three child views reach onItemChildClick; a tap anywhere else on a row goes
        // to onItemClick.
        mAdapter.addChildClickViewIds(R.id.plaza_fabulous, R.id.plaza_share, R.id.img_video);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WeiboListBean bean = (WeiboListBean) adapter.getData().get(position);
                //详情
                Bundle bundle = new Bundle();
                // The detail screen receives both the post id and its row position in this list.
                bundle.putInt("id", bean.getId());
                bundle.putInt("pos", position);
                startActivity(DynamicDetailActivity.class, bundle);

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                WeiboListBean bean = (WeiboListBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.plaza_fabulous://点赞
                        // Saved for the async like reply. A second like tap before the reply
                        // arrives replaces it.
                        pos = position;
                        // An isLike of 0 sends a like and any other value sends an unlike. The row
                        // itself changes only when showWeiboLikeSuccess receives the reply.
                        if (bean.getIsLike() == 0) {
                            mPresenter.setWeiboLike(bean.getId());
                        } else {
                            mPresenter.setWeiboCancelLike(bean.getId());
                        }
                        break;
                    case R.id.plaza_share://分享
                        if (mEntr == null || mUser == null) {
                            return;
                        }
                        // The share link carries the current user's id in the ic parameter. An
                        // unset mEntr or mUser skips sharing.
                        CommonUtils.setOpenShare("走进我的生活", bean.getNickname() + "主播发布了最新动态，邀请您一起互动", bean.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                        break;
                    case R.id.img_video://图片或视频
                        // Type 1 shows only the first photo in a full-screen viewer with a dark
                        // background; any other type opens the video player.
                        if (bean.getType() == 1) {
                            //查看动态图片
                            new XPopup.Builder(getContext())
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // Posts the same dismissal event as the release popup
                                            // in PlazaFragment.
                                            EventBusUtils.post(new EventMessage(EventCode.EVENT_POPUP_DISMISSED,"0"));
                                        }
                                    })
                                    .asImageViewer((ImageView) view, bean.getPhotos().get(0).getSrc(), false,-1, -1, -1, false, Color.rgb(32, 36, 46), new SmartGlideImageLoader(R.mipmap.imgs_err), null)
                                    .show();

                        } else {
                            //跳转播放
                            Intent i = new Intent(getContext(), VideoPlaybackActivity.class);
                            // The player receives the video address as "video_url" and the cover
                            // image as "img_url".
                            i.putExtra("video_url", bean.getVideo());
                            i.putExtra("img_url", bean.getVideoCover());
                            getContext().startActivity(i);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1, so showWeiboListSuccess replaces the rows instead
                // of appending to them.
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if the reply is empty or fails, showWeiboListSuccess
                // or showError lowers it again.
                page++;
                HttpData();
            }
        });

        // The first load of page 1 runs as soon as setup is done.
        HttpData();
    }


    /**
     * Sends the current type, page and coordinates; the result arrives through the View callbacks
     * below.
     */
    private void HttpData() {
        mPresenter.getWeiboList(type, page,longitude,latitude);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plazalist;
    }

    @Override
    public void showWeiboListSuccess(List<WeiboListBean> data) {
        // Non-empty page 1 replaces the list, later non-empty pages append, an empty later page
        // only toasts, and an empty page 1 clears the list. After an empty page, page steps back;
        // if page 4 came back empty, the next load-more asks for 4 again.
        if (data.size() != 0) {
            if (page == 1) {
                mData.clear();
                mData.addAll(data);
                // The adapter takes the reply list itself, while mData copies its references, so
                // both hold the same bean objects.
                mAdapter.setNewInstance(data);
            } else {
                mAdapter.addData(data);
                mData.addAll(data);
            }
        } else if (page != 1) {
            page--;
            showToast("没有更多了");
        } else {
            mData.clear();
            mAdapter.setNewInstance(data);
        }
        // Both finish calls run after any load, so whichever of the header or the footer started
        // it stops spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showWeiboLikeSuccess(int type) {
        // Here the parameter type is the kind of reply (0 for like, 1 for unlike) and hides the
        // feed-type field. pos is the row of the most recent like tap.
        WeiboListBean bean = mData.get(pos);
        if (type == 0) {
            //点赞
            bean.setIsLike(1);
            bean.setLike(bean.getLike() + 1);
            // An IM message goes to the post's author only when the liked post belongs to someone
            // else. Its body is the JSON of the post id and row position.
            if (!mUser.getUser_id().equals(mData.get(pos).getUserId())) {
                DynamicNotification notification = new DynamicNotification();
                notification.setId(mData.get(pos).getId());
                notification.setPos(pos);
                IMManager.getInstance().sendTextMessage(new Gson().toJson(notification), "我赞了您的动态，点击查看详情", String.valueOf(mData.get(pos).getUserId()));
            }
        } else if (type == 1) {
            bean.setLike(bean.getLike() - 1);
            bean.setIsLike(0);
        }
        // Because the bean is shared with the adapter, setData mainly makes that row redraw with
        // the new count.
        mAdapter.setData(pos, bean);
    }

    @Override
    public void showError() {
        super.showError();
        // Reverses the load-more increment: if loading page 3 fails, page returns to 2, so the
        // next load-more asks for 3 again.
        page--;
        //结束
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // For EVENT_DYNAMIC_LIKED, EVENT_DYNAMIC_UNLIKED and EVENT_DYNAMIC_DELETED the event data is
        // an int row position; for EVENT_COMMENT_ADDED and EVENT_COMMENT_DELETED it is a CommentsBean.
        switch (event.getCode()) {
            // A newly released post triggers a reload from page 1.
            case EventCode.EVENT_DYNAMIC_RELEASED://刷新列表
                page = 1;
                HttpData();
                break;
            case EventCode.EVENT_DYNAMIC_LIKED://点赞
                // The like count changes locally from the event, with no request to the server.
                WeiboListBean bean1 = mData.get((int) event.getData());
                bean1.setIsLike(1);
                bean1.setLike(bean1.getLike() + 1);
                mAdapter.setData((int) event.getData(), bean1);
                break;
            case EventCode.EVENT_DYNAMIC_UNLIKED://取消点赞
                WeiboListBean bean2 = mData.get((int) event.getData());
                bean2.setLike(bean2.getLike() - 1);
                bean2.setIsLike(0);
                mAdapter.setData((int) event.getData(), bean2);
                break;
            case EventCode.EVENT_DYNAMIC_DELETED://移除动态
                // The cast to int selects List.remove(int index) rather than remove(Object).
                // Removing the same index from mData and the adapter keeps the two aligned.
                mData.remove((int) event.getData());
                mAdapter.removeAt((int) event.getData());
                break;
            case EventCode.EVENT_COMMENT_ADDED://新增评论
                CommentsBean bean = (CommentsBean) event.getData();
                WeiboListBean bean3 = mData.get(bean.getPos());
                // The preview holds at most three comments. Once it has three, the list no longer
                // changes but the comment count still rises.
                if (bean3.getComments().size() != 3) {
                    List<WeiboListBean.CommentsDTO> list = bean3.getComments();
                    // This is the bean's own list, so adding to it changes the row in place. A
                    // post with 2 preview comments shows 3, while a post that already shows 3
                    // keeps them and only its count rises, for example from 10 to 11.
                    list.add(bean.getCommentsDTO());
                }
                bean3.setComment(bean3.getComment() + 1);
                mAdapter.setData(bean.getPos(), bean3);
                break;
            case EventCode.EVENT_COMMENT_DELETED://删除评论
                CommentsBean bean4 = (CommentsBean) event.getData();
                // Reads the row from the adapter rather than mData; both hold the same bean.
                WeiboListBean bean5 = (WeiboListBean) mAdapter.getData().get(bean4.getPos());
                for (int i = 0; i < bean5.getComments().size(); i++) {
                    // The first preview comment whose nickname matches the removed one is taken
                    // out, so matching is by author name rather than by comment.
                    if (bean4.getCommentsDTO().getNickname().equals(bean5.getComments().get(i).getNickname())) {
                        bean5.getComments().remove(i);
                        break;
                    }
                }
                // The count drops by one whether or not a preview comment matched.
                bean5.setComment(bean5.getComment() - 1);
                // Every row is redrawn, rather than only the row that changed.
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

}
