/*
 * Shows a vertically paged feed of short videos in a ViewPager2, with one shared VideoView that
 * startPlay moves into whichever page is selected and plays there. The presenter supplies the list
 * one page number at a time. showWeiboVideoListSuccess fills or extends mVideoList and the
 * adapter, and selecting the second-to-last item asks for the next page. The first play at
 * position 0 comes from onResume or from the first list result, and isCurrent stops later resumes
 * from starting it again. Like, comment and share clicks go to the presenter, and the matching
 * success callbacks update the item at mPos, refresh it with a payload and message the video's
 * owner by IM. mPreloadManager supplies each play URL, and its preloading is paused while the
 * pager scrolls and resumed when it settles.
 */
package com.brilalia.crystalmarriage.ui.fragment.plaza;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.plaza.TikTokListContract;
import com.brilalia.crystalmarriage.core.bean.DynamicNotification;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;
import com.brilalia.crystalmarriage.dialog.CommentBoxPopup;
import com.brilalia.crystalmarriage.presenter.fragment.plaza.TikTokListPresenter;
import com.brilalia.crystalmarriage.ui.dkplayer.adapter.TikTokAdapter;
import com.brilalia.crystalmarriage.ui.dkplayer.controller.TikTokController;
import com.brilalia.crystalmarriage.ui.dkplayer.util.PreloadManager;
import com.brilalia.crystalmarriage.ui.dkplayer.util.TikTokRenderViewFactory;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import xyz.doikki.videoplayer.player.VideoView;

public class TikTokListFragment extends BaseFragment<TikTokListPresenter> implements TikTokListContract.View {

    private static final String PLAZA_TYPE = "type";

    /**
     * Page number for the next list request. It starts at 1, grows as the user nears the end of
     * the list, and is stepped back when a later page comes back empty.
     */
    private int page = 1;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    private TikTokAdapter mTiktok2Adapter;
    /**
     * A single VideoView shared by every page; startPlay moves it into the selected page's
     * container.
     */
    private VideoView mVideoView;
    private List<WeiboVideoBean> mVideoList = new ArrayList<>();
    /**
     * Position of the page now playing. onPageSelected ignores a reselect of it, and preloading
     * pauses and resumes around it.
     */
    private int mCurPos = 0;
    /**
     * Set once startPlay has put the VideoView into a page, so later resumes do not start position
     * 0 again.
     */
    private boolean isCurrent = false;
    /**
     * Item index that the like and comment success handlers act on. It is set by each like or
     * comment click and read when the response arrives, so it names the last item clicked.
     */
    private int mPos = 0;
    /**
     * The pager's internal RecyclerView; startPlay searches its attached children for the page to
     * play.
     */
    private RecyclerView mViewPagerImpl;

    @BindView(R.id.vp2)
    public ViewPager2 mViewPager;
    private UserProfileBean mUser;
    private int mIndex = 0;
    /**
     * Kept so the comment and remove success handlers can add to or drop from the open popup.
     */
    private CommentBoxPopup mCommentBoxPopup;
    private EntranceInitBean mEntr;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void initEventAndData() {
        // Either row may be absent; sharing returns early when either is null.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // initViewPager creates the VideoView and its controller; initVideoView sets up the pager,
        // its listeners and the first page request.
        initViewPager();
        initVideoView();
        // startPlay and the scroll-state callback read this field for play URLs and for pausing or
        // resuming preloading.
        mPreloadManager = PreloadManager.getInstance(getContext());
    }

    private void initViewPager() {
        mVideoView = new VideoView(getContext());
        // Looping keeps the selected video repeating until another page is selected.
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
    }

