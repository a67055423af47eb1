package com.brilalia.crystalmarriage.ui.live.dear;

import android.os.Bundle;
import android.view.View;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.dear.DearLiveAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.ApplyLianmaiBottomPopup;
import com.brilalia.crystalmarriage.dialog.LoginPopup;
import com.brilalia.crystalmarriage.dialog.PerfectDataPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.dear.DearLiveAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.GuardianListActivity;

public class DearLiveAudienceActivity extends BaseActivity<DearLiveAudiencePresenter> implements DearLiveAudienceContract.View , PayResultListener {

    private UserProfileBean mUser;
    private int page = 1;

    private int roomId = 0;
    private int type =  1;

    private ApplyLianmaiBottomPopup mApply;

    private BeginBean mBeginBean;

    private int mStatus = 1;

    private viewerDataBena mViewerDataBena;

    private boolean isAtmosphere=false;

    private int mIsAudience = 0;

    /**
     * Shows the audience's mic-application popup and handles its callbacks,
     * including the profile checks before joining the mic.
     */
    private void showButBubbleAttach(View v) {
        if(isAtmosphere){
            showToast("您已在麦上！");
            return;
        }

        // The callbacks read the member list and room owner from mBeginBean, so no popup is built
        // until room data is loaded.
        if (mBeginBean == null){
            return;
        }

        // A new popup replaces mApply on every call, and the callbacks act on that newest
        // instance.
        mApply = new ApplyLianmaiBottomPopup(this, mViewerDataBena.getIsHoney(), type,0,new ApplyLianmaiBottomPopup.OnConfirmListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, so a load-more always asks for the
                // next page. onRefresh resets it to 1.
                page++;
                mPresenter.getApplicationList(roomId, page);
            }

            @Override
            public void onRelaApply() {

                // The profile checks run in a fixed order: avatar, then profile, then real-name.
                // Only the first unmet one shows its popup, so one tap opens at most one popup.
                if (mUser.getHas_avatar() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getHas_profile() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getIs_real() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }
                // Applying is refused while the current user's id already appears in the member
                // list, matched with equals on the user id.
                for (int i=0;i<mBeginBean.getMemberList().size();i++){
                    if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                        showToast("系统检测到您异常退出，请稍候再试");
                        return;
                    }
                }

                mPresenter.setHandleApplication(roomId,type);

            }

            @Override
            public void onLowerWheat() {

                // Status 0 leaves as a viewer using mIsAudience. Any other status quits the
                // stream, passing the honey flag only when room data is loaded and 0 otherwise.
                if (mStatus==0){

                    mPresenter.setViewerQuit(roomId,mIsAudience);

                }else {
                    if (mBeginBean != null){
                        mPresenter.setStreamQuit(roomId,mViewerDataBena.getIsHoney());
                    }else {
                        mPresenter.setStreamQuit(roomId,0);
                    }

                }

            }

            @Override
            public void onRealGuard(int id) {

                if (mUser.getHas_avatar() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new LoginPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getHas_profile() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PerfectDataPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                if (mUser.getIs_real() == 0){
                    new XPopup.Builder(DearLiveAudienceActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(new RealNameAuthenticationPopup(DearLiveAudienceActivity.this)).show();
                    return;
                }

                // An id of 0 opens the guardian list for the room owner's user id instead of
                // moving to a seat.
                if (id == 0){
                    if (mBeginBean == null){
                        return;
                    }
                    Bundle bundle=new Bundle();
                    bundle.putInt("target_id",mBeginBean.getUserId());
                    startActivity(GuardianListActivity.class,bundle);
                }else {
                    // While pk status is 1, seat switching is blocked; isJoin only selects which
                    // message is shown.
                    if (mBeginBean.getPkStatus() == 1){
                        if (mBeginBean.getIsJoin()==1){
                            showToast("正在连线中不能跳麦");
                        }else {
                            showToast("正在pk中不能跳麦");
                        }

                        return;
                    }

                    // Switching is allowed only with 2 or 3 members. Four means no free seat, and
                    // one or fewer is refused.
                    if (mBeginBean.getMemberList().size() == 4) {
                        showToast("没有空位");
                        return;
                    }

                    if (mBeginBean.getMemberList().size() <= 1){
                        showToast("当前不可跳麦");
                        return;
                    }
                    for (int i=0;i<mBeginBean.getMemberList().size();i++){
                        if (mBeginBean.getMemberList().get(i).getUserId().equals(mUser.getUser_id())){
                            showToast("系统检测到您异常退出，请稍候再试");
                            return;
                        }
                    }
                    mPresenter.setStreamJoin(roomId,id);

                    // The popup closes only after the join request is sent; every refusal above
                    // leaves it open.
                    mApply.dismiss();

                }

            }
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        super.beforeShow(popupView);
                        // Each time the popup is shown, the list restarts at page 1 before the
                        // guard section is shown.
                        page = 1;
                        mPresenter.getApplicationList(roomId, page);

                        mApply.showGuard();
                    }
                })
                .asCustom(mApply)
                .show();
    }
}
