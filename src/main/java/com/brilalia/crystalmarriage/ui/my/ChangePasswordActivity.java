/*
 * Lets a user change the login password using a phone number, an SMS code and a new password. The
 * send-code label and the submit button both go to onViewClicked. A code request goes to the
 * presenter, which calls showSmsCodeSuccess on success. That call starts a 60-second countdown,
 * and isGetSms locks the label while it runs. A successful change clears the form and cancels any
 * running countdown, and onDestroy cancels it too.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ChangePasswordContract;
import com.brilalia.crystalmarriage.presenter.my.ChangePasswordPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_tv_code)
    TextView loginTvCode;
    @BindView(R.id.ed_pass)
    EditText edPass;
    @BindView(R.id.but_pass)
    Button butPass;
    /**
     * Non-null only while a countdown runs. onFinish, showChangeLoginPasswordSuccess and onDestroy
     * each reset it to null so startTime can build a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set in startTime and cleared when the countdown ends or the change succeeds. While it is
     * true, taps on the code label do nothing.
     */
    private boolean isGetSms = false;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_change_password;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "修改密码");
    }


    @OnClick({R.id.but_pass,R.id.login_tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_pass:
                reset();
                String phone = edName.getText().toString();
                String code = loginEtCode.getText().toString();
                String password = edPass.getText().toString();
                // The checks run in the order phone, code, password, length. The first failing
                // check shows a toast and returns without reaching the presenter.
                if (TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    showToast("请输入密码");
                    return;
                }
                // Only the lower bound is checked: a 7-character password stops here, and an
                // 8-character one passes.
                if (password.length()<8){
                    showToast("请输入8-16位密码");
                    return;
                }
                mPresenter.setChangeLoginPassword(phone,code,password);
                break;
            case R.id.login_tv_code:
                // A tap during the countdown falls through to break without sending a request.
                if (!isGetSms){
                    getSmsCode();
                }
                break;
        }
    }

    /**
     * Requires only a non-empty phone number before asking the presenter to send a code.
     */
    private void getSmsCode() {
        String phone = edName.getText().toString();
        String code = loginEtCode.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showToast("请填写手机号");
            return;
        }
        mPresenter.sendSmsCode(phone);
    }

    @Override
    public void showSmsCodeSuccess() {
        startTime();
    }

    @Override
    public void showChangeLoginPasswordSuccess() {
        edName.setText("");
        loginEtCode.setText("");
        edPass.setText("");
        loginTvCode.setText("发送验证码");
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isGetSms = false;
    }

    private void startTime() {
        isGetSms = true;
        // A timer that is already running is left as it is, so a repeated success callback neither
        // restarts nor doubles the countdown.
        if (countDownTimer == null) {
            // Runs 60000 ms in total with a tick every 1000 ms. onTick shows whole seconds left by
            // integer division, so 45300 ms displays as 45.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginTvCode.setText(millisUntilFinished / 1000 + "秒后重试");
                }

                @Override
                public void onFinish() {
                    isGetSms = false;
                    loginTvCode.setText("发送验证码");
                    countDownTimer = null;
                }
            }.start();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating loginTvCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    public void reset(){
        //隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The decor view's window token lets this hide the keyboard whichever field has focus.
            // The null check skips the call if the service is unavailable.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
