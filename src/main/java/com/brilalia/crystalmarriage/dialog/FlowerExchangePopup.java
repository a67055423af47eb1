/*
 * Shows a bottom sheet that turns the user's flower balance into diamonds (type 2, the starting
 * mode) or cash (type 1). The tab, whole-balance and submit handlers and the live preview all
 * return early until showGameFlowerAccountSuccess stores the account, because the balance and the
 * ratios come from it. The two tabs set type and relabel the form. The text watcher multiplies the
 * input by the matching ratio. The submit button checks the input, asks for confirmation and
 * passes the count and type to the registered listener. After that request succeeds, the caller
 * runs showGameFlowerExchangeSuccess to clear the form.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.GameFlowerAccountBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.NumDataUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.litepal.LitePal;

/**
 * Describe: 花花兑换弹窗
 */
public class FlowerExchangePopup extends BottomPopupView {
    public TextView mTvQuantity;
    public View mView;
    public TextView mTvMasonry;
    public View mView1;
    public LinearLayout mLinMasonry;
    public TextView mTvWithdrawal;
    public View mView2;
    public LinearLayout mLinWithdrawal;
    public TextView mTvTitle;
    public EditText mEdInput;
    public TextView mTvWhole;
    public TextView mTvConvertible;
    public Button mButPush;
    public TextView mTvExplain;
    public TextView mTvDescription;
    public TextView mTvMonth;
    public TextView mTvCash;
    public TextView mTvDiamonds;
    public TextView tv2;
    public TextView tv3;

    //接口
    OnClickListener listener;

    /**
     * Only the two tab handlers change this; the preview, the confirm callback and the success
     * notice all read it.
     */
    int type = 2;//1提现 2兑换
    /**
     * Null until showGameFlowerAccountSuccess runs; the handlers and the preview treat null as not
     * ready.
     */
    private GameFlowerAccountBean mGameFlowerAccount;

