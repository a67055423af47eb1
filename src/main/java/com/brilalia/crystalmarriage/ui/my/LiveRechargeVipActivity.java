/*
 * Shows the live-room membership page. It has a header with the user's avatar, nickname,
 * membership badge and expiry, two tabs that swap between a regular and a Cj package fragment, and
 * the purchase flow. On start the presenter fetches the vip index, and showVipIndexSuccess stores
 * it in mData, builds both fragments on the first result and fills the header. A package chosen
 * inside a fragment arrives as an event and opens a bottom popup with mData's payment list;
 * confirming it asks the presenter for pay parameters, which showToPaySuccess hands to PayUtils. A
 * successful payment closes the popup and re-fetches the index with type set to 1, and leaving by
 * back or the left button reopens the live room named by the jump extra.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.LiveRechargeVipContract;
import com.brilalia.crystalmarriage.core.bean.MemberPaymentBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.MemberPurchaseBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.fragment.my.LiveRechargeVipPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeCjVipFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.LiveRechargeVipFragment;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;

import org.litepal.LitePal;

public class LiveRechargeVipActivity extends BaseActivity<LiveRechargeVipPresenter> implements LiveRechargeVipContract.View, PayResultListener {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    public TextView mTvVip;
    @BindView(R.id.common_img_left)
    ImageView commonImgLeft;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.common_tv_title)
    TextView commonTvTitle;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.real_lay)
    RelativeLayout realLay;
    @BindView(R.id.imgs_avatar)
    ImageView imgsAvatar;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.imgs_isvip)
    ImageView imgsIsvip;
    @BindView(R.id.lin_vip)
    LinearLayout linVip;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.rel_vip)
    RelativeLayout relVip;
    @BindView(R.id.rel_supervip)
    RelativeLayout relSupervip;
    @BindView(R.id.fragme_lay)
    FrameLayout fragmeLay;
    private LiveRechargeVipFragment vipFragment;
    private LiveRechargeCjVipFragment cjVipFragment;
    /**
     * Holds vipFragment at index 0 and cjVipFragment at index 1, the indices that the two tab
     * clicks pass to switchFragment; it stays empty until the first index result arrives.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Index of the fragment currently shown; it starts at 0, so the first switchFragment(0) hides
     * and shows the same fragment in one transaction, which leaves it visible.
     */
    private int mLastFgIndex;

    @Override
    protected View initToolbar() {
        return relTop;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_live_recharge_vip;
    }

    /**
     * Last vip index result, null until the first showVipIndexSuccess; showMemberPurchase needs it
     * set because it reads the payment list from it.
     */
    private VipIndexBean mData;
    /**
     * Local user row loaded from LitePal; its vip flag is overwritten and saved on every index
     * result.
     */
    private UserProfileBean mUser;
    /**
     * Latest purchase popup, kept so onPaySuccess can dismiss it.
     */
    private MemberPurchaseBottomPopup pop;
    /**
     * 0 until a payment succeeds, then 1; showVipIndexSuccess builds the fragments only while it
     * is 0, so the refresh after payment does not add a second pair.
     */
    private int type = 0;
    /**
     * Live room to return to on leaving: 1, 2 and 3 each pick one audience activity, while 0 (the
     * default) or any other value just finishes.
     */
    private int jump = 0;

    @Override
    protected void initEventAndData() {
        // Without a network the index is not requested here, so mData stays null and mFragments
        // stays empty.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getVipIndex();
        } else
            showNoNetworkToast();

        mUser = LitePal.findFirst(UserProfileBean.class);
        jump = getIntent().getIntExtra("jump", 0);

        // Registers for pay results; onDestroy removes the same listener.
        PayListenerUtils.getInstance(this).addListener(this);
    }

    @OnClick({R.id.tv_vip, R.id.rel_supervip, R.id.rel_vip, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip:
                // Opens the membership agreement page in WebViewActivity with a fixed title and
                // Constants.VIP_RUL as the url.
                Bundle bundle = new Bundle();
                bundle.putString("title","星语会员服务协议");
                bundle.putString("url",Constants.VIP_RUL);
                startActivity(WebViewActivity.class,bundle);
                break;
            case R.id.left_layout:
                startActivity();
                break;
            case R.id.rel_supervip:
                // Dims the regular tab label to half alpha (the #80 ARGB prefix) and shows the Cj
                // label in full color, then swaps the tab and header backgrounds.
                tvVipName.setTextColor(Color.parseColor("#80333333"));
                tvVipCjname.setTextColor(Color.parseColor("#333333"));

                relVip.setBackgroundResource(R.mipmap.bg_vip_checks);
                relSupervip.setBackgroundResource(R.mipmap.bg_vip_check_sels);
                relTop.setBackgroundResource(R.mipmap.bg_cjtop);

                switchFragment(1);

                // The tab switch above happens even before the index loads; only the badge and
                // expiry text need mData.
                if (mData == null) return;
                // Type 0 shows the Cj badge with no expiry, while 1 and 2 show their own badge
                // plus the expiry time; any other type leaves the badge unchanged.
                switch (mData.getUserVipInfo().getVipType()) {
                    case 0:
                        imgsIsvip.setImageResource(R.mipmap.icon_cjvip);
                        tvVipTime.setText("");
                        break;
                    case 1:
                        imgsIsvip.setImageResource(R.mipmap.icon_vip_sel);
                        tvVipTime.setText("会员到期时间: " + mData.getUserVipInfo().getVipExpireTime());
                        break;
                    case 2:
                        imgsIsvip.setImageResource(R.mipmap.icon_cjvip_sel);
                        tvVipTime.setText("会员到期时间: " + mData.getUserVipInfo().getVipExpireTime());
                        break;
                }

                break;
            case R.id.rel_vip:
                tvVipName.setTextColor(Color.parseColor("#333333"));
                tvVipCjname.setTextColor(Color.parseColor("#80333333"));

                relVip.setBackgroundResource(R.mipmap.vip_check_sel);
                relSupervip.setBackgroundResource(R.mipmap.bg_vip_check);
                relTop.setBackgroundResource(R.mipmap.bg_top);

                // This runs before the null check, so the regular badge shows even when mData is
                // not loaded; when data exists, the switch below overrides it.
                imgsIsvip.setImageResource(R.mipmap.ico_vip);

                switchFragment(0);
                if (mData == null) return;
                switch (mData.getUserVipInfo().getVipType()) {
                    case 0:
                        imgsIsvip.setImageResource(R.mipmap.ico_vip);
                        tvVipTime.setText("");
                        break;
                    case 1:
                        imgsIsvip.setImageResource(R.mipmap.icon_vip_sel);
                        tvVipTime.setText("会员到期时间: " + mData.getUserVipInfo().getVipExpireTime());
                        break;
                    case 2:
                        imgsIsvip.setImageResource(R.mipmap.icon_cjvip_sel);
                        tvVipTime.setText("会员到期时间: " + mData.getUserVipInfo().getVipExpireTime());
                        break;
                }

                break;
        }
    }

    //用来切换当前Fragment的方法
    public void switchFragment(int index) {
        // Returns when the index result has not filled mFragments yet, for example a tab tap while
        // the list is empty, where get(index) would throw.
        if (index >= mFragments.size()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment targetFg = mFragments.get(index);
        Fragment lastFg = mFragments.get(mLastFgIndex);
        mLastFgIndex = index;
        //这一步的操作是隐藏上一个显示的Fragment
        transaction.hide(lastFg);
        //这一步是判断当前的Fragment有没有被添加过，没有被添加过就去添加一个到
        //FragmentTransaction里面去
        if (!targetFg.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(targetFg).commit();
            transaction.add(R.id.fragme_lay, targetFg);
        }
        transaction.show(targetFg);
        // Allowing state loss keeps a switch made after the activity saved its state from
        // throwing.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        int code = message.getCode();
        switch (code) {
            // Event EVENT_VIP_PACKAGE_SELECTED must carry a MemberPaymentBean; the cast fails on any other payload.
            case EventCode.EVENT_VIP_PACKAGE_SELECTED:
                showMemberPurchase((MemberPaymentBean) message.getData());
                break;
        }
    }

    private void showMemberPurchase(MemberPaymentBean bean) {
        // A new popup is built on each selection from the chosen package and mData's payment
        // methods; pop keeps only the latest one.
        pop = new MemberPurchaseBottomPopup(this, bean, mData.getPaymentList());
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(pop)
                .show();
        // The confirm listener is attached after show(); confirming sends the payment id and pay
        // type to the presenter, whose reply arrives in showToPaySuccess.
        pop.setOnConfirmListener(new MemberPurchaseBottomPopup.OnConfirmListener() {
            @Override
            public void onConPay(int paymentId, int payType) {
                mPresenter.setToPay(paymentId, payType);
            }
        });
    }

    @Override
    public void showVipIndexSuccess(VipIndexBean data) {
        mData = data;

        // Copies the server vip type into the local user row and saves it, so the stored row
        // matches the latest index.
        mUser.setIs_vip(data.getUserVipInfo().getVipType());
        mUser.save();

        // On the first result it builds both fragments from the two rule lists, registers them at
        // indices 0 and 1 and shows the regular one; later results keep these fragments and their
        // first-load data.
        if (type == 0) {
            vipFragment = LiveRechargeVipFragment.newInstance(data.getVipRuleList(), data.getUserVipInfo().getVipType());
            cjVipFragment = LiveRechargeCjVipFragment.newInstance(data.getSvipRuleList());

            mFragments.add(vipFragment);
            mFragments.add(cjVipFragment);
            switchFragment(0);
        } else {

            if (data.getUserVipInfo().getVipType() == 2) {
                // After a payment, event EVENT_U is posted only when the user's vip type is now 2.
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_U, data.getUserVipInfo().getVipType()));
            }

        }

        // The header refreshes on every result, including the one after payment, using the same
        // type-to-badge mapping as the tab clicks.
        GlideLoader.setCirclePicture(this, imgsAvatar, data.getUserVipInfo().getAvatar());
        vipName.setText(data.getUserVipInfo().getNickname());
        switch (data.getUserVipInfo().getVipType()) {
            case 0:
                imgsIsvip.setImageResource(R.mipmap.ico_vip);
                tvVipTime.setText("");
                break;
            case 1:
                imgsIsvip.setImageResource(R.mipmap.icon_vip_sel);
                tvVipTime.setText("会员到期时间: " + data.getUserVipInfo().getVipExpireTime());
                break;
            case 2:
                imgsIsvip.setImageResource(R.mipmap.icon_cjvip_sel);
                tvVipTime.setText("会员到期时间: " + data.getUserVipInfo().getVipExpireTime());
                break;
        }
    }

    @Override
    public void showToPaySuccess(VipToPayBean data) {
        // Any payment type other than "alipay" takes the second path, which passes an empty string
        // plus the wx params object instead of the string params.
        if ("alipay".equals(data.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, data.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", data.getWxPayParams());
        }
    }


    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // The work is posted to the UI thread, so the popup dismissal and presenter calls run
        // there no matter which thread reports the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pop != null)
                    pop.dismiss();
                // Set before the re-fetch so showVipIndexSuccess treats the coming result as a
                // refresh, not a first load.
                type = 1;
                if (CommonUtils.isNetworkConnected()) {
                    mPresenter.getVipIndex();
                    // The profile sync runs alongside the index refresh, and both are skipped
                    // without a network.
                    mPresenter.setProfileSync();
                } else
                    showNoNetworkToast();
            }
        });
    }

    @Override
    public void onPayError() {
        showToast("支付失败");
    }

    @Override
    public void onPayCancel() {
        showToast("支付取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks for a user-info refresh on every exit, whether or not a payment was made.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, ""));
        PayListenerUtils.getInstance(this).removeListener(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and consumed by returning true, so the default back handling
        // does not run and the page takes the same return path as the left button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            startActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    // Returns to the live room this page was opened from, then closes
    private void startActivity(){
        // Example: jump 2 opens PlayLiveAudienceActivity and then finishes, while jump 0 only
        // finishes.
        switch (jump) {
            case 1:
                startActivity(DearLiveAudienceActivity.class);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class);
                break;
        }
        finish();
    }



    /**
     * Tab labels whose colors the two tab clicks swap.
     */
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_cjname)
    TextView tvVipCjname;

}
