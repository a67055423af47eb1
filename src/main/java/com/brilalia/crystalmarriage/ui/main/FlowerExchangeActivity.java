/*
 * Converts a user's flower balance into diamonds (type 2, the default) or into cash (type 1). On
 * start it reads the cached entrance config and user profile through LitePal, styles the top bar,
 * and asks the presenter for the flower account. Until showGameFlowerAccountSuccess stores that
 * account, every click handler and the input watcher return early. The two tabs switch type and
 * relabel the form, the watcher previews the result from the account's ratios, and the submit
 * button checks the amount and confirms through a popup before calling the presenter. After a
 * successful exchange, the locally stored diamond balance is raised by the previewed amount and
 * the account is fetched again.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.FlowerExchangeContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.GflowersConfBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.main.FlowerExchangePresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.litepal.LitePal;

/**
 * Describe:花花兑换界面
 */
public class FlowerExchangeActivity extends BaseActivity<FlowerExchangePresenter> implements FlowerExchangeContract.View {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.waller_rel)
    public RelativeLayout mWallerRel;
    @BindView(R.id.tv_quantity)
    public TextView mTvQuantity;
    @BindView(R.id.tv_masonry)
    public TextView mTvMasonry;
    @BindView(R.id.tv_month)
    public TextView mTvMonth;
    @BindView(R.id.tv_withdrawal)
    public TextView mTvWithdrawal;
    @BindView(R.id.tv_cash)
    public TextView mTvCash;
    @BindView(R.id.tv_diamonds)
    public TextView mTvDiamonds;
    @BindView(R.id.lin_withdrawal)
    public LinearLayout mLinWithdrawal;
    @BindView(R.id.lin_masonry)
    public LinearLayout mLinMasonry;
    @BindView(R.id.view)
    public View mView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.view1)
    public View mView1;
    @BindView(R.id.ed_input)
    public EditText mEdInput;
    @BindView(R.id.tv_whole)
    public TextView mTvWhole;
    @BindView(R.id.real_flower)
    public RelativeLayout mRealFlower;
    @BindView(R.id.view2)
    public View mView2;
    @BindView(R.id.tv_convertible)
    public TextView mTvConvertible;
    @BindView(R.id.but_push)
    public Button mButPush;
    @BindView(R.id.tv_1)
    public TextView mTv1;
    @BindView(R.id.tv_explain)
    public TextView mTvExplain;
    @BindView(R.id.tv_description)
    public TextView mTvDescription;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.tv_3)
    public TextView tv3;
    /**
     * Filled by the watcher and truncated to an int. After a successful exchange this amount is
     * added to the cached diamond balance, so it has to match the last typed input.
     */
    private int mDiamond = 0;//兑换可得的钻石数量
    /**
     * 1 means cash withdrawal and 2 means diamonds; the watcher, the submit request and the
     * success callback all read it.
     */
    private int type = 2;//默认兑换类型
    private UserProfileBean mUser;
    /**
     * Stays null until the account request succeeds; every handler checks it before doing
     * anything.
     */
    private GameFlowerAccountBean mGameFlowerAccount;

    @Override
    protected View initToolbar() {
        return mWallerRel;
    }

    @Override
    protected void initEventAndData() {
        Topbar topbar = CommonUtils.setTopbar(mActivity, mCommonTopbar, "花花兑换");
        //首页初始化配置Bean获取
        EntranceInitBean mEntranceInit = LitePal.findFirst(EntranceInitBean.class);
        GflowersConfBean gflowers_conf = new Gson().fromJson(mEntranceInit.getGflowers_conf(), GflowersConfBean.class);
        topbar.setLayoutBackground(0);
        topbar.setTitleTextColor(Color.WHITE);
        topbar.setleftImg(R.mipmap.aw_left);
        // The rules entry in the top bar is added only when the config status is non-zero.
        if (gflowers_conf.getStatus() != 0) {
            topbar.setRightTxtVisible();
            topbar.setRightText("兑换规则");
            topbar.setRightTextImage(this);
            topbar.setRightTextSize(14);
            topbar.setRightTextTextColor(Color.WHITE);
        }
        mUser = LitePal.findFirst(UserProfileBean.class);
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                if (ClickUtils.isFastClick()) {//防抖
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "抽奖规则");
                    bundle.putString("url", Constants.LOTTERY_RULE);
                    // Title and URL go to WebViewActivity as bundle extras.
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
        //网络请求，获取花花信息
        if (CommonUtils.isNetworkConnected()) {
            showLoading("加载中...");
            mPresenter.getGameFlowerAccount();
        } else {
            showNoNetworkToast();
        }
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The preview is the typed number times the account's ratio. For example, with a
                // diamond ratio of 0.4, typing 25 gives (int)(25 × 0.4) = 10 diamonds, and typing
                // 27 gives 10.8, truncated to 10. With a cash ratio of 0.036, typing 1000 shows
                // 36.00 through format1.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // Before the account arrives there is no ratio, so the preview is left
                    // unchanged.
                    if (mGameFlowerAccount == null) {
                        return;
                    }
                    if (type == 1) {//提现
                        if (TextUtils.isEmpty(charSequence)) {
                            return;
                        }
                        mTvConvertible.setText("提现可得 " + format1(Double.parseDouble(charSequence.toString()) * mGameFlowerAccount.getRatioExchCash()) + " 元");
                    } else {
                        // The int cast drops any fractional diamond.
                        mDiamond = (int) (Double.parseDouble(charSequence.toString()) * mGameFlowerAccount.getRatioExchDiamonds());
                        mTvConvertible.setText("兑换可得 " + mDiamond + " 钻石");
                    }
                } else {
                    // Emptied input resets the preview to zero in the unit of the current type.
                    if (type == 1) {//提现
                        mTvConvertible.setText("提现可得 " + "0.00" + " 元");
                    } else {
                        mTvConvertible.setText("兑换可得 " + "0" + " 钻石");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.lin_withdrawal, R.id.lin_masonry, R.id.tv_whole, R.id.but_push, R.id.tv_exchange})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.lin_withdrawal://提现
                if (mGameFlowerAccount == null) {
                    return;
                }
                // The input is cleared before type changes. Clearing fires the watcher's empty
                // branch with the old type, so the explicit label set a few lines later overwrites
                // that label with the new type's zero.
                mTvMasonry.setTextColor(Color.parseColor("#333333"));
                mTvMasonry.setTypeface(Typeface.DEFAULT);
                mView1.setVisibility(View.GONE);
                mTvTitle.setText("选择提现花花");
                mEdInput.setText("");
                mTvWhole.setText("全部提现");
                mTvConvertible.setText("提现可得 " + "0.00" + " 元");
                mButPush.setText("立即提现");
                mTvExplain.setText("提现说明");
                mTvWithdrawal.setTextColor(Color.parseColor("#FF5C1B"));
                mTvWithdrawal.setTypeface(Typeface.DEFAULT_BOLD);
                mView2.setVisibility(View.VISIBLE);
                type = 1;
                mTvDescription.setText("1、花花变现利率为36‰，即1000花花提现可提现36元\n2、兑换现金成功后，兑换金额将进入[我的-钱包]账户\n3、需要将现金提取至支付宝的用户请前往[我的-钱包]页面查看提现详情");
                break;
            case R.id.lin_masonry://兑换
                if (mGameFlowerAccount == null) {
                    return;
                }
                // Mirror of the withdrawal branch: it highlights the diamond tab, shows its
                // underline, hides the other underline and restores type 2.
                mTvMasonry.setTextColor(Color.parseColor("#FF5C1B"));
                mTvMasonry.setTypeface(Typeface.DEFAULT_BOLD);
                mView1.setVisibility(View.VISIBLE);
                mTvTitle.setText("选择兑换花花");
                mEdInput.setText("");
                mTvWhole.setText("全部兑换");
                mButPush.setText("立即兑换");
                mTvExplain.setText("兑换说明");
                mTvConvertible.setText("兑换可得 " + "0" + " 钻石");
                mTvWithdrawal.setTextColor(Color.parseColor("#333333"));
                mTvWithdrawal.setTypeface(Typeface.DEFAULT);
                mView2.setVisibility(View.GONE);
                type = 2;
                mTvDescription.setText("1、花花兑换钻石比例为10:4，即10个花花可兑换4个钻石\n2、无法整数倍兑换钻石的多余花花将退回至账户中");
                break;
            case R.id.tv_whole://全部兑换
                if (mGameFlowerAccount == null) {
                    return;
                }
                // Fills the input with the whole balance; the watcher then recomputes the preview
                // from it.
                mEdInput.setText(String.valueOf(mGameFlowerAccount.getFlowers()));
                break;
            case R.id.but_push://立即兑换
                if (mGameFlowerAccount == null) {
                    return;
                }
                // Checks run in order: empty, below 10, above 100000, above the balance. For
                // example, 5 stops at the second check, and 200000 stops at the third even when
                // the balance is larger. Integer.parseInt is used, so the text must be a whole
                // number within int range.
                if (TextUtils.isEmpty(mEdInput.getText().toString())) {
                    showToast("请输入花花数量！");
                    return;
                }
                if (Integer.parseInt(mEdInput.getText().toString()) < 10) {
                    showToast("低于10个花花，不能兑换/提现");
                    return;
                }
                if (Integer.parseInt(mEdInput.getText().toString()) > 100000) {
                    showToast("单次最多十万花花,请重新输入");
                    return;
                }
                if (Integer.parseInt(mEdInput.getText().toString()) > mGameFlowerAccount.getFlowers()) {
                    showToast("您输入的花花超过自身拥有数量,请重新输入");
                    return;
                }
                // The popup is released when dismissed, and the exchange request is sent only from
                // its confirm button.
                XPopup.Builder builderS = new XPopup.Builder(this)
                        .isDestroyOnDismiss(true);
                ConfirmPopupView confirmPopupView = builderS.asConfirm("提示", "确认兑换" + mEdInput.getText().toString() + "花花吗？", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Amount and type are read again when confirm is pressed, with the text
                        // trimmed first.
                        mPresenter.getGameFlowerExchange(Integer.parseInt(mEdInput.getText().toString().trim()), type);
                    }
                }, null, false);
                confirmPopupView.show();
                break;
            case R.id.tv_exchange://兑换记录
                // Opens the records only when isFastDoubleClick returns true. It passes the
                // account's totals under the keys exchCash and exchDiamonds, which
                // ExchangeRecordsActivity reads.
                if (CommonUtils.isFastDoubleClick()) {
                    if (mGameFlowerAccount == null) {
                        return;
                    }
                    Bundle mBundle = new Bundle();
                    mBundle.putDouble("exchCash", mGameFlowerAccount.getExchCash());
                    mBundle.putInt("exchDiamonds", mGameFlowerAccount.getExchDiamonds());
                    startActivity(ExchangeRecordsActivity.class, mBundle);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flower_exchange;
    }

    @Override
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean mGameFlowerAccountBean) {
        // Storing the account here is what enables the click handlers and the watcher.
        this.mGameFlowerAccount = mGameFlowerAccountBean;
        mTvQuantity.setText(String.valueOf(mGameFlowerAccountBean.getFlowers()));//拥有花花
        mTvMonth.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(mGameFlowerAccountBean.getTotalFlowers())));
        mTvCash.setText(String.valueOf(mGameFlowerAccountBean.getFreeNum()));
        mTvDiamonds.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(mGameFlowerAccountBean.getExchDiamonds())));//已兑换钻石
        // tv2 and tv3 are made visible when getGreaterWan returns true for the total flower count
        // and the exchanged diamond count respectively.
        if (NumDataUtil.getGreaterWan(String.valueOf(mGameFlowerAccountBean.getTotalFlowers()))) {
            tv2.setVisibility(View.VISIBLE);
        }
        if (NumDataUtil.getGreaterWan(String.valueOf(mGameFlowerAccountBean.getExchDiamonds()))) {
            tv3.setVisibility(View.VISIBLE);
        }
        showError();
    }

    @Override
    public void showGameFlowerExchangeSuccess() {
        // Clearing the input also runs the watcher's empty branch; the labels below set the same
        // zero preview for the current type.
        mEdInput.setText("");
        if (type == 1) {
            mTvConvertible.setText("提现可得 " + "0.00 元");
        } else {
            mTvConvertible.setText("兑换可得 " + "0" + " 钻石");
            // Adds the last preview to the cached profile and saves it; for example, 25 flowers at
            // ratio 0.4 adds 10. mDiamond is then reset to 0.
            mUser.setBal_diamond(mUser.getBal_diamond() + mDiamond);
            mUser.save();
            mDiamond = 0;
        }
        //网络请求，获取花花信息
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getGameFlowerAccount();
        } else {
            showNoNetworkToast();
        }
        // The message depends on type: 2 reports diamonds, and any other value reports the cash
        // wallet.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("提示", type == 2 ? "钻石兑换成功，已计入您的钻石余额" : "提现金额已成功存入钱包账户中", null, "我知道了", null, null, true)
                .show();


    }

    /**
     * Rounds half-up to two decimals; for example, 0.125 becomes 0.13 and 36 becomes 36.00. new
     * BigDecimal(double) takes the exact binary value, so 2.675, which is stored slightly below
     * that, becomes 2.67.
     */
    public String format1(double Price) {
        return new BigDecimal(Price).setScale(2, RoundingMode.HALF_UP).toString();
    }

}