    public FlowerExchangePopup(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        // iniView must run before iniData, because iniData attaches listeners to the fields that
        // iniView looks up.
        super.onCreate();
        //初始化控件
        iniView();
        //初始化方式
        iniData();
        // Holds the first UserProfileBean row in the local LitePal database, or null when that
        // table is empty.
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    private void iniView() {
        mTvQuantity = findViewById(R.id.tv_quantity);
        mView = findViewById(R.id.view);
        mTvMasonry = findViewById(R.id.tv_masonry);
        mView1 = findViewById(R.id.view1);
        mLinMasonry = findViewById(R.id.lin_masonry);
        mTvWithdrawal = findViewById(R.id.tv_withdrawal);
        mView2 = findViewById(R.id.view2);
        mLinWithdrawal = findViewById(R.id.lin_withdrawal);
        mTvTitle = findViewById(R.id.tv_title);
        mEdInput = findViewById(R.id.ed_input);
        mTvWhole = findViewById(R.id.tv_whole);
        mTvConvertible = findViewById(R.id.tv_convertible);
        mButPush = findViewById(R.id.but_push);
        mTvExplain = findViewById(R.id.tv_explain);
        mTvDescription = findViewById(R.id.tv_description);
        mTvMonth = findViewById(R.id.tv_month);
        mTvCash = findViewById(R.id.tv_cash);
        mTvDiamonds = findViewById(R.id.tv_diamonds);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
    }

    private void iniData() {
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, including the setText calls from the tabs, the whole-balance
                // button and the success reset. Until the account has been shown the preview is
                // left as it is, because the ratio is read from the account.
                if (mGameFlowerAccount == null) {
                    return;
                }
                // Empty input shows the zero text for the current mode instead of parsing an empty
                // string.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    if (type == 1) mTvConvertible.setText("提现可得 0.00 元");
                    else mTvConvertible.setText("兑换可得 0 钻石");
                } else {
                    if (type == 1) {
                        //兑换比例*花花
                        mTvConvertible.setText("提现可得 " + format1(Double.parseDouble(charSequence.toString()) * mGameFlowerAccount.getRatioExchCash()) + " 元");
                    } else {
                        //兑换比例*花花
                        mDiamond = (int) (Double.parseDouble(charSequence.toString()) * mGameFlowerAccount.getRatioExchDiamonds());
                        mTvConvertible.setText("兑换可得 " + mDiamond + " 钻石");
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Switches to diamond-exchange mode by highlighting this tab, hiding the other tab's
        // underline and setting type to 2.
        mLinMasonry.setOnClickListener(v -> {
            if (mGameFlowerAccount == null) {
                return;
            }
            mTvMasonry.setTextColor(Color.parseColor("#FF5C1B"));
            mTvMasonry.setTypeface(Typeface.DEFAULT_BOLD);
            mView1.setVisibility(View.VISIBLE);
            mTvTitle.setText("选择兑换花花");
            // Clearing the input fires the watcher while type still holds the previous mode, so it
            // writes that mode's zero text.
            mEdInput.setText("");
            mTvWhole.setText("全部兑换");
            mButPush.setText("立即兑换");
            mTvExplain.setText("兑换说明");
            // Overwrites the zero text that the watcher wrote for the previous mode when the input
            // was cleared above.
            mTvConvertible.setText("兑换可得 0 钻石");
            mTvWithdrawal.setTextColor(Color.parseColor("#333333"));
            mTvWithdrawal.setTypeface(Typeface.DEFAULT);
            mView2.setVisibility(View.GONE);
            type = 2;
            mTvDescription.setText("1、花花兑换钻石比例为10:4，即10个花花可兑换4个钻石\n2、无法整数倍兑换钻石的多余花花将退回至账户中");
        });
        // Switches to cash mode, mirroring the exchange tab but with type 1 and the cash labels.
        mLinWithdrawal.setOnClickListener(v -> {
            if (mGameFlowerAccount == null) {
                return;
            }
            mTvMasonry.setTextColor(Color.parseColor("#333333"));
            mTvMasonry.setTypeface(Typeface.DEFAULT);
            mView1.setVisibility(View.GONE);
            mTvTitle.setText("选择提现花花");
            mEdInput.setText("");
            mTvWhole.setText("全部提现");
            // Type becomes 1 only further down, so this replaces the zero text the watcher wrote
            // for the old mode.
            mTvConvertible.setText("提现可得 0.00 元");
            mButPush.setText("立即提现");
            mTvExplain.setText("提现说明");
            mTvWithdrawal.setTextColor(Color.parseColor("#FF5C1B"));
            mTvWithdrawal.setTypeface(Typeface.DEFAULT_BOLD);
            mView2.setVisibility(View.VISIBLE);
            type = 1;
            mTvDescription.setText("1、花花变现利率为36‰，即1000花花提现可提现36元\n2、兑换现金成功后，兑换金额将进入[我的-钱包]账户\n3、需要将现金提取至支付宝的用户请前往[我的-钱包]页面查看提现详情");
        });
        mTvWhole.setOnClickListener(v -> {
            if (mGameFlowerAccount == null) {
                return;
            }
            // Fills in the whole balance; the watcher previews it, and submit still applies its
            // limits, so a balance above 100000 is refused.
            mEdInput.setText(String.valueOf(mGameFlowerAccount.getFlowers()));
        });
        mButPush.setOnClickListener(v -> {
            if (mGameFlowerAccount == null) {
                return;
            }
            // Checks run in order: empty, below 10, above 100000, above the balance. The accepted
            // range is 10 to the smaller of 100000 and the balance. The checks parse as double, so
            // digits beyond the int range reach the 100000 message.
            if (TextUtils.isEmpty(mEdInput.getText().toString())) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请输入花花数量！");
                return;
            }
            if (Double.parseDouble(mEdInput.getText().toString()) < 10) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "低于10个花花，不能兑换/提现");
                return;
            }
            if (Double.parseDouble(mEdInput.getText().toString()) > 100000) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "单次最多十万花花,请重新输入");
                return;
            }
            if (Double.parseDouble(mEdInput.getText().toString()) > mGameFlowerAccount.getFlowers()) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "您输入的花花超过自身拥有数量,请重新输入");
                return;
            }
            // The listener is called only when the user confirms; the input is read again at that
            // moment.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置此行，使用完自动回收，否则会造成内存泄漏
                    .asConfirm("提示", "确认兑换" + mEdInput.getText().toString() + "花花吗？", "取消", "确认", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (listener != null) {
                                // Sends the trimmed input as an int together with the mode that is
                                // active at confirm time.
                                listener.onFlowerExchange(Integer.parseInt(mEdInput.getText().toString().trim()), type);
                            }
                        }
                    }, null, false)
                    .show();
        });
        // Cancel closes the sheet without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private UserProfileBean mUser;

    /**
     * Describe: 显示花花账户信息
     */
    public void showGameFlowerAccountSuccess(GameFlowerAccountBean mGameFlowerAccount) {
        // Storing the account here enables the handlers and the preview; the text fields only show
        // its values.
        this.mGameFlowerAccount = mGameFlowerAccount;
        mTvQuantity.setText(String.valueOf(mGameFlowerAccount.getFlowers()));
        mTvMonth.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(mGameFlowerAccount.getTotalFlowers())));
        mTvCash.setText(String.valueOf(mGameFlowerAccount.getFreeNum()));
        mTvDiamonds.setText(NumDataUtil.newFormatNumberWithUnit(String.valueOf(mGameFlowerAccount.getExchDiamonds())));
        // tv2 and tv3 become visible when NumDataUtil.getGreaterWan reports the value as large
        // enough, presumably alongside a unit-formatted number.
        if (NumDataUtil.getGreaterWan(String.valueOf(mGameFlowerAccount.getTotalFlowers()))) {
            tv2.setVisibility(View.VISIBLE);
        }
        if (NumDataUtil.getGreaterWan(String.valueOf(mGameFlowerAccount.getExchDiamonds()))) {
            tv3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last diamond count computed by the preview; it starts at 0 and is zeroed again after the
     * success event.
     */
    private int mDiamond = 0;

    /**
     * Call after the listener's request succeeds. Clearing the input does not reset mDiamond, so
     * event EVENT_REFRESH_DIAMOND carries the amount previewed before confirming. It is sent only in exchange mode,
     * and mDiamond is then zeroed.
     */
    public void showGameFlowerExchangeSuccess() {
        mEdInput.setText("");
        if (type == 1) {
            mTvConvertible.setText("提现可得 0.00 元");
        } else {
            mTvConvertible.setText("兑换可得 0 钻石");
            EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_REFRESH_DIAMOND, mDiamond));
            mDiamond = 0;
        }
        // The notice text follows type, so it matches the mode in which the request was made.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置此行，使用完自动回收，否则会造成内存泄漏
                .asConfirm("提示", type == 2 ? "钻石兑换成功，已计入您的钻石余额" : "提现金额已成功存入钱包账户中", null, "我知道了", null, null, true)
                .show();
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height; a 2400 px screen gives 1680 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Implemented by the host; onFlowerExchange fires only from the confirm dialog.
     */
    public interface OnClickListener {
        /**
         * Describe: 花花兑换/提现
         *
         * @param number 花花数量
         * @param type   1提现 2兑换
         */
        void onFlowerExchange(int number, int type);
    }

    public String format1(double input) {

        // new BigDecimal(double) keeps the exact binary value before rounding half up; 0.125 is
        // exact, so it becomes "0.13", and 1.5 becomes "1.50".
        return new BigDecimal(input).setScale(2, RoundingMode.HALF_UP).toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.flower_exchange_popup;
    }

}
