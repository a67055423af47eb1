/*
 * Shows the detail of one red packet: the sender's avatar and name, the amount received, how many
 * shares are taken and the list of receivers. initEventAndData reads rp_id and jump from the
 * launching intent, requests the detail through the presenter when a network is available, and
 * sets up the receiver list. The presenter answers through showRedPackageDetailSuccess. Both the
 * back key and img_fh leave through startActivity, which uses jump to choose the live room screen
 * to reopen and then finishes.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.ReceiveRedEnvelopeContract;
import com.brilalia.crystalmarriage.core.bean.RedPackageDetailBean;
import com.brilalia.crystalmarriage.presenter.live.ReceiveRedEnvelopePresenter;
import com.brilalia.crystalmarriage.ui.adapter.ReceiveRedEnvelopeAdapter;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;

public class ReceiveRedEnvelopeActivity extends BaseActivity<ReceiveRedEnvelopePresenter> implements ReceiveRedEnvelopeContract.View {

    @BindView(R.id.img_fh)
    ImageView imgFh;
    @BindView(R.id.rela_bj)
    RelativeLayout relaBj;
    @BindView(R.id.imgs_rece_avatar)
    ImageView imgsReceAvatar;
    @BindView(R.id.tv_rece_name)
    TextView tvReceName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.enve_recy)
    RecyclerView enveRecy;
    /**
     * Both values are 0 when the intent lacks the extra. Only a jump of 1, 2 or 3 selects a screen
     * to return to.
     */
    private int rpId = 0;
    private int jump = 0;


    private ReceiveRedEnvelopeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.receive_red_envelope_popup;
    }

    @Override
    protected View initToolbar() {
        return relaBj;
    }

    @Override
    protected void initEventAndData() {
        rpId = getIntent().getIntExtra("rp_id", 0);
        jump = getIntent().getIntExtra("jump", 0);
        // With no network only a toast appears; no request is sent and nothing here retries it.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getRedPackageDetail(rpId);
        } else {
            showNoNetworkToast();
        }
        // showRedPackageDetailSuccess writes into mAdapter, so the reply must arrive after this
        // line has run.
        mAdapter = new ReceiveRedEnvelopeAdapter(new ArrayList<>());
        enveRecy.setLayoutManager(new LinearLayoutManager(this));
        enveRecy.setAdapter(mAdapter);

    }


    @OnClick({R.id.img_fh, R.id.tv_wallet})
    public void onViewClicked(View view) {
        // img_fh closes the screen the same way the back key does. tv_wallet opens the recharge
        // screen and leaves this one open underneath it.
        switch (view.getId()) {
            case R.id.img_fh:
                startActivity();
                break;
            case R.id.tv_wallet:
                startActivity(RechargeActivity.class);
                break;
        }
    }

    @Override
    public void showRedPackageDetailSuccess(RedPackageDetailBean data) {
        // The amount and the wallet link are shown only when getIsSuccessful is true; the amount
        // text is still filled in either way.
        if (data.getIsSuccessful()) {
            tvAmount.setVisibility(View.VISIBLE);
            tvWallet.setVisibility(View.VISIBLE);
        } else {
            tvAmount.setVisibility(View.GONE);
            tvWallet.setVisibility(View.GONE);
        }
        GlideLoader.setCirclePicture(this, imgsReceAvatar, data.getUserAvatar());
        tvAmount.setText(String.valueOf(data.getReceivedAmount()));
        tvReceName.setText(data.getUserNickname());

        // An empty received list leaves the adapter's current items in place instead of clearing
        // them.
        if (data.getReceivedList().size() > 0){
            mAdapter.setNewInstance(data.getReceivedList());
        }

        // The count is the size of the received list over the total number; for example, 3
        // receivers of 10 displays "已领取 3/10".
        tvNum.setText("已领取 " + data.getReceivedList().size() + "/" + data.getTotalNumber());
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Catching the back key on key up sends the exit through startActivity instead of the
        // default close. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            startActivity();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    private void startActivity() {
        // For a jump of 1, 2 or 3 the matching audience screen starts. Any other value, including
        // the default 0, starts nothing and the screen only closes.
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
        // Runs in every branch, so this screen never stays on the back stack after leaving.
        finish();
    }


}
