/*
 * Runs the recharge screen: it asks the presenter for recharge packages and payment channels,
 * shows the packages in a three-column grid with exactly one selected, and lets the user pick the
 * Alipay or WeChat row before paying. The selection lives in ruleId, payId, mDiamond and mCoins;
 * showRechargeIndexSuccess seeds them, then item taps and channel taps overwrite them. The pay
 * button sends ruleId and payId to the presenter, whose answer arrives in showToPaySuccess and is
 * handed to PayUtils. Payment outcomes come back through the PayResultListener callbacks, which
 * stay registered with PayListenerUtils from initEventAndData until onDestroy.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.RechargeContract;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.my.RechargePresenter;
import com.brilalia.crystalmarriage.ui.adapter.RechargeAdapter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View,PayResultListener {

    @BindView(R.id.tv_user_diamonds)
    TextView tvUserDiamonds;
    @BindView(R.id.tv_user_coins)
    TextView tvUserCoins;
    @BindView(R.id.rech_recycview)
    RecyclerView rechRecycview;
    @BindView(R.id.imgs_zfb)
    ImageView imgsZfb;
    @BindView(R.id.imgs_zfbs)
    ImageView imgsZfbs;
    @BindView(R.id.rel_zfb)
     RelativeLayout relZfb;
    @BindView(R.id.imgs_wx)
    ImageView imgsWx;
    @BindView(R.id.imgs_wxs)
    ImageView imgsWxs;
    @BindView(R.id.rel_wx)
     RelativeLayout relWx;
    @BindView(R.id.but_payment)
    Button butPayment;
    @BindView(R.id.tv_earngold)
    TextView tvEarngold;
    @BindView(R.id.rel_bj)
     RelativeLayout relBj;
    /**
     * Profile read once from LitePal at start; its level decides grid spacing and the adapter's
     * display mode.
     */
    private UserProfileBean mUser;
    private RechargeIndexBean mRechargeIndexBean;//充值返回数据
    private RechargeAdapter mAdapter;
    private RecycleGridDivider divider;
    /**
     * Id of the chosen payment entry from the index's payment list; stays 0 until the index loads
     * or a channel row is tapped.
     */
    private int payId = 0;
    /**
     * Id of the selected recharge rule, sent together with payId when paying.
     */
    private int ruleId = 0;
    /**
     * When true, each index response resets the selection to the first rule and replaces the
     * adapter data; no shown code sets it to false.
     */
    private boolean isData = true;
    /**
     * Diamond and coin amounts of the selected rule, added to the stored balances in onPaySuccess.
     */
    private int mDiamond=0;
    private int mCoins=0;

    @Override
    protected View initToolbar() {
        return relBj;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recharge;
    }

    @Override
    protected void initEventAndData() {
        // findFirst returns the first stored profile row, and mUser.getLevel() below is read from
        // it.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Without a connection no request is made, so the grid stays empty and payId and ruleId
        // stay 0.
        if (CommonUtils.isNetworkConnected()){
            mPresenter.getRechargeIndex();//请求数据
        }else{
            showNoNetworkToast();
        }
        // Registering here lets onPaySuccess, onPayError and onPayCancel reach this screen;
        // onDestroy removes the same listener.
        PayListenerUtils.getInstance(this).addListener(this);

        // Level 5 and above get a horizontal gap of 20 between cells, lower levels 5; the vertical
        // gap is 20 in both cases.
        if (mUser.getLevel()>=5){
            divider = new RecycleGridDivider.Builder(this)
                    .setHorizontalSpan(20)
                    .setVerticalSpan(20)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false).build();
        }else {
            divider = new RecycleGridDivider.Builder(this)
                    .setHorizontalSpan(5)
                    .setVerticalSpan(20)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false).build();
        }
        // The boolean passed to the adapter is the same level test as the divider choice, so
        // spacing and item style always agree.
        mAdapter = new RechargeAdapter(new ArrayList<>(),mUser.getLevel()>=5?true:false);
        rechRecycview.addItemDecoration(divider);
        rechRecycview.setLayoutManager(new GridLayoutManager(this, 3));
        rechRecycview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's own list is changed in place, so the selection flags live on the
                // rule objects the adapter draws.
                List<RechargeIndexBean.RuleListDTO> data =(List<RechargeIndexBean.RuleListDTO>) adapter.getData();
                // Only the tapped index is marked and copied into ruleId, mDiamond and mCoins. For
                // example, tapping position 2 of 6 sets item 2 true and items 0, 1, 3, 4 and 5
                // false.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position){
                        data.get(i).setSelect(true);
                        ruleId = data.get(i).getId();
                        mDiamond = data.get(i).getDiamonds();
                        mCoins = data.get(i).getCoins();
                    }else {
                        data.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed because the previously selected cell, wherever it was,
                // must also redraw as unselected.
                adapter.notifyDataSetChanged();
            }
        });

    }
    @OnClick({R.id.left_layout,R.id.re_gold_coin_mall,R.id.re_earngold,R.id.re_record,
            R.id.rel_wx,R.id.rel_zfb,
            R.id.but_payment,R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:

                // WebViewActivity receives the page title under "title" and the protocol address
                // from Constants under "url".
                Bundle bundle = new Bundle();
                bundle.putString("title","520婚恋充值服务协议");
                bundle.putString("url", Constants.RECHARGE_PROTOCOL);
                startActivity(WebViewActivity.class,bundle);

                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.re_gold_coin_mall://金币商城
                startActivity(ConsumptionRecordsActivity.class);
                break;
            case R.id.re_record://充值记录
                startActivity(RechargeRecordActivity.class);
                break;
            case R.id.re_earngold://赚金币
                startActivity(TaskCenterActivity.class);
                break;
            // Both channel cases swap the two radio images and then search the payment list by
            // code; the loop does not stop at a match, so the last entry with that code sets
            // payId.
            case R.id.rel_zfb://支付宝
                imgsZfbs.setImageResource(R.mipmap.radio_sels);
                imgsWxs.setImageResource(R.mipmap.radio);
                // payment list is only known once the recharge index has loaded
                if (mRechargeIndexBean != null) {
                    for (int i = 0; i <mRechargeIndexBean.getPaymentList().size(); i++) {
                        if ("alipay_app".equals(mRechargeIndexBean.getPaymentList().get(i).getPaymentCode())){
                            payId = mRechargeIndexBean.getPaymentList().get(i).getId();
                        }
                    }
                }
                break;
            case R.id.rel_wx://微信
                imgsWxs.setImageResource(R.mipmap.radio_sels);
                imgsZfbs.setImageResource(R.mipmap.radio);
                if (mRechargeIndexBean != null) {
                    for (int i = 0; i <mRechargeIndexBean.getPaymentList().size(); i++) {
                        if ("wxpay_app".equals(mRechargeIndexBean.getPaymentList().get(i).getPaymentCode())){
                            payId = mRechargeIndexBean.getPaymentList().get(i).getId();
                        }
                    }
                }

                break;
            case R.id.but_payment://去充值
                if (CommonUtils.isNetworkConnected()){
                    // Sends whatever rule and channel are currently selected; the presenter's
                    // reply comes back through showToPaySuccess.
                    mPresenter.setRechargeToPay(ruleId,payId);
                }else{
                    showNoNetworkToast();
                }

                break;
            default:
                break;
        }
    }
    /**
     * 充值
     * @param mRechargeIndexBean
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean mRechargeIndexBean) {
        // Kept so the channel rows can look up payment ids after the screen has loaded.
        this.mRechargeIndexBean=mRechargeIndexBean;
        if (isData){
            // Preselects index 0 and copies its id and amounts. For example, with three rules,
            // rule 0 becomes selected, ruleId takes its id, and rules 1 and 2 are cleared.
            for (int i = 0; i < mRechargeIndexBean.getRuleList().size(); i++) {
                if (i == 0) {
                    mRechargeIndexBean.getRuleList().get(i).setSelect(true);
                    ruleId = mRechargeIndexBean.getRuleList().get(i).getId();
                    mDiamond = mRechargeIndexBean.getRuleList().get(i).getDiamonds();
                    mCoins = mRechargeIndexBean.getRuleList().get(i).getCoins();
                } else {
                    mRechargeIndexBean.getRuleList().get(i).setSelect(false);
                }
            }
            // The adapter now holds the bean's own rule list, so the click handler changes these
            // same objects.
            mAdapter.setNewInstance(mRechargeIndexBean.getRuleList());
        }

        tvUserDiamonds.setText(String.valueOf(mRechargeIndexBean.getUserDiamonds()));//用户钻石
        tvUserCoins.setText(String.valueOf(mRechargeIndexBean.getUserCoins()));//用户金币
        // With one payment entry, only its matching row is shown and preselected; an unknown code
        // leaves both rows and payId unchanged. With two, both rows show and the first wxpay_app
        // entry is preselected. Any other count leaves visibility and payId as they were.
        switch (mRechargeIndexBean.getPaymentList().size()) {
            case 1:
                if ("alipay_app".equals(mRechargeIndexBean.getPaymentList().get(0).getPaymentCode())) {
                    relZfb.setVisibility(View.VISIBLE);
                    relWx.setVisibility(View.GONE);
                    payId = mRechargeIndexBean.getPaymentList().get(0).getId();
                    imgsZfbs.setImageResource(R.mipmap.radio_sels);

                } else if ("wxpay_app".equals(mRechargeIndexBean.getPaymentList().get(0).getPaymentCode())) {
                    relWx.setVisibility(View.VISIBLE);
                    relZfb.setVisibility(View.GONE);
                    payId = mRechargeIndexBean.getPaymentList().get(0).getId();
                    imgsWxs.setImageResource(R.mipmap.radio_sels);
                }

                break;
            case 2:
                relZfb.setVisibility(View.VISIBLE);
                relWx.setVisibility(View.VISIBLE);
                for (int i = 0; i < mRechargeIndexBean.getPaymentList().size(); i++) {
                    if ("wxpay_app".equals(mRechargeIndexBean.getPaymentList().get(i).getPaymentCode())) {

                        payId = mRechargeIndexBean.getPaymentList().get(i).getId();
                        imgsWxs.setImageResource(R.mipmap.radio_sels);
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 得到支付内容
     * @param bean
     */
    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        // A payment type of "alipay" passes the string payParams with mode 2; any other type
        // passes the WeChat parameter object with mode 1 and an empty string.
        if ("alipay".equals(bean.getPaymentType()))
        {
            PayUtils.getInstance(this);
            PayUtils.pay(2,bean.getPayParams(),null);
        }
        else
        {
            PayUtils.getInstance(this);
            PayUtils.pay(1,"",bean.getWxPayParams());
        }

    }

    @Override
    public void onPaySuccess() {
        showToast("充值成功");
        // The balance update writes tvUserDiamonds, so it is posted to the UI thread whatever
        // thread delivered the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The profile is read again and the selected rule's amounts are added, then saved.
                // For example, a stored 100 diamonds plus a rule with 60 gives 160.
                UserProfileBean mUser = LitePal.findFirst(UserProfileBean.class);
                mUser.setBal_diamond(mUser.getBal_diamond()+mDiamond);
                mUser.setBal_coin(mUser.getBal_coin()+mCoins);
                mUser.save();
                tvUserDiamonds.setText(String.valueOf(mUser.getBal_diamond()));
                LogHelper.e("用户钻石----"+mUser.getBal_diamond());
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
        // Undoes the registration made in initEventAndData so no more pay results reach this
        // activity.
        PayListenerUtils.getInstance(this). removeListener(this);
    }
}
