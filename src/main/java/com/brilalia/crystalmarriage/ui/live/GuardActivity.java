/*
 * Shows the screen where the viewer buys a guard for a target user and then pays for it. The
 * target_id extra drives a presenter request, and the index response fills the header, the expiry
 * line and a single-select list of rules. The button opens a bottom popup built from the selected
 * rule and the payment list. The popup's confirm asks the presenter for a pay order, which
 * showToPaySuccess hands to PayUtils. The shared PayListenerUtils instance reports the payment
 * result back through the PayResultListener methods. A successful payment dismisses the popup,
 * reloads the index and posts EVENT_GUARD_OPENED so other screens can refresh.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.GuardContract;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.dialog.GuardBottomPopup;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.GuardPresenter;
import com.brilalia.crystalmarriage.ui.adapter.GuardAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class GuardActivity extends BaseActivity<GuardPresenter> implements GuardContract.View, PayResultListener {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.imgs_wallet_avatar)
    ImageView imgsWalletAvatar;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_honey_expier_date)
    TextView tvHoneyExpierDate;
    @BindView(R.id.waller_rel)
    RelativeLayout wallerRel;
    @BindView(R.id.recy_guard)
    RecyclerView recyGuard;
    @BindView(R.id.but_guard)
    Button butGuard;
    private GuardAdapter mAdapter;
    /**
     * Defaults to 0 when the extra is missing; passed unchanged to both presenter calls and to the
     * posted event.
     */
    private int target_id = 0;
    /**
     * Null until the first index response arrives; onViewClicked checks it before building the
     * popup.
     */
    private UserHoneyIndexBean mData;
    /**
     * Index of the selected rule in the adapter. The row click sets it, and each index response
     * resets it to 0.
     */
    private int pos = 0;
    private GuardBottomPopup mGuardPop;
    /**
     * Chooses between setNewInstance and setList when index data arrives; cleared before the
     * reload that follows a payment.
     */
    private boolean isData;

    @Override
    protected int getLayoutId() {
        return R.layout.act_guard;
    }

    @Override
    protected View initToolbar() {
        return wallerRel;
    }

    @Override
    protected void initEventAndData() {
        Topbar topbarGuard = CommonUtils.setTopbar(mActivity, commonTopbar, "守护");
        topbarGuard.setLayoutBackground(0);
        topbarGuard.setTitleTextColor(Color.WHITE);
        topbarGuard.setleftImg(R.mipmap.aw_left);

        Intent intent = getIntent();
        target_id = intent.getIntExtra("target_id", 0);

        // Without a network no request is sent, so mData stays null and the guard button does
        // nothing.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getUserHoneyIndex(target_id);
        } else {
            showNoNetworkToast();
        }

        // Paired with removeListener in onDestroy so pay results stop reaching this activity once
        // it is destroyed.
        PayListenerUtils.getInstance(this).addListener(this);

        mAdapter = new GuardAdapter(new ArrayList<>());
        recyGuard.setLayoutManager(new LinearLayoutManager(this));
        recyGuard.setAdapter(mAdapter);
        // Keeps exactly one rule selected: tapping row 2 of 4 sets pos to 2, marks item 2 and
        // clears items 0, 1 and 3. notifyDataSetChanged redraws every row because both the old and
        // the new row change.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                pos = i;
                // This local list shadows the mData field; it is the adapter's own data, cast item
                // by item to RuleListDTO.
                List<?> mData = baseQuickAdapter.getData();
                for (int j = 0; j < mData.size(); j++) {
                    if (j == i) {
                        ((UserHoneyIndexBean.RuleListDTO) mData.get(j)).setSelect(true);
                    } else {
                        ((UserHoneyIndexBean.RuleListDTO) mData.get(j)).setSelect(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.but_guard)
    public void onViewClicked() {
        // The button does nothing until an index response with at least one rule has arrived.
        if (mData != null && pos < mData.getRuleList().size()) {
            // A new popup is built on each click from the rule at pos. It is kept in mGuardPop so
            // onPaySuccess can dismiss it.
            mGuardPop = new GuardBottomPopup(this, mData.getRuleList().get(pos), mData.getPaymentList());
            XPopup.Builder builder = new XPopup.Builder(this)
                    .hasShadowBg(true);

            BasePopupView popup = builder.asCustom(mGuardPop);
            popup.show();
            // Confirm passes the chosen pay type and id to the presenter; the resulting order
            // comes back through showToPaySuccess.
            mGuardPop.setOnConfirmListener(new GuardBottomPopup.OnConfirmListener() {
                @Override
                public void onConPay(int type, int id) {
                    mPresenter.setUserHoneyToPay(target_id, type, id);
                }
            });
        }
    }

    @Override
    public void showUserHoneyIndexSuccess(UserHoneyIndexBean mData) {
        this.mData = mData;
        GlideLoader.setCirclePicture(this, imgsWalletAvatar, mData.getUserAvatar());
        tvWalletName.setText("守护" + "  " + mData.getUserNickname());
        // Resetting pos and selecting the first rule keeps the highlighted row and the rule used
        // by onViewClicked in agreement after every load.
        pos = 0;
        if (mData.getRuleList().size() > 0) {
            mData.getRuleList().get(0).setSelect(true);
        }
        // The expiry line is visible only when getIsHoney is true; otherwise it is emptied and set
        // to GONE, so it takes no layout space.
        if (mData.getIsHoney()) {
            tvHoneyExpierDate.setText("守护到期时间: " + mData.getHoneyExpierDate());
            tvHoneyExpierDate.setVisibility(View.VISIBLE);
        } else {
            tvHoneyExpierDate.setText("");
            tvHoneyExpierDate.setVisibility(View.GONE);
        }

        if (isData) {
            mAdapter.setNewInstance(mData.getRuleList());
        } else {
            mAdapter.setList(mData.getRuleList());
        }
    }

    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // An "alipay" order calls pay with type 2 and the getPayParams string. Any other payment
        // type calls pay with type 1, an empty string and the getWxPayParams object.
        if ("alipay".equals(bean.getPaymentType())) {
            PayUtils.getInstance(this);
            PayUtils.pay(2, bean.getPayParams(), null);
        } else {
            PayUtils.getInstance(this);
            PayUtils.pay(1, "", bean.getWxPayParams());
        }
    }

    @Override
    public void onPaySuccess() {
        // runOnUiThread makes the toast, the dismiss and the reload run on the UI thread,
        // whichever thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("支付成功");
                mGuardPop.dismiss();
                if (CommonUtils.isNetworkConnected()) {
                    LogHelper.e("用户id----" + target_id);
                    // Makes the reloaded rules go through setList rather than setNewInstance.
                    isData = false;
                    if (mPresenter == null) return;
                    mPresenter.getUserHoneyIndex(target_id);
                } else {
                    showNoNetworkToast();
                }
                // Posted whether or not the reload could start; GuardianListActivity reloads its
                // ranking from page 1 when it receives this code.
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_GUARD_OPENED, target_id));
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
        PayListenerUtils.getInstance(this).removeListener(this);
    }
}
