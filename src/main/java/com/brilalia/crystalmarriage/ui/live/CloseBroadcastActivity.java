/*
 * Shows the end-of-broadcast summary, filled from a serialized CloseBean plus int extras read from
 * the launching Intent. The type extra makes the follow button act in host mode or viewer mode. In
 * host mode it restarts a broadcast through NewBeginShowActivity. In viewer mode it asks the
 * presenter to follow user_id and hides itself when showUserFollowSuccess is called back. The home
 * button sends viewers to MainActivity and simply closes the screen for the host.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.CloseBroadcastContract;
import com.brilalia.crystalmarriage.core.bean.CloseBean;
import com.brilalia.crystalmarriage.presenter.live.CloseBroadcastPresenter;
import com.brilalia.crystalmarriage.ui.dating.NewBeginShowActivity;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

/**
 * 备注：关闭直播页面
 */
public class CloseBroadcastActivity extends BaseActivity<CloseBroadcastPresenter> implements CloseBroadcastContract.View {
    @BindView(R.id.imgs_avatar)
    ImageView imgsAvatar;
    @BindView(R.id.crop_head)
    ImageView cropHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_clos)
    TextView tvClos;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_gk)
    TextView tvGk;
    @BindView(R.id.tv_viewers)
    TextView tvViewers;
    @BindView(R.id.tv_z)
    TextView tvZ;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_home)
    TextView tvHome;
    private CloseBean mCloseBean;
    /**
     * Read from the "type" extra; any value other than 0 or 1 leaves the follow button with its
     * layout defaults and makes its click do nothing.
     */
    private int type = 0;//0.主播 1.观众
    /**
     * 1 means the viewer already follows this user, so the follow button is hidden instead of
     * labelled.
     */
    private int follow = 0;//是否关注
    private int user_id = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_broadcast;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTransparent();
        mCloseBean = (CloseBean) getIntent().getSerializableExtra("json");
        type = getIntent().getIntExtra("type", 0);
        // Target of the follow request; defaults to 0 when the extra is absent.
        user_id = getIntent().getIntExtra("user_id", 0);
        follow = getIntent().getIntExtra("follow", 0);

        if (type == 0) {
            tvFollow.setText("再次开播");
        } else if (type == 1) {
            if (follow == 1)
                tvFollow.setVisibility(View.GONE);
            else
                tvFollow.setText("关注");
        }
        // Without a CloseBean the summary views keep their layout text, though the button setup
        // above has already been applied.
        if (mCloseBean ==null){return;}
        GlideLoader.loader(this, mCloseBean.getUserAvatar(), cropHead);
        tvName.setText(mCloseBean.getUserNickname());
        // getLongX() is formatted by TimeUtil.formatSecond_ZH_HMS and prefixed with the duration
        // label.
        tvLong.setText("直播时长:" + TimeUtil.formatSecond_ZH_HMS(mCloseBean.getLongX()));
        tvViewers.setText(mCloseBean.getViewers() + "");
        // The income value is what fills the tvLike view.
        tvLike.setText(mCloseBean.getIncome() + "");




    }


    @OnClick({R.id.tv_follow, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // Follow clicks act only when ClickUtils.isFastClicks() returns true; home clicks
                // have no such gate.
                if (ClickUtils.isFastClicks()) {
                switch (type) {
                    case 0:
                        startActivity(NewBeginShowActivity.class);
                        finish();
                        break;
                    case 1:
                        // Sends a follow for user_id with flag 1; the button stays visible until
                        // the presenter reports success.
                        mPresenter.setUserFollow(user_id, 1);
                        break;
                }
            }
                break;
            case R.id.tv_home:
                // Viewers are sent to MainActivity before finishing; the host only finishes,
                // returning to the activity beneath.
                if (type == 1){
                    startActivity(MainActivity.class);
                    finish();
                }else{
                    finish();
                }

                break;
        }
    }

    @Override
    public void showUserFollowSuccess() {
        // Hiding the button stops the same user from being followed again from this screen.
        tvFollow.setVisibility(View.GONE);
    }




}
