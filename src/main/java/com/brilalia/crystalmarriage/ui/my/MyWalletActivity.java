/*
 * Runs the wallet screen, which shows balances, withdraws money and exchanges money for diamonds.
 * On each resume it reloads the cached user profile from LitePal and, when online, asks the
 * presenter for wallet data. showUserWalletIndexSuccess stores that result in mData, fills the
 * labels and sets whether the withdraw button is enabled. Clicks go through onViewClicked, which
 * validates the input against mData and the profile before calling the presenter. The presenter's
 * success callbacks open SuccessActivity through Jump. Until the first index result arrives, mData
 * is null and most actions return early.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyWalletContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserWalletYnsContractBean;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.dialog.AccountTaxCertificationPopup;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.presenter.my.MyWalletPresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import org.litepal.LitePal;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.View {

    /**
     * Accepts a positive integer without a leading zero with an optional one or two decimals, the
     * lone "0", or one digit with one or two decimals: "12.5" and "0.30" match, while "012" and
     * "1.234" do not.
     */
    String Money = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.tv_frozen_balance)
    TextView tvFrozenBalance;
    @BindView(R.id.tv_convertible)
    TextView tvConvertible;
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.tv_free_balance)
    TextView tvFreeBalance;
    @BindView(R.id.ed_diamonds)
    EditText edDiamonds;
    @BindView(R.id.imgs_wallet_avatar)
    ImageView imgsWalletAvatar;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_cash_auth)
    TextView tvCashAuth;
    @BindView(R.id.tv_cumulative)
    TextView tvCumulative;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_duration2)
    TextView tvDuration2;
    @BindView(R.id.tv_charm)
    TextView tvCharm;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.lin_wallet)
    LinearLayout linWallet;
    @BindView(R.id.tv_cash_auth1)
    TextView tvCashAuth1;
    @BindView(R.id.ed_cashOut)
    EditText edCashOut;
    @BindView(R.id.tv_cashOut)
    TextView tvCashOut;
    @BindView(R.id.tv_max_exchange)
    TextView tvMaxExchange;
    @BindView(R.id.tv_money2diamonds)
    TextView tvMoney2diamonds;
    @BindView(R.id.imgs_wx)
    ImageView imgsWx;
    @BindView(R.id.rel_wx)
    RelativeLayout relWx;
    @BindView(R.id.imgs_zfb)
    ImageView imgsZfb;
    @BindView(R.id.rel_zfb)
    RelativeLayout relZfb;
    @BindView(R.id.but_wallet)
    Button butWallet;
    @BindView(R.id.but_exchange)
    Button butExchange;
    @BindView(R.id.tv_wallet_agreement)
    TextView tvWalletAgreement;
    @BindView(R.id.imgs_wxs)
    ImageView imgsWxs;
    @BindView(R.id.imgs_zfbs)
    ImageView imgsZfbs;
    @BindView(R.id.waller_rel)
    RelativeLayout wallerRel;
    @BindView(R.id.tv_income_invite)
    TextView tvIncomeInvite;
    @BindView(R.id.tv_income_common)
    TextView tvIncomeCommon;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Tracks whether linWallet is expanded, so each tv_open tap flips it.
     */
    private boolean isOpen = false;
    /**
     * Only the radio icons read this choice; the withdraw request below does not use it.
     */
    private int pay = 1;// 支付宝=1，微信=2

    /**
     * Written as a side effect of ifCanChargeMoney, so that check must run before balance is
     * compared or sent.
     */
    private String balance = "";
    /**
     * Cached profile row, read on create and read again on every resume.
     */
    private UserProfileBean mUser;
    /**
     * Null until the first wallet index result, which is why click handlers check it first.
     */
    private UserWalletIndexBean mData;

    @Override
    protected View initToolbar() {
        return wallerRel;
    }

    @Override
    protected void initEventAndData() {
        Topbar topbar = CommonUtils.setTopbar(mActivity,commonTopbar,"我的钱包");
        topbar.setLayoutBackground(0);
        topbar.setTitleTextColor(Color.WHITE);
        topbar.setleftImg(R.mipmap.aw_left);
        topbar.setRightTxtVisible();
        topbar.setRightText("收益详情");
        topbar.setRightTextTextColor(Color.WHITE);
        // Takes the first stored profile row; the avatar and nickname below read from it.
        mUser = LitePal.findFirst(UserProfileBean.class);
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // The details page opens only when ClickUtils.isFastClick returns true for this
                // tap.
                if (ClickUtils.isFastClick()) {
                    startActivity(RevenueDetailsActivity.class);
                }
            }
        });
        GlideLoader.setCirclePicture(this, imgsWalletAvatar, mUser.getAvatar());
        tvWalletName.setText(mUser.getNickname());
        // fromHtml renders the agreement title in a different colour from the rest of the
        // sentence.
        tvWalletAgreement.setText(Html.fromHtml("提现即同意<font color='#9E7AE3'>《用户提现协议》</font>"));
        // The watcher on edCashOut is attached once, after the views are bound.
        listenerMoney();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @OnClick({2131298475, 2131298540, 2131298469, 2131298538, 2131296499, 2131298717, 2131296520, 2131298107,
            2131298106, 2131298906})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open://开
                if (!isOpen) {
                    linWallet.setVisibility(View.VISIBLE);
                    isOpen = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first, or the arrow would have zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null, null, drawable, null);
                    tvOpen.setText("收起");
                    // The scroll is posted so it runs after the newly visible panel has been laid
                    // out; scrolling at once would use the old content height.
                    new Handler().post(new Runnable() {
                        public void run() {
                            scroll.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    linWallet.setVisibility(View.GONE);
                    isOpen = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.aw_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvOpen.setCompoundDrawables(null,null,drawable,null);
                    tvOpen.setText("展开");
                }
                break;
            case R.id.rel_wx://微信
                pay = 2;
                imgsZfbs.setImageResource(R.mipmap.radio);
                imgsWxs.setImageResource(R.mipmap.radio_sels);
                break;
            case R.id.rel_zfb://支付宝
                pay = 1;
                imgsZfbs.setImageResource(R.mipmap.radio_sels);
                imgsWxs.setImageResource(R.mipmap.radio);
                break;
            case R.id.tv_cashOut://所有
                if (mData==null)return;
                // Fills the field with the whole free balance string, and the next line moves the
                // cursor to its end.
                edCashOut.setText(mData.getFreeBalance());
                edCashOut.setSelection(edCashOut.getText().toString().trim().length());
                break;
            case R.id.but_wallet://申请提现
                if (ClickUtils.isFastClick()){
                    if (mData==null)return;
                    // A profile with is_real 0 gets the real-name popup instead of a withdrawal.
                    if (mUser.getIs_real()==0){
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RealNameAuthenticationPopup(this))
                                .show();
                    }else {
                        // Validates the typed text and stores it in balance. For example, a free
                        // balance of "50.00" and an input of "60" ends in the over-limit toast.
                        if (!ifCanChargeMoney()) {
                            showToast("请输入正确的金额");
                        } else {
                            if (Double.parseDouble(balance)>Double.parseDouble(mData.getFreeBalance())){
                                showToast("提现金额超过可提现金额");
                            }else {
                                mPresenter.setUserWalletCashOut(balance,"alipay");
                            }
                        }
                    }
                }
                break;
            case R.id.but_exchange://钻石兑换
                // Empty, unparsable or below-1 input all produce the same toast.
                if (TextUtils.isEmpty(edDiamonds.getText().toString())) {
                    showToast("兑换金额不能小于1");
                    return;
                } else {
                    double d;
                    try {
                        d = Double.parseDouble(edDiamonds.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("兑换金额不能小于1");
                        return;
                    }
                    if (d<1) {
                        showToast("兑换金额不能小于1");
                        return;
                    }else if (mData==null) {
                        return;
                    }else if (d>Double.parseDouble(mData.getFreeBalance())) {
                        showToast("兑换金额不能大于可兑换金额");
                        return;
                    } else {
                        // The cast drops the fraction, so 12.9 is sent as 12.
                        mPresenter.getUserWalletExchange((int)d);
                    }
                }

                break;
            case R.id.tv_details://收款账户信息点击
                if (ClickUtils.isFastClick()){
                    if (mData==null)return;
                    if (mUser.getIs_real()==0){
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RealNameAuthenticationPopup(this))
                                .show();
                    }else {
                        startActivity(WithdrawalAccountActivity.class);
                    }
                }
                break;
            case R.id.tv_diamonds://钻石兑换可兑金额--所有
                if (mData==null)return;
                double free = Double.parseDouble(mData.getFreeBalance());
                // Floors the balance but keeps a double, so a free balance of "12.75" fills
                // "12.0", which the exchange branch parses back to 12.
                edDiamonds.setText(String.valueOf(Math.floor(free)));
                edDiamonds.setSelection(edDiamonds.getText().toString().trim().length());
                break;
        }
    }
    /**
     * Shows the tax certification popup. Its button asks the presenter for the contract, and
     * showUserWalletYnsContractSuccess then opens the signing page.
     */
    private void showAccountTaxView(){
        AccountTaxCertificationPopup popup = new AccountTaxCertificationPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
        // The listener is attached after show() and is read only when the button is tapped.
        popup.setAccountTaxClickListener(new AccountTaxCertificationPopup.OnAccountTaxClickListener() {
            @Override
            public void onClickAccountTax() {
                if (ClickUtils.isFastClick()){
                    mPresenter.getUserWalletYnsContract();
                }
            }
        });
    }
    /**
     * Packs the result page arguments: type 1 for a withdrawal and 2 for an exchange. The
     * parameter mData shadows the field, so the rate is read from this.mData, which must already
     * be set.
     */
    private void Jump(int type, String name, WalletCashOutBean mData,int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("name", name);
        bundle.putSerializable("data", mData);
        bundle.putInt("num", num);
        bundle.putInt("money2diamonds", this.mData.getMoney2diamonds());
        startActivity(SuccessActivity.class, bundle);
    }

    @Override
    public void showUserWalletIndexSuccess(UserWalletIndexBean mData) {
        this.mData = mData;
        tvFreeBalance.setText("￥" + mData.getFreeBalance());
        tvConvertible.setText("可兑换金额" + mData.getFreeBalance()+"元");
        tvMoney2diamonds.setText("1元="+mData.getMoney2diamonds()+"钻石");
        tvFrozenBalance.setText("￥" + mData.getFrozenBalance());
        tvIncomeCommon.setText(mData.getIncomeCommon());
        tvIncomeInvite.setText("￥" + mData.getIncomeInvite());
        tvMaxExchange.setText("您最多可提现"+mData.getFreeBalance()+"元");
        // fromHtml colours the invite income figure inside the sentence.
        String s = "分享收入累计满200元，可以开通分享提现通道，目前已收入"+"<font color='#A36CFF'>" + mData.getIncomeInvite() + "</font>"+"元。";
        tvCumulative.setText(Html.fromHtml(s));
        tvDuration.setText(Html.fromHtml( "方式1：开通1年超级VIP，立即开通提现通道。"));
        String s2 = "";
        // userStatus 1 selects the wording that needs both hours and stream count; any other value
        // shows hours only.
        if (mData.getUserStatus()==1){
            s2 = "方式2：相亲模式开播时长累计满50小时以上，有效连麦累计达150次，立即开通提现通道；当前开播时长"+"<font color='#A36CFF'>" + mData.getTotalHours() + "</font>"+"小时，有效连麦"+"<font color='#A36CFF'>" + mData.getTotalStreams() + "</font>"+"次。";
        }else {
            s2 = "方式2：个人开播 + 其他房间连麦时长累计满50小时，立即开通提现通道；当前累计时长"+"<font color='#A36CFF'>" + mData.getTotalHours() + "</font>"+"小时。";
        }
        tvDuration2.setText(Html.fromHtml(s2));
        // Cash auth code 0 greys out and disables the button. Codes 1, 10 and 20 enable it and
        // differ only in which of the two labels reads open. Any other code leaves the labels and
        // button as they were.
        switch (mData.getCashAuth()) {
            case 0:
                tvCashAuth.setText("待开通");
                tvCashAuth1.setText("待开通");
                butWallet.setBackgroundResource(R.drawable.bg_wallet_grey);
                butWallet.setEnabled(false);
                break;
            case 1:
                tvCashAuth.setText("已开通");
                tvCashAuth1.setText("已开通");
                butWallet.setBackgroundResource(R.mipmap.btn_ljkts);
                butWallet.setEnabled(true);
                break;
            case 10:
                tvCashAuth.setText("已开通");
                tvCashAuth1.setText("待开通");
                butWallet.setBackgroundResource(R.mipmap.btn_ljkts);
                butWallet.setEnabled(true);
                break;
            case 20:
                tvCashAuth.setText("待开通");
                tvCashAuth1.setText("已开通");
                butWallet.setBackgroundResource(R.mipmap.btn_ljkts);
                butWallet.setEnabled(true);
                break;
        }
    }

    @Override
    public void showUserWalletYnsContractSuccess(UserWalletYnsContractBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("title","易纳税签约");
        // The page opened is the signing URL from the response, titled for the signing step.
        bundle.putString("url",data.getSignH5());
        startActivity(WebViewActivity.class,bundle);
    }

    @Override
    public void showUserWalletCashOutSuccess(WalletCashOutBean data) {
        Jump(1, "提现申请成功", data,0);
        // Clears the amount only after the result page is started.
        edCashOut.setText("");
    }

    @Override
    public void showUserWalletExchangeSuccess(int diamond) {
        // Adds the amount times the rate to the cached diamond balance and saves it, so an amount
        // of 5 at a rate of 10 adds 50.
        mUser.setBal_diamond(mUser.getBal_diamond()+(mData.getMoney2diamonds()*diamond));
        mUser.save();
        Jump(2, "兑换成功", null,diamond);
        edDiamonds.setText("");
    }

    /**
     * Rejects empty text, then stores the raw text in balance before the regex and positivity
     * checks: "0" and "0.00" match the pattern but fail the check for zero or less, and "1.5"
     * passes.
     */
    private boolean ifCanChargeMoney() {
        if (TextUtils.isEmpty(edCashOut.getText().toString())) {
            return false;
        } else {
            balance = edCashOut.getText().toString();
            if (!balance.matches(Money)) {
                return false;
            }
            if (Double.parseDouble(balance) <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is read again so that the is_real checks and diamond balance use the row as
        // it is now stored.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (CommonUtils.isNetworkConnected()) {
            // Each resume fetches the index again, which refreshes mData and every label.
            mPresenter.getUserWalletIndex();
        } else {
            showNoNetworkToast();
        }
    }
    private void listenerMoney() {
        edCashOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345", indexOf(".") is 2 and the text is cut
                // to index 5, giving "12.34". The setText call fires this watcher again, which
                // stops once two decimals remain.
                if (TextUtils.isEmpty(s.toString())) return;
               if (s.toString().contains(".")) {
                   if ((s.length()-1-s.toString().indexOf(".")>2)){
                       s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                       edCashOut.setText(s);
                       edCashOut.setSelection(s.length());
                       //设置光标到最后
                   }

                }
                // A leading zero followed by a digit collapses to "0", so "05" becomes "0"; a
                // leading "0." is allowed.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edCashOut.setText(s.subSequence(0, 1));
                        edCashOut.setSelection(1);
                        return;
                    }else{
                        // Only four-character values such as "0.25" are checked, and those below
                        // 0.3 are reset to "0.3"; "0.2" has three characters and is not checked
                        // here.
                        if (s.toString().length()==4){
                            Double aDouble = Double.valueOf(s.toString());
                            if (aDouble<0.3){
                                showToast("最小为0.3");
                                edCashOut.setText("0.3");
                                edCashOut.setSelection(edCashOut.getText().toString().trim().length());
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
