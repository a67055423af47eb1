/*
 * Shows one post in detail and lets the viewer like it, follow its author, share it, comment on
 * it, delete comments and, when opened with type 1, delete the post. initEventAndData reads id,
 * pos and type from the intent, sets up the comment adapter, then asks the presenter for the post.
 * The presenter answers through the show...Success callbacks, which update the cached
 * WeiboDetailBean mData and the views. Most callbacks also post an EventBus message carrying pos,
 * the post's index in the list that opened this screen. mData stays null until
 * showWeiboDetailSucess runs, so the like, follow, share and delete handlers return early while it
 * is unset.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.plaza.DynamicDetailContract;
import com.brilalia.crystalmarriage.core.bean.CommentsBean;
import com.brilalia.crystalmarriage.core.bean.DynamicNotification;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.WeiboCommentBean;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.core.bean.WeiboListBean;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.presenter.plaza.DynamicDetailPresenter;
import com.brilalia.crystalmarriage.ui.adapter.DynamicDetailListAdapter;
import com.brilalia.crystalmarriage.ui.adapter.NewNineGridAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.view.ExpandTextView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.w4lle.library.NineGridlayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements DynamicDetailContract.View {

    @BindView(R.id.img_video)
    ImageView imgVideo;
    @BindView(R.id.expand_content)
    ExpandTextView pazaContent;
    @BindView(R.id.send_mood_comment)
    TextView sendMoodComment;
    @BindView(R.id.plaza_avatar)
    ImageView plazaAvatar;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.plaza_sp)
    ImageView plazaSp;
    @BindView(R.id.plaza_share)
    TextView plazaShare;
    @BindView(R.id.plaza_comment)
    TextView plazaComment;
    @BindView(R.id.plaza_fabulous)
    TextView plazaFabulous;
    @BindView(R.id.plaza_nickname)
    TextView plazaNickname;
    @BindView(R.id.plaza_time)
    TextView plazaTime;
    @BindView(R.id.iv_ngrid_layout)
    NineGridlayout nineTestlayout;

    @BindView(R.id.rv_comment_hot)
    RecyclerView rvCommentHot;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.imgs_delete)
    ImageView imgsDelete;
    @BindView(R.id.lin_comment)
    public LinearLayout mLinComment;
    @BindView(R.id.lin_comment_list)
    public LinearLayout mLinCommentList;

    /**
     * Trimmed text of the last comment sent; showWeiboCommentSuccess reads it again to build the
     * local comment row and the summary event.
     */
    private String content;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    /**
     * Post id from the intent, 0 when the extra is missing; used for the detail, comment and
     * remove-comment requests and in the like notification.
     */
    private int id = 0;
    /**
     * Index of this post in the calling list; only passed back in EventBus messages and the like
     * notification, never used to look anything up here.
     */
    private int pos = 0;
    /**
     * Adapter index of the comment waiting to be deleted, set in the confirm handler and read by
     * showWeiboRemoveCommentSuccess.
     */
    private int position = 0;
    private int type = 0; //type  0 动态详情      1 我的动态详情
    /**
     * Server copy of the post, also changed locally after likes and new comments; null until the
     * detail request succeeds.
     */
    private WeiboDetailBean mData;
    private DynamicDetailListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_dynamic_detail;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Runs the setup in order: status bar, top bar, stored profile and entrance data, intent
     * extras, then the adapter, and only then the network request. The adapter has to exist before
     * the request so the success callback can fill it. Without a network, no request is made and
     * the screen keeps its empty state.
     */
    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        Topbar mTopbar = CommonUtils.setTopbar(mActivity, topbar, "动态详情");
        // First stored profile row; its user id is compared with comment and post owners and its
        // avatar flag gates commenting.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        mTopbar.setRightImgGOne();

        // Missing extras fall back to 0, so type defaults to the ordinary detail view.
        id = getIntent().getIntExtra("id", 0);
        pos = getIntent().getIntExtra("pos", 0);
        type = getIntent().getIntExtra("type", 0);

        iniData();
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getWeiboDetail(id);
        } else {
            showNoNetworkToast();
        }
        // Only the "my post" view (type 1) shows the delete-post icon; otherwise it keeps its
        // layout visibility.
        if (type == 1) {
            imgsDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an empty comment adapter that showWeiboDetailSucess later fills, and wires the click
     * handlers for comments and for the single image or video view.
     */
    private void iniData() {
        mAdapter = new DynamicDetailListAdapter(new ArrayList<>());
        rvCommentHot.setLayoutManager(new LinearLayoutManager(this));
        rvCommentHot.setAdapter(mAdapter);

        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // The avatar id must be registered here, or taps on it would not reach the child-click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.user_avatar);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Avatar taps open the comment author's home page, passing that author's user id.
                WeiboDetailBean.CommentListDTO itemBean = (WeiboDetailBean.CommentListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.user_avatar) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", itemBean.getUserId());
                    DynamicDetailActivity.this.startActivity(NewUserHomePageActivity.class, bundle);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                WeiboDetailBean.CommentListDTO mdata = (WeiboDetailBean.CommentListDTO) baseQuickAdapter.getData().get(position);
                // The delete dialog is offered only when the current user wrote the comment, owns
                // the post, or has the "isSadmin" preference set. Otherwise the tap does nothing.
                if (mdata.getUserId().equals(mUser.getUser_id()) || mUser.getUser_id().equals(mData.getUserId()) || new SPUtils(DynamicDetailActivity.this).getBoolean("isSadmin")) {
                    new XPopup.Builder(DynamicDetailActivity.this)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asConfirm("提示", "是否删除评论？"
                                    , "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Saves the tapped index now, because the server's
                                            // success callback does not return which comment was
                                            // removed.
                                            DynamicDetailActivity.this.position = position;
                                            // A comment with id 0 is only dropped from the
                                            // adapter. No request is sent and the count labels are
                                            // left as they are.
                                            if (mdata.getId() == 0) {
                                                mAdapter.remove(mdata);
                                                return;
                                            }
                                            mPresenter.setWeiboRemoveComment(id, mdata.getId());
                                        }
                                    }, null, false)
                            .show();
                }

            }
        });
        // For a photo post the single image opens in a full-screen viewer. For any other type the
        // video URL and cover go to the playback screen.
        imgVideo.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            if (mData.getType() == 1) {
                new XPopup.Builder(DynamicDetailActivity.this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                // Every image viewer posts event EVENT_POPUP_DISMISSED with "0" when it is
                                // dismissed.
                                EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                            }
                        })
                        .asImageViewer((ImageView) view, mData.getPhotos().get(0).getSrc(),
                                false, -1, -1, -1, false, Color.rgb(32, 36, 46),
                                new SmartGlideImageLoader(R.mipmap.imgs_err), null)
                        .show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("video_url", mData.getVideo());
                bundle.putString("img_url", mData.getVideoCover());
                DynamicDetailActivity.this.startActivity(VideoPlaybackActivity.class, bundle);
            }

        });
    }


    /**
     * One handler for all bound clicks, switched on view id; each branch returns early when the
     * data it needs is missing.
     */
    @OnClick({R.id.plaza_avatar, R.id.tv_follow, R.id.send_mood_comment, R.id.plaza_fabulous, R.id.plaza_share, R.id.imgs_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgs_delete:
                // Asks for confirmation; the removal request is sent only from the confirm button
                // and uses the server's post id from mData.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否删除动态？"
                                , "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (mData == null) {
                                            return;
                                        }
                                        mPresenter.setUserRemoveWeibo(mData.getId());
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.plaza_avatar:
                // The author page needs a user id, so taps before the detail loads are ignored.
                if (mData == null || mData.getUserId() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("userId", mData.getUserId());
                DynamicDetailActivity.this.startActivity(NewUserHomePageActivity.class, bundle);
                break;
            case R.id.tv_follow:
                if (mData == null || mData.getUserId() == null) {
                    return;
                }
                if (mData != null) {
                    // Requests a follow of the post author with the argument 1; the button hides
                    // in showUserFollowSuccess.
                    mPresenter.setUserFollow(mData.getUserId(), 1);
                }
                break;
            case R.id.plaza_fabulous:
                // isLike 0 means not yet liked, so the tap sends a like; any other value sends a
                // cancel.
                if (mData == null || mData.getIsLike() == null) {
                    return;
                }
                if (mData.getIsLike() == 0) {
                    mPresenter.setWeiboLike(mData.getId());
                } else {
                    mPresenter.setWeiboCancelLike(mData.getId());
                }
                break;
            case R.id.plaza_share:
                if (mEntr == null || mData == null) {
                    return;
                }
                // The share link is the entrance's register address plus "?ic=" and the current
                // user's id; for user id 42 it ends in "?ic=42".
                CommonUtils.setOpenShare("走进我的生活",
                        mData.getNickname() + "主播发布了最新动态，邀请您一起互动", mData.getAvatar(),
                        mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id());
                break;
            case R.id.send_mood_comment:
                // A profile whose has_avatar is 0 gets the login popup instead of sending the
                // comment.
                if (mUser.getHas_avatar() == 0) {
                    new XPopup.Builder(this).isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(this))
                            .show();
                    return;
                }
                // Keeps the trimmed text in content; whitespace-only input becomes empty and is
                // refused with a toast.
                content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容!");
                    return;
                }
                // Sends the comment for the intent's post id; the input is cleared only after
                // success, in reset.
                mPresenter.getWeiboComment(id, content);
                break;
        }
    }

    /**
     * Fills every view from the server data. mData is stored before the avatar check, so a reply
     * without an avatar still gives the handlers data but leaves the views unfilled.
     */
    @Override
    public void showWeiboDetailSucess(WeiboDetailBean msg) {
        mData = msg;
        if (mData.getAvatar() == null) {
            return;
        }
        if (mData.getIsCloseComment() == 1) { //是否禁止评论 1是 0 否
            mLinComment.setVisibility(View.GONE);
            mLinCommentList.setVisibility(View.GONE);
            plazaComment.setVisibility(View.GONE);
        }

        // The age is the text of the sex badge, and the gender only picks its icon and background.
        mTvSex.setText(String.valueOf(mData.getAge()));
        // Gender 1 and 2 get their own icon and background; any other value leaves the layout's
        // defaults.
        switch (mData.getGender()) {
            case 1:
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size first or the icon would not show.
                Drawable nan = getResources().getDrawable(R.mipmap.nan);
                nan.setBounds(0, 0, nan.getMinimumWidth(), nan.getMinimumHeight());
                mTvSex.setCompoundDrawables(nan, null, null, null);
                mTvSex.setBackgroundResource(R.drawable.bg_plaza_nan);
                break;
            case 2:
                Drawable nv = getResources().getDrawable(R.mipmap.nv);
                nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
                mTvSex.setCompoundDrawables(nv, null, null, null);
                mTvSex.setBackgroundResource(R.drawable.bg_plaza_sex);
                break;
        }
        if (TextUtils.isEmpty(mData.getCity())) {
            mTvCity.setVisibility(View.GONE);
        } else {
            mTvCity.setText(mData.getCity());
            mTvCity.setVisibility(View.VISIBLE);
        }
        GlideLoader.setCirclePicture(this, plazaAvatar, mData.getAvatar());
        plazaNickname.setText(mData.getNickname());

        // createTime is treated as seconds: appending "000" to the text turns 1234567890 into
        // 1234567890000 milliseconds for Date.
        Date date = new Date(Long.parseLong(mData.getCreateTime() + "000"));
        String Time = TimeUtil.getTimeFormatText(date);

        plazaTime.setText(Time);

        if (TextUtils.isEmpty(mData.getContent())) {
            pazaContent.setVisibility(View.GONE);
        } else {
            pazaContent.setVisibility(View.VISIBLE);
            pazaContent.setText(mData.getContent());
        }

        // The top counter starts from the server's comment count, while the lower one is the list
        // size. After a comment is added or removed, both show the list size.
        plazaComment.setText(String.valueOf(mData.getComment()));
        mAdapter.setNewInstance(mData.getCommentList());

        tvCommentCount.setText(String.valueOf(mData.getCommentList().size()));

        // images holds thumbnails for the grid, and mImg holds the full sources that the viewer
        // pages through by the same index.
        List<String> images = new ArrayList<>();
        List<String> mImg = new ArrayList<>();
        // Type 1 is a photo post and type 2 a video post; other types leave both media views as
        // laid out.
        switch (mData.getType()) {
            case 1:
                images.clear();
                for (int i = 0; i < mData.getPhotos().size(); i++) {
                    images.add(mData.getPhotos().get(i).getThumb());
                    mImg.add(mData.getPhotos().get(i).getSrc());
                }
                // A single photo is shown in the large image view without the play icon, sized to
                // the photo's shape, with the error image as placeholder while it loads.
                if (mData.getPhotos().size() == 1) {
                    imgVideo.setImageResource(R.mipmap.imgs_err);
                    nineTestlayout.setVisibility(View.GONE);
                    imgVideo.setVisibility(View.VISIBLE);
                    plazaSp.setVisibility(View.GONE);
                    Glide.with(this).asBitmap().load(mData.getPhotos().get(0).getThumb()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The box starts at half the screen width. Landscape keeps that width
                            // and scales the height; on a 1080-wide screen an 800x400 bitmap gives
                            // 540x270. Portrait fixes the height at 540, so 400x800 gives 270x540.
                            // A square gives 540x540.
                            double width = resource.getWidth();
                            double height = resource.getHeight();
                            double mVideoW = CommonUtils.getScreenWidth(DynamicDetailActivity.this) / 2;
                            double mVideoH = 0;
                            if (width > height) {
                                mVideoH = mVideoW / (width / height);
                            } else if (width < height) {
                                mVideoH = mVideoW;
                                mVideoW = mVideoH * (width / height);
                            } else {
                                mVideoH = mVideoW;
                            }
                            FrameLayout.LayoutParams iparams = new FrameLayout.LayoutParams((int) mVideoW, (int) mVideoH);
                            imgVideo.setLayoutParams(iparams);
                            // Applies the new size to the view at once, before the next layout
                            // pass, so the following load fills the resized view.
                            imgVideo.layout(0, 0, (int) mVideoW, (int) mVideoH);
                            // Loads the thumbnail again through GlideLoader into the resized view;
                            // the bitmap fetched above is used only for its size.
                            GlideLoader.setPicture(DynamicDetailActivity.this, imgVideo, mData.getPhotos().get(0).getThumb(), 5);
                        }

                        // Nothing to release here because the measured bitmap is not kept.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                } else {
                    // Two or more photos go in the nine-grid built from thumbnails; a tap opens
                    // the viewer over the full sources at the tapped index.
                    NewNineGridAdapter adapter = new NewNineGridAdapter(this, images);
                    nineTestlayout.setAdapter(adapter);
                    nineTestlayout.setVisibility(View.VISIBLE);
                    nineTestlayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View view, int index) {
                            new XPopup.Builder(DynamicDetailActivity.this)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_POPUP_DISMISSED, "0"));
                                        }
                                    })
                                    .asImageViewer((ImageView) view, index, mImg,
                                            false, true, -1, -1, -1, false, Color.rgb(32, 36, 46),
                                            new OnSrcViewUpdateListener() {
                                                @Override
                                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                    // When the viewer pages to another photo, it takes
                                                    // the grid child at that index as its source view,
                                                    // so the close animation returns to the matching
                                                    // thumbnail.
                                                    popupView.updateSrcView((ImageView) ((ViewGroup) view.getParent()).getChildAt(position));
                                                }
                                            }, new SmartGlideImageLoader(R.mipmap.imgs_err), null)
                                    .show();
                        }
                    });
                }
                break;
            // A video post shows its cover with the play overlay, sized by the same half-screen
            // rule as a single photo.
            case 2:
                imgVideo.setVisibility(View.VISIBLE);
                plazaSp.setVisibility(View.VISIBLE);
                Glide.with(this).asBitmap().load(mData.getVideoCover()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        double width = resource.getWidth();
                        double height = resource.getHeight();
                        double mVideoW = CommonUtils.getScreenWidth(DynamicDetailActivity.this) / 2;
                        double mVideoH = 0;
                        if (width > height) {
                            mVideoH = mVideoW / (width / height);
                        } else if (width < height) {
                            mVideoH = mVideoW;
                            mVideoW = mVideoH * (width / height);
                        } else {
                            mVideoH = mVideoW;
                        }
                        FrameLayout.LayoutParams iparams = new FrameLayout.LayoutParams((int) mVideoW, (int) mVideoH);
                        imgVideo.setLayoutParams(iparams);
                        imgVideo.layout(0, 0, (int) mVideoW, (int) mVideoH);
                        GlideLoader.setPicture(DynamicDetailActivity.this, imgVideo, mData.getVideoCover(), 5);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
                break;
        }
        // The filled heart marks a liked post, and the count is the server's like total.
        if (mData.getIsLike() == 0) {
            Drawable top = getResources().getDrawable(R.mipmap.icon_xh);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            plazaFabulous.setCompoundDrawables(top, null, null, null);
            plazaFabulous.setText(String.valueOf(mData.getLike()));
        } else {
            Drawable top = getResources().getDrawable(R.mipmap.icon_xhselect);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            plazaFabulous.setCompoundDrawables(top, null, null, null);
            plazaFabulous.setText(String.valueOf(mData.getLike()));
        }
        // The follow button is only considered in the ordinary view. It is hidden when already
        // followed and shown only on another user's post; in other cases it keeps its layout
        // state.
        if (type == 0) { //我的动态不显示关注
            if (mData.getIsFollow() == 1) {
                tvFollow.setVisibility(View.GONE);
            } else {
                if (!mUser.getUser_id().equals(mData.getUserId())) {
                    tvFollow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * isLike tells which request succeeded: 1 was a cancel, 0 a like. For a post at 10 likes, a
     * like sets isLike to 1, the count to 11 and posts EVENT_DYNAMIC_LIKED with pos.
     */
    @Override
    public void showWeiboLikeSuccess(int isLike) {
        switch (isLike) {
            case 1: //本地使用 1取消   0 点赞
                EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_DYNAMIC_UNLIKED, pos));
                mData.setLike(mData.getLike() - 1);
                mData.setIsLike(0);
                break;
            case 0:
                mData.setIsLike(1);
                mData.setLike(mData.getLike() + 1);
                EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_DYNAMIC_LIKED, pos));
                break;
        }
        if (mData.getIsLike() == 0) {
            Drawable top = getResources().getDrawable(R.mipmap.icon_xh);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            plazaFabulous.setCompoundDrawables(top, null, null, null);
            plazaFabulous.setText(String.valueOf(mData.getLike()));
        } else {
            Drawable top = getResources().getDrawable(R.mipmap.icon_xhselect);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            plazaFabulous.setCompoundDrawables(top, null, null, null);
            plazaFabulous.setText(String.valueOf(mData.getLike()));
            // After a like on someone else's post, the author gets an IM text message whose
            // payload is the JSON of this post's id and pos. Cancels send nothing.
            if (!mUser.getUser_id().equals(mData.getUserId())) {
                DynamicNotification notification = new DynamicNotification();
                notification.setId(id);
                notification.setPos(pos);
                IMManager.getInstance().sendTextMessage(new Gson().toJson(notification), "我赞了您的动态，点击查看详情", String.valueOf(mData.getUserId()));
            }
        }
    }

    /**
     * Appends a local copy of the new comment, built from the current profile, the saved text and
     * the server's new comment id, instead of reloading the post.
     */
    @Override
    public void showWeiboCommentSuccess(WeiboCommentBean msg) {
        showToast("评论成功");
        WeiboDetailBean.CommentListDTO comment = new WeiboDetailBean.CommentListDTO();
        comment.setAvatar(mUser.getAvatar());
        comment.setContent(content);
        // The creation time comes from CommonUtils.getSecondTimestampTwo for the current moment,
        // cast to long.
        comment.setCreateTime((long) CommonUtils.getSecondTimestampTwo(new Date()));
        comment.setNickname(mUser.getNickname());
        comment.setUserId(mUser.getUser_id());
        comment.setId(msg.getCommentId());
        mData.getCommentList().add(comment);
        tvCommentCount.setText(String.valueOf(mData.getCommentList().size()));
        // Both counters switch to the list size here, replacing the server's comment total shown
        // at load.
        plazaComment.setText(String.valueOf(mData.getCommentList().size()));
        WeiboListBean.CommentsDTO commentsBean = new WeiboListBean.CommentsDTO();
        commentsBean.setContent(content);
        commentsBean.setNickname(mUser.getNickname());

        CommentsBean commentsBeans = new CommentsBean();
        commentsBeans.setPos(pos);
        commentsBeans.setCommentsDTO(commentsBean);

        // The list screen gets only the text and nickname together with pos, enough to add a
        // comment line to its own item.
        EventBusUtils.post(new EventMessage<CommentsBean>(EventCode.EVENT_COMMENT_ADDED, commentsBeans));
        reset();
        // Scrolls to the last adapter item so the new comment is in view.
        int lastPosition = mAdapter.getItemCount() - 1; // 最后一个位置的索引
        rvCommentHot.scrollToPosition(lastPosition);
    }

    /**
     * Removes the comment at the index saved in the confirm handler, then posts
     * EVENT_COMMENT_DELETED with pos and the current user's nickname, and recounts from the
     * adapter.
     */
    @Override
    public void showWeiboRemoveCommentSuccess() {
        showToast("删除成功");
        WeiboListBean.CommentsDTO commentsBean = new WeiboListBean.CommentsDTO();
        commentsBean.setNickname(mUser.getNickname());
        CommentsBean commentsBeans = new CommentsBean();
        commentsBeans.setPos(pos);
        commentsBeans.setCommentsDTO(commentsBean);
        EventBusUtils.post(new EventMessage<CommentsBean>(EventCode.EVENT_COMMENT_DELETED, commentsBeans));

        mAdapter.removeAt(position);
        tvCommentCount.setText(String.valueOf(mAdapter.getData().size()));
        plazaComment.setText(String.valueOf(mAdapter.getData().size()));
    }

    /**
     * Tells the list to drop the item at pos, then closes this screen.
     */
    @Override
    public void showUserRemoveWeiboSuccess() {
        showToast("删除成功");
        EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_DYNAMIC_DELETED, pos));
        finish();
    }

    /**
     * Hides the follow button once the follow request succeeds; nothing else changes locally.
     */
    @Override
    public void showUserFollowSuccess() {
        tvFollow.setVisibility(View.GONE);
    }

    /**
     * Clears the input and hides the keyboard using the window's decor view token, so no focused
     * view is needed.
     */
    public void reset() {
        etComment.setText("");
        // 关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard is hidden only when the manager
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(DynamicDetailActivity.this.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Reloads the stored profile on each resume, so a change made on another screen, such as after
     * the login popup, applies to the next comment check.
     */
    @Override
    public void onResume() {
        super.onResume();
        mUser = LitePal.findFirst(UserProfileBean.class);
        LogHelper.e("-------------Dating-----------------");
    }
}
