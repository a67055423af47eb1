/*
 * Lets the user bind or edit a cash account of type "alipay". It reads a CashAccountListBean
 * passed in the intent under "data", then fills the account field and the user's real name and ID
 * number. When the account is already bound, the field starts read-only and the submit button is
 * hidden. The top bar's right-hand "编辑" text unlocks both. Submitting sends the entered text to
 * the presenter. The presenter reports success through showUserBindCashAccountSuccess, which
 * closes the screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.BindingAlipayContract;
import com.brilalia.crystalmarriage.core.bean.CashAccountListBean;
import com.brilalia.crystalmarriage.presenter.my.BindingAlipayPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class BindingAlipayActivity extends BaseActivity<BindingAlipayPresenter> implements BindingAlipayContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.ed_zfb)
    EditText edZfb;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.but_binding)
    Button butBinding;

    private CashAccountListBean mData;
    private Topbar mTopbar;

    @Override
    protected int getLayoutId() {
        return R.layout.act_binding_alipay;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The returned Topbar is kept so iniData can attach the right-hand edit action to it, so
        // iniData must run after this line.
        mTopbar = CommonUtils.setTopbar(mActivity,commonTopbar,"绑定支付宝");
        mData = (CashAccountListBean) getIntent().getSerializableExtra("data");
        iniData();
    }

    private void iniData() {
        // With no "data" extra, the screen keeps the layout's default state, and the name and ID
        // texts stay unfilled.
        if(mData==null){
            return;
        }
        // Bound account: lock the field and hide the button until the user taps the edit text.
        if(mData.getAccountList().getAlipay().getIsBind()){
            //修改
            edZfb.setFocusable(false);
            edZfb.setFocusableInTouchMode(false);
            butBinding.setVisibility(View.GONE);
            edZfb.setText(mData.getAccountList().getAlipay().getAccountNo());
            mTopbar.setRightText("编辑");
            mTopbar.setRightTxtVisible();
            mTopbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
                @Override
                public void rightClick() {
                    edZfb.setFocusable(true);
                    edZfb.setFocusableInTouchMode(true);
                    edZfb.requestFocus();
                    // Puts the cursor after the last character of the existing account, so typing
                    // adds to it rather than starting at the front.
                    edZfb.setSelection(edZfb.getText().toString().length());
                    butBinding.setVisibility(View.VISIBLE);
                }
            });
        }else{
            // Unbound account: the field is editable from the start, and the button keeps its
            // layout visibility.
            edZfb.setFocusable(true);
            edZfb.setFocusableInTouchMode(true);
        }
        tvUserName.setText(mData.getBaseInfo().getRealName());
        tvUserId.setText(mData.getBaseInfo().getIdCardNo());
    }

    @OnClick(R.id.but_binding)
    public void onViewClicked() {
        // Only emptiness is checked, so any non-empty text, even spaces alone, is submitted.
        if(TextUtils.isEmpty(edZfb.getText().toString())){
            showToast("请输入支付宝账户");
            return;
        }
        // Sends the entered text together with the fixed type string "alipay". The reply arrives
        // through showUserBindCashAccountSuccess.
        mPresenter.setUserBindCashAccount(edZfb.getText().toString(),"alipay");
    }

    @Override
    public void showUserBindCashAccountSuccess() {
        finish();
    }
}
