/*
 * Shows the user's wallet and supports two actions: withdrawing a fixed amount as cash, and
 * exchanging an entered amount for diamonds. Each time the screen resumes, it fetches wallet data
 * through the presenter. The first response fills the balance labels, may prompt the user to bind
 * a withdrawal account, and builds the amount grid; later responses only refresh the labels.
 * Tapping a grid item records the chosen amount in mMoney. The withdraw button checks that amount
 * against real-name status, account binding and balance before calling the presenter. The
 * presenter callbacks reset the selection or update the locally saved diamond balance, then open a
 * result screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.NewMyWalletContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.WalletCashOutBean;
import com.brilalia.crystalmarriage.core.bean.WalletWelcomeBean;
import com.brilalia.crystalmarriage.core.bean.WithdrawalAmountBean;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.presenter.my.NewMyWalletPresenter;
import com.brilalia.crystalmarriage.ui.adapter.NewMyWalletAdapter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements the contract's view callbacks, which the presenter calls with wallet, cash-out and
 * exchange results.
 */
public class NewMyWalletActivity extends BaseActivity<NewMyWalletPresenter> implements NewMyWalletContract.View {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_remainder)
    public TextView tvRemainder;
    @BindView(R.id.tv_total_amount)
    public TextView tvTotalAmount;
    @BindView(R.id.tv_month_amount)
    public TextView tvMonthAmount;
    @BindView(R.id.tv_withdraw_money)
    public TextView mTvWithdrawMoney;
    @BindView(R.id.view1)
    public View mView1;
    @BindView(R.id.lin_withdraw)
    public LinearLayout mLinWithdraw;
    @BindView(R.id.tv_exchange_drill)
    public TextView mTvExchangeDrill;
    @BindView(R.id.lin_exchange)
    public LinearLayout mLinExchange;
    @BindView(R.id.view2)
    public View mView2;
    @BindView(R.id.lin_1)
    public LinearLayout mLin1;
    @BindView(R.id.recy_wallet)
    public RecyclerView mRecyWallet;
    @BindView(R.id.tv_cashOut)
    public TextView mTvCashOut;
    @BindView(R.id.tv_service)
    public TextView mTvService;
    @BindView(R.id.butt_withdrawal)
    public Button mButtWithdrawal;
    @BindView(R.id.ed_input)
    public EditText mEdInput;
    @BindView(R.id.tv_whole)
    public TextView mTvWhole;
    @BindView(R.id.tv_convertible)
    public TextView mTvConvertible;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.butt_exchange)
    public Button mButtExchange;
    private NewMyWalletAdapter mAdapter;
    /**
     * Local profile loaded with LitePal.findFirst. Its real-name flag gates withdrawal and account
     * binding, and its diamond balance is raised and saved after an exchange.
     */
    private UserProfileBean mUser;
    /**
     * Null until the first wallet response arrives; the withdraw and frozen-balance handlers
     * return early while it is null.
     */
    private WalletWelcomeBean mWalletWelcomeBean;
    private int type = 1; //切换类型 1.提现金  2.兑换钻石
    /**
     * Face value of the chosen withdrawal amount, written only by setTextCashOut. A value of 0
     * means nothing is selected and blocks the withdraw request.
     */
    private int mMoney = 0;
    /**
     * Index of the last tapped grid item, used to clear that item's selection after a successful
     * cash-out.
     */
    private int mPos = 0;
    @BindView(R.id.lin_withdraw_money)
    public LinearLayout mLinWithdrawMoney;
    @BindView(R.id.lin_exchange_drill)
    public LinearLayout mLinExchangeDrill;
    /**
     * List behind the grid adapter; filled once by iniData.
     */
    private List<WithdrawalAmountBean> mData = new ArrayList<>();
    @BindView(R.id.tv_activation_name)
    public TextView mTvActivationName;
    @BindView(R.id.lin_activation)
    public LinearLayout mLinActivation;

    /**
     * Set after the first wallet response so that the bind prompt and iniData run only once per
     * activity instance. Without it, each refresh would append another set of items to mData.
     */
    private boolean isPopup = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_my_wallet;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "我的钱包");
        // Loads the profile before any click handler can read mUser.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // Wallet data is requested only when a connection exists; otherwise the labels keep their
        // layout values and mWalletWelcomeBean stays null.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getUserWalletWelcome();
        } else {
            showNoNetworkToast();
        }
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input previews zero diamonds and zero gold.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvConvertible.setText("兑换可得 " + 0 + "钻");
                    tvGold.setText("赠送 " + 0 + "金币");
                } else {
                    // Rates are 10 diamonds and 5 gold per yuan, truncated by the int cast, e.g.
                    // "12.5" gives 125 diamonds and 62 gold. These must match the 10 at 437 and
                    // 474. Text that is not yet a number, such as a lone point, previews 0.
                    double money;
                    try {
                        money = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    mTvConvertible.setText("兑换可得 " + (int) (money * 10) + "钻");
                    tvGold.setText("赠送 " + (int) (money * 5) + "金币");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the nine fixed withdrawal amounts and wires up the grid. Each received amount is the
     * face value minus the 8% fee shown by setTextCashOut; for example, 500 gives "460". Items
     * marked with setUse(true) cannot be selected and show their hint instead. The 30 item is
     * blocked once the account's total amount is non-zero, and the 10000 item is always blocked.
     */
    private void iniData() {
        WithdrawalAmountBean withdrawalAmountBean = new WithdrawalAmountBean();
        withdrawalAmountBean.setMoney(30);
        withdrawalAmountBean.setReceivedAmount("27.6");
        withdrawalAmountBean.setSelect(false);
        withdrawalAmountBean.setNewPeople(true);
        // The 30 item's availability is taken from whichever wallet response first reaches
        // iniData; later responses do not re-check it.
        if (mWalletWelcomeBean.getTotalAmount() != 0) {
            withdrawalAmountBean.setUse(true);
        } else {
            withdrawalAmountBean.setUse(false);
        }
        withdrawalAmountBean.setHint("新人专享仅限首次提现使用哟~");

        WithdrawalAmountBean withdrawalAmountBean1 = new WithdrawalAmountBean();
        withdrawalAmountBean1.setMoney(100);
        withdrawalAmountBean1.setReceivedAmount("92");
        withdrawalAmountBean1.setSelect(false);
        withdrawalAmountBean1.setNewPeople(false);
        withdrawalAmountBean1.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean2 = new WithdrawalAmountBean();
        withdrawalAmountBean2.setMoney(300);
        withdrawalAmountBean2.setReceivedAmount("276");
        withdrawalAmountBean2.setSelect(false);
        withdrawalAmountBean2.setNewPeople(false);
        withdrawalAmountBean2.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean3 = new WithdrawalAmountBean();
        withdrawalAmountBean3.setMoney(500);
        withdrawalAmountBean3.setReceivedAmount("460");
        withdrawalAmountBean3.setSelect(false);
        withdrawalAmountBean3.setNewPeople(false);
        withdrawalAmountBean3.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean4 = new WithdrawalAmountBean();
        withdrawalAmountBean4.setMoney(800);
        withdrawalAmountBean4.setReceivedAmount("736");
        withdrawalAmountBean4.setSelect(false);
        withdrawalAmountBean4.setNewPeople(false);
        withdrawalAmountBean4.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean5 = new WithdrawalAmountBean();
        withdrawalAmountBean5.setMoney(1000);
        withdrawalAmountBean5.setReceivedAmount("920");
        withdrawalAmountBean5.setSelect(false);
        withdrawalAmountBean5.setNewPeople(false);
        withdrawalAmountBean5.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean6 = new WithdrawalAmountBean();
        withdrawalAmountBean6.setMoney(2000);
        withdrawalAmountBean6.setReceivedAmount("1840");
        withdrawalAmountBean6.setSelect(false);
        withdrawalAmountBean6.setNewPeople(false);
        withdrawalAmountBean6.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean7 = new WithdrawalAmountBean();
        withdrawalAmountBean7.setMoney(5000);
        withdrawalAmountBean7.setReceivedAmount("4600");
        withdrawalAmountBean7.setSelect(false);
        withdrawalAmountBean7.setNewPeople(false);
        withdrawalAmountBean7.setUse(false);

        WithdrawalAmountBean withdrawalAmountBean8 = new WithdrawalAmountBean();
        withdrawalAmountBean8.setMoney(10000);
        withdrawalAmountBean8.setReceivedAmount("9200");
        withdrawalAmountBean8.setSelect(false);
        withdrawalAmountBean8.setNewPeople(false);
        withdrawalAmountBean8.setUse(true);
        withdrawalAmountBean8.setHint("大额提现需联系官方微信客服，客服账号请阅读底部提现说明");

        mData.add(withdrawalAmountBean);
        mData.add(withdrawalAmountBean1);
        mData.add(withdrawalAmountBean2);
        mData.add(withdrawalAmountBean3);
        mData.add(withdrawalAmountBean4);
        mData.add(withdrawalAmountBean5);
        mData.add(withdrawalAmountBean6);
        mData.add(withdrawalAmountBean7);
        mData.add(withdrawalAmountBean8);
        mAdapter = new NewMyWalletAdapter(mData);
        // Three columns with 30-unit spacing lay out the nine items as three rows.
        mRecyWallet.addItemDecoration(new RecycleGridDivider.Builder(this).setHorizontalSpan(30).setVerticalSpan(30).setColorResource(R.color.white).setShowLastLine(false).build());
        mRecyWallet.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyWallet.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {//点击选中，计算金额
                // Selecting an item deselects all the others, so at most one is ever selected, and
                // passes its face value and received amount to setTextCashOut. A blocked item only
                // shows its hint and leaves every item's selection flag as it was.
                mPos = position;
                List<WithdrawalAmountBean> data = (List<WithdrawalAmountBean>) adapter.getData();
                if (data.get(position).isUse()) {
                    showToast(data.get(position).getHint());
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setSelect(true);
                            setTextCashOut(data.get(i).getReceivedAmount(), data.get(i).getMoney());
                        } else {
                            data.get(i).setSelect(false);
                        }
                    }
                    // Full refresh so that every cell redraws its selected state.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Dispatches all bound clicks by view id. Apart from the two tab switches and tv_whole, each
     * action runs only when ClickUtils.isFastClick() returns true.
     */
    @OnClick({R.id.but_account, R.id.butt_withdrawal, R.id.tv_records, R.id.lin_withdraw_money, R.id.lin_exchange_drill, R.id.butt_exchange, R.id.tv_income, R.id.tv_whole, R.id.lin_activation})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.tv_whole:
                // Fills the exchange input with the whole displayed balance formatted to two
                // decimals, so a balance of "123.4" becomes "123.40". An empty or zero balance
                // leaves the input untouched.
                if (TextUtils.isEmpty(tvRemainder.getText().toString())) {
                    return;
                } else {
                    if (Double.parseDouble(tvRemainder.getText().toString()) == 0) {
                        return;
                    }
                }
                mEdInput.setText(String.format("%.2f", Double.parseDouble(tvRemainder.getText().toString())).toString());
                if (tvRemainder.getText().toString() != null && !tvRemainder.getText().toString().equals("")) {
                    // Moves the cursor to the end so that further typing appends.
                    mEdInput.setSelection(mEdInput.getText().length());
                }
                break;
            case R.id.lin_activation:
                if (ClickUtils.isFastClick()) {
                    if (mWalletWelcomeBean == null) {
                        return;
                    }
                    // Only a positive frozen balance opens the frozen-balance screen, which
                    // matches the arrow shown on that label.
                    if (mWalletWelcomeBean.getFrozenBalance() > 0) {
                        startActivity(FrozenBalanceActivity.class);
                    }
                }
                break;
            case R.id.but_account://提现账户
                if (ClickUtils.isFastClick()) {
                    // A user without real-name verification gets the verification popup instead of
                    // the account screen. The popup cannot be dismissed by touching outside it.
                    if (mUser.getIs_real() == 0) {//未实名去实名
                        new XPopup.Builder(NewMyWalletActivity.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RealNameAuthenticationPopup(NewMyWalletActivity.this))
                                .show();
                    } else {
                        startActivity(WithdrawalAccountActivity.class);
                    }
                }
                break;
            case R.id.butt_withdrawal://提现申请
                // Withdrawal checks run in this order: wallet data loaded, real-name verified,
                // withdrawal account bound, an amount selected, and that amount not above the
                // balance. For example, with a balance of 250, choosing 300 shows the balance
                // toast, while choosing 100 sends "100".
                if (ClickUtils.isFastClick()) {
                    if (mWalletWelcomeBean == null) {
                        return;
                    }
                    if (mUser.getIs_real() == 0) {//未实名去实名
                        new XPopup.Builder(NewMyWalletActivity.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RealNameAuthenticationPopup(NewMyWalletActivity.this))
                                .show();
                    } else if (mWalletWelcomeBean.getIsBindAlipay() == 0) {
                        //提示未绑定提现账户
                        showPromptBox();
                    } else {
                        if (mMoney == 0) {
                            showToast("您还没有选择提现金额");
                        } else if (mMoney > mWalletWelcomeBean.getBalance()) {
                            showToast("提现金额大于账户余额");
                        } else {
                            // The loading indicator is shown before the request; the success
                            // callback then hands off to the result screen.
                            showLoading("请稍候...");
                            //提现方式固定为 alipay
                            mPresenter.setUserWalletCashOut(String.valueOf(mMoney), "alipay");
                        }
                    }
                }
                break;
            case R.id.lin_withdraw_money://切换至提现金
                // Highlights the cash-out tab, shows its panel and hides the exchange panel; the
                // exchange tab case does the mirror image.
                mTvWithdrawMoney.setTextColor(Color.parseColor("#902DFE"));
                mTvWithdrawMoney.setTypeface(Typeface.DEFAULT_BOLD);
                mView1.setVisibility(View.VISIBLE);
                mLinWithdraw.setVisibility(View.VISIBLE);
                type = 1;
                mTvExchangeDrill.setTextColor(Color.parseColor("#333333"));
                mTvExchangeDrill.setTypeface(Typeface.DEFAULT);
                mView2.setVisibility(View.INVISIBLE);
                mLinExchange.setVisibility(View.GONE);
                break;
            case R.id.lin_exchange_drill://切换至兑换钻
                mTvWithdrawMoney.setTextColor(Color.parseColor("#333333"));
                mTvWithdrawMoney.setTypeface(Typeface.DEFAULT);
                mView1.setVisibility(View.INVISIBLE);
                mLinWithdraw.setVisibility(View.GONE);
                type = 2;
                mTvExchangeDrill.setTextColor(Color.parseColor("#902DFE"));
                mTvExchangeDrill.setTypeface(Typeface.DEFAULT_BOLD);
                mView2.setVisibility(View.VISIBLE);
                mLinExchange.setVisibility(View.VISIBLE);
                break;
            case R.id.butt_exchange://兑换金额
                if (ClickUtils.isFastClick()) {
                    // Validates the exchange amount in order: not empty, numeric, at least 10, and
                    // not above the displayed balance.
                    if (TextUtils.isEmpty(mEdInput.getText().toString())) {
                        showToast("请输入兑换金额");
                        return;
                    }
                    try {
                        Double.parseDouble(mEdInput.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入兑换金额");
                        return;
                    }
                    if (Double.parseDouble(mEdInput.getText().toString()) < 10) {
                        showToast("单次最低兑换金额为10元");
                        return;
                    }
                    if (Double.parseDouble(mEdInput.getText().toString()) > Double.parseDouble(tvRemainder.getText().toString())) {
                        showToast("兑换金额大于账户余额");
                        return;
                    }
                    double money = Double.parseDouble(mEdInput.getText().toString());
                    showLoading("请稍候...");
                    // The cast drops the fraction, so an input of "12.5" sends 12.
                    mPresenter.getUserWalletExchange((int) money);
                }
                break;
            case R.id.tv_records://查看记录
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The same details screen is opened with type 1 here and with type 0 for
                    // income details.
                    bundle.putInt("type", 1);
                    startActivity(RevenueDetailsActivity.class, bundle);
                }
                break;
            case R.id.tv_income://收入明细
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    startActivity(RevenueDetailsActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Stores the face value for the withdraw check and shows the received amount plus an 8% fee
     * computed as a double; for example, money 100 shows "8.0元". Calling it with ("0", 0) clears
     * the selection state.
     */
    private void setTextCashOut(String text, int money) {
        mMoney = money;
        mTvCashOut.setText("￥ " + text);
        mTvService.setText("本次提现手续费 " + money * 0.08 + "元 (费率8%)");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that a real-name verification completed on another screen
        // applies to the next click.
        mUser = LitePal.findFirst(UserProfileBean.class);//重新获取用户信息 ，判断实名认证
        if (CommonUtils.isNetworkConnected()) {
            // Fetching again here also refreshes the balances after the user returns from account
            // binding or the result screen.
            mPresenter.getUserWalletWelcome();
        } else {
            showNoNetworkToast();
        }
    }

    @Override
    public void showUserWalletWelcomeSuccess(WalletWelcomeBean bean) {
        mWalletWelcomeBean = bean;
        tvRemainder.setText(String.valueOf(bean.getBalance()));
        tvTotalAmount.setText(String.valueOf(bean.getTotalAmount()));
        if (bean.getFrozenBalance() > 0) {
            tvMonthAmount.setText(String.valueOf(bean.getFrozenBalance()));
            mTvActivationName.setText("待激活余额(元)");
            Drawable drawable = getResources().getDrawable(R.mipmap.image_arrow);
            // setCompoundDrawables uses the drawable's existing bounds, so they must be set here
            // or the arrow is not drawn.
            drawable.setBounds(0, 5, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMonthAmount.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvMonthAmount.setText(String.valueOf(bean.getMonthAmount()));
            mTvActivationName.setText("本月提现(元)");
            tvMonthAmount.setCompoundDrawables(null, null, null, null);
        }

        // Both branches build the grid only once. Only an unbound account also gets the bind
        // prompt, so the prompt appears at most once per activity instance.
        if (bean.getIsBindAlipay() == 0) {//未绑定提现账户，提示绑定提现账户
            if (!isPopup) {//弹出一次
                showPromptBox();
                iniData();
                isPopup = true;
            }
        } else {
            if (!isPopup) {//只初始化一次
                iniData();
                isPopup = true;
            }
        }
    }

    @Override
    public void showUserWalletCashOutSuccess(WalletCashOutBean bean) {
        // Clears the submitted item's selection and the cash-out labels. This returns mMoney to 0,
        // so tapping withdraw again asks for a new choice before anything is sent.
        mAdapter.getData().get(mPos).setSelect(false);
        mAdapter.notifyDataSetChanged();
        setTextCashOut("0", 0);
        Jump(1, "提现申请成功", bean, 0);
        mPos = 0;
    }

    @Override
    public void showUserWalletExchangeSuccess(int number) {
        // Adds 10 diamonds per exchanged unit to the stored profile (for example, number 12 adds
        // 120) and saves it, so code that reads LitePal later sees the new balance.
        mUser.setBal_diamond(mUser.getBal_diamond() + number * 10);
        mUser.save();
        Jump(2, "兑换成功", null, number);
        // Clearing the input triggers the text watcher, which resets the preview to zero.
        mEdInput.setText("");
        showError();
    }

    //提示未绑定提现账户
    private void showPromptBox() {
        // Confirm dialog offering to bind a withdrawal account. Confirming repeats the real-name
        // gate used by the account button; cancelling only closes the dialog.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "您还没有绑定提现账户哟，是否立即绑定？", "以后再说", "立即绑定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (mUser.getIs_real() == 0) {//未实名去实名
                            new XPopup.Builder(NewMyWalletActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new RealNameAuthenticationPopup(NewMyWalletActivity.this))
                                    .show();
                        } else {
                            startActivity(WithdrawalAccountActivity.class);
                        }
                    }
                }, null, false)
                .show();
    }

    /**
     * type   1.提现成功  2.兑换成功
     */
    private void Jump(int type, String text, WalletCashOutBean bean, int number) {
        // Packs the result for SuccessActivity: the type, the title, the cash-out response (null
        // for exchanges), the exchanged count (0 for cash-outs), and the diamond rate of 10 per
        // unit.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("name", text);
        bundle.putSerializable("data", bean);
        bundle.putInt("num", number);
        bundle.putInt("money2diamonds", 10);
        startActivity(SuccessActivity.class, bundle);
        showError();
    }

}