    private void initVideoView() {
        mTiktok2Adapter = new TikTokAdapter(mVideoList);
        //设置缓存数量
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //初始化监听
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The page that was current when the last drag began; scrolled positions are compared
            // with it to tell the scroll direction.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While the scrolled position equals the drag's start page, the direction stays as
                // it was. A lower position means the user is scrolling back.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the playing page does nothing; the first play at 0 comes from
                // onResume or from the first list result instead.
                if (position == mCurPos) {
                    return;
                }
                // Posted rather than called directly, so it runs after the current message and the
                // pager has a chance to lay out the selected page first.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
                // Asks for the next page when the second-to-last item is selected. For example,
                // with 10 items, position 8 gives 10 - 8 + 1 = 3.
                if (mVideoList.size() - position + 1 == 3) {
                    System.out.println("播放位置" + position + "-" + mCurPos);
                    page++;
                    HttpData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The page current at the start of a drag becomes the reference for direction in
                // onPageScrolled.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // 停止滑动时恢复预加载，滑动过程中暂停预加载
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        // ViewPager2 keeps its RecyclerView as its first child, and this cast relies on that.
        mViewPagerImpl =
                (RecyclerView) mViewPager.getChildAt(0);

        HttpData();
        //RecyclerView点击
        mTiktok2Adapter.setOnClickTiktokListener(new TikTokAdapter.OnClickTiktokListener() {

            //点赞逻辑
            @Override
            public void onClickFabulous(WeiboVideoBean bean, int position) {
                mPos = position;
                // An isLike of 0 means the item is not liked yet, so the click likes it; any other
                // value cancels the like.
                if (bean.getIsLike() == 0) {
                    mPresenter.setWeiboLike(bean.getId());
                } else {
                    mPresenter.setWeiboCancelLike(bean.getId());
                }
            }

            //点评论逻辑
            @Override
            public void onClickComment(WeiboVideoBean video, int position) {
                mPos = position;
                // The comment popup opens only after the item's detail has loaded;
                // showWeiboDetailSucess then builds it.
                mPresenter.getWeiboDetail(video.getId());
            }

            @Override
            public void onClickShare(WeiboVideoBean video) {
                // The share link needs both stored rows: it joins web_share_register with ?ic= and
                // the current user's id.
                if (mEntr == null || mUser == null) {
                    return;
                }
                CommonUtils.setOpenShare("走进我的生活", video.getNickname() + "主播发布了最新视频，邀请您一起互动", video.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
            }

            //点头像逻辑
            @Override
            public void onClickUser(WeiboVideoBean video) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", video.getId());
                bundle.putInt("pos", mPos);
                startActivity(DynamicDetailActivity.class, bundle);
            }
        });
    }

    private void HttpData() {
        // Requests the current value of page; the result arrives through
        // showWeiboVideoListSuccess.
        mPresenter.getWeiboVideoList(page);
    }

    //列表数据
    @Override
    public void showWeiboVideoListSuccess(List<WeiboVideoBean> videos) {
        // The size before the update is the start of the changed or inserted range.
        int size = mVideoList.size();
        // A non-empty first page replaces the list and a non-empty later page is appended. An
        // empty later page steps page back so the next request asks for that number again, and an
        // empty first page clears the list.
        if (videos.size() != 0) {
            if (page == 1) {
                mVideoList.clear();
                mVideoList.addAll(videos);
                mTiktok2Adapter.notifyItemRangeChanged(size, mVideoList.size());
                // A resume that came before this page found no page to play, so position 0 starts now.
                if (isResumed() && !isCurrent) {
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(0);
                        }
                    });
                }
            } else {
                mVideoList.addAll(videos);
                mTiktok2Adapter.notifyItemRangeInserted(size, videos.size());
            }
        } else {
            if (page != 1) {
                page--;
                showToast("没有更多了");
            } else {
                mVideoList.clear();
                mVideoList.addAll(videos);
                mTiktok2Adapter.notifyItemRangeChanged(size, mVideoList.size());
            }
        }
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Only attached children are searched. If none holds the position yet, nothing plays and
        // isCurrent stays false, so a later resume or first-page result tries again.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            // Each item view carries its VideoHolder as its tag, and mPosition is the adapter
            // position that holder was bound for.
            TikTokAdapter.VideoHolder viewHolder = (TikTokAdapter.VideoHolder) itemView.getTag();
            if (viewHolder.mPosition != position) {
                continue;
            }
            // Stops the previous video and detaches the shared view from its old page before it
            // joins the new one, because a view can have only one parent.
            mVideoView.release();
            CommonUtils.removeViewFormParent(mVideoView);
            WeiboVideoBean videoBean = mVideoList.get(position);
            // 边播边存
            String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideo());
            System.out.println("startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);
            mController.addControlComponent(viewHolder.mTikTokView, true);
            // Index 0 places the video below the container's other children, so the page's overlay
            // is drawn on top of it.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
            isCurrent = true;
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放所有的预加载任务
        mPreloadManager.removeAllPreloadTask();
        // 释放当前的视频
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until playback has started, a resume starts it at position 0; later resumes go on with the
        // paused video, unless the main screen shows another tab.
        if (mVideoView != null && !isCurrent) {
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        } else if (mVideoView != null && !getParentFragment().isHidden()) {
            mVideoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * 事件码 1034：数据为 1 时暂停视频，否则恢复
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        if (eventMessage.getCode() == EventCode.EVENT_MAIN_TAB_CHANGED) {
            // The event data must be an Integer; any other type fails this cast.
            int data = (int) eventMessage.getData();
            if (data == 1) {
                if (mVideoView != null) {
                    mVideoView.pause();
                }
            } else {
                // Resumes only while this fragment is itself resumed, so switching back to the tab
                // does not restart a video that onPause stopped.
                if (mVideoView != null && isResumed()) {
                    mVideoView.resume();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok2;
    }

    //点赞
    @Override
    public void showWeiboLikeSuccess(int type) {
        // type 0 marks the item liked and adds one to its count; type 1 unmarks it and subtracts
        // one.
        WeiboVideoBean bean = mVideoList.get(mPos);
        switch (type) {
            case 0:
                mVideoList.get(mPos).setIsLike(1);
                int num = mVideoList.get(mPos).getLike() + 1;
                mVideoList.get(mPos).setLike(num);
                // The owner receives an IM text carrying a JSON notification with the video id and
                // mPos, unless the current user's id equals the owner's.
                if (!mUser.getUser_id().equals(mVideoList.get(mPos).getUserId())) {
                    DynamicNotification notification = new DynamicNotification();
                    notification.setId(bean.getId());
                    notification.setPos(mPos);
                    IMManager.getInstance().sendTextMessage(new Gson().toJson(notification), "我赞了您的视频，点击查看详情", String.valueOf(mVideoList.get(mPos).getUserId()));
                }
                break;
            case 1:
                num = mVideoList.get(mPos).getLike() - 1;
                mVideoList.get(mPos).setLike(num);
                mVideoList.get(mPos).setIsLike(0);
                break;
        }
        // Passes 0 as the payload; the comment handlers pass 1, which lets the adapter tell the
        // two updates apart.
        mTiktok2Adapter.notifyItemChanged(mPos, 0);
    }

    //评论逻辑
    @Override
    public void showWeiboDetailSucess(WeiboDetailBean detail, int id) {
        // The popup starts with the comments from the loaded detail. The id passed in here is used
        // for both new comments and removals.
        mCommentBoxPopup = new CommentBoxPopup(getActivity(), detail.getCommentList());
        mCommentBoxPopup.setOnClickCommentListener(new CommentBoxPopup.OnClickCommentListener() {
            @Override
            public void onClickComment(String content) {
                mPresenter.getWeiboComment(id, content);
            }

            @Override
            public void onClickRemove(WeiboDetailBean.CommentListDTO mdata) {
                // Removal goes through a confirm dialog, and only its confirm button sends the
                // request.
                new XPopup.Builder(getActivity())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否删除动态？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setWeiboRemoveComment(id, mdata);
                            }
                        }, null, false)
                        .show();
            }
        });
        new XPopup.Builder(getActivity())
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asCustom(mCommentBoxPopup)
                .show();
    }

    //评论成功
    @Override
    public void showWeiboCommentSuccess(WeiboCommentBean result, String content) {
        showToast("评论成功");
        // Builds the new comment locally from the current user's profile and the comment id in
        // result, so the popup shows it without reloading.
        WeiboDetailBean.CommentListDTO bean = new WeiboDetailBean.CommentListDTO();
        //头像
        bean.setAvatar(mUser.getAvatar());
        //内容
        bean.setContent(content);
        //时间
        bean.setCreateTime((long) CommonUtils.getSecondTimestampTwo(new Date()));
        //名字
        bean.setNickname(mUser.getNickname());
        //用户ID
        bean.setUserId(mUser.getUser_id());
        //ID
        bean.setId(result.getCommentId());
        mCommentBoxPopup.addData(bean);
        // The count change goes to the item at mPos, the one last clicked.
        int num = mVideoList.get(mPos).getComment() + 1;
        mVideoList.get(mPos).setComment(num);
        mTiktok2Adapter.notifyItemChanged(mPos, 1);
        //通知视频作者
        if (!mUser.getUser_id().equals(mVideoList.get(mPos).getUserId())) {
            DynamicNotification notification = new DynamicNotification();
            notification.setId(mVideoList.get(mPos).getId());
            notification.setPos(mPos);
            IMManager.getInstance().sendTextMessage(new Gson().toJson(notification), "我评论了您的视频，点击查看详情", String.valueOf(mVideoList.get(mPos).getUserId()));
        }
    }

    //删除成功
    @Override
    public void showWeiboRemoveCommentSuccess(WeiboDetailBean.CommentListDTO comment) {
        mCommentBoxPopup.setRemoveData(comment);
        // Lowers that item's comment count by one and refreshes it with the same payload used when
        // a comment is added.
        int num = mVideoList.get(mPos).getComment() - 1;
        mVideoList.get(mPos).setComment(num);
        mTiktok2Adapter.notifyItemChanged(mPos, 1);
    }

}
