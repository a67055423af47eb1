/*
 * Builds the messages tab: an operations banner, an entry to official messages, and the IM
 * library's private conversation list placed in a child container. initEventAndData wires the
 * views, adds the conversation list once and requests banners when online, and
 * showListBannersSuccess shows or hides the banner. On each return to visibility the status bar is
 * restyled, and refreshConversationUsers asks the presenter for each numeric peer's profile, which
 * showUserInfoSuccess writes into the IM user cache.
 */
package com.brilalia.crystalmarriage.ui.fragment.news;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.news.NewsContract;
import com.brilalia.crystalmarriage.core.bean.ListBannersBean;
import com.brilalia.crystalmarriage.presenter.fragment.news.NewsPresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.OfficialNewsActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * describe：消息：运营轮播、官方消息入口与私信会话列表
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View {

    private Banner banner;
    private RelativeLayout relOfficial;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initEventAndData() {
        View root = getView();
        banner = root.findViewById(R.id.banner_news);
        relOfficial = root.findViewById(R.id.rel_official);
        relOfficial.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(OfficialNewsActivity.class);
            }
        });
        // 会话列表由 IM 组件提供
        if (getChildFragmentManager().findFragmentById(R.id.conversation_container) == null) {
            // The null check keeps a second list from being added when the view is rebuilt while
            // the old child is still attached; commitAllowingStateLoss does not throw if state was
            // already saved, though the change can then be lost.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.conversation_container, new ConversationListFragment())
                    .commitAllowingStateLoss();
        }
        //请求banner广告
        if (CommonUtils.isNetworkConnected()) {
            // When offline, no request is made and the banner keeps its layout visibility.
            mPresenter.getEntranceListBanners();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applied each time the tab shows, so its white bar with dark icons is restored after
        // other screens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        refreshConversationUsers();
    }

    /**
     * 每次进入消息页时重新获取会话对方的昵称与头像，资料修改后列表随之更新。
     * 只处理数字 ID 的用户，系统账号不在此列。
     */
    private void refreshConversationUsers() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // The callback is asynchronous, so it stops if the presenter or the view is gone
                // by then.
                if (conversations == null || mPresenter == null || getView() == null) {
                    return;
                }
                for (Conversation conversation : conversations) {
                    String targetId = conversation.getTargetId();
                    // The isEmpty check is needed because isDigitsOnly accepts an empty string;
                    // e.g. 12345 is requested and sys_1 is skipped.
                    if (!TextUtils.isEmpty(targetId) && TextUtils.isDigitsOnly(targetId)) {
                        mPresenter.getUserInfo(targetId);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 参数依次为：用户 ID、昵称、头像、头像挂饰（与 NewsPresenter 传入的顺序一致）
     */
    @Override
    public void showUserInfoSuccess(String userId, String nickname, String avatar, String garland) {
        // A null avatar becomes an empty string, since Uri.parse throws on null.
        UserInfo mUserInfo = new UserInfo(userId, nickname, Uri.parse(avatar == null ? "" : avatar));
        // garland travels in the extra field; refreshing the cache replaces any earlier entry for
        // userId.
        mUserInfo.setExtra(garland);
        RongUserInfoManager.getInstance().refreshUserInfoCache(mUserInfo);
    }

    @Override
    public void showListBannersSuccess(ListBannersBean data) {
        // Hidden when the response, its chat-page list or that list's contents are missing.
        if (data == null || data.getChatPageBanners() == null || data.getChatPageBanners().isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        initBanner(data.getChatPageBanners());
    }

    private void initBanner(List<ListBannersBean.ChatPageBannersDTO> listBanners) {
        // Each slide loads its image through GlideLoader; the lifecycle observer lets the banner
        // start and stop with this fragment.
        banner.setAdapter(new BannerImageAdapter<ListBannersBean.ChatPageBannersDTO>(listBanners) {
            @Override
            public void onBindView(BannerImageHolder holder, ListBannersBean.ChatPageBannersDTO data, int position, int size) {
                GlideLoader.loader(getActivity(), data.getImageUrl(), holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getActivity()))
                .setBannerRound(20f)
                .setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#A36CFF"));

        banner.setOnBannerListener(new OnBannerListener<ListBannersBean.ChatPageBannersDTO>() {
            @Override
            public void OnBannerClick(ListBannersBean.ChatPageBannersDTO data, int position) {
                // A null target type does nothing; values other than 1 and 2 match no case and
                // also do nothing.
                if (data.getTargetType() == null) {
                    return;
                }
                switch (data.getTargetType()) {
                    case 1:// 链接
                        // Type 1 opens target as a URL in WebViewActivity, titled with the
                        // banner's title.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.getTitle());
                        bundle.putString("url", data.getTarget());
                        startActivity(WebViewActivity.class, bundle);
                        break;
                    case 2:// 跳转页面
                        // Type 2 treats target as an activity class name in this app's package; a
                        // name with no matching activity makes startActivity throw
                        // ActivityNotFoundException.
                        Intent intent = new Intent();
                        intent.setClassName(getActivity(), data.getTarget());
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
