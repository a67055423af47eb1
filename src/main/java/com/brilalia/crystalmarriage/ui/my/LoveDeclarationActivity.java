/*
 * Lets the user edit a declaration text of at most 100 characters, preloaded from the "slogan"
 * intent extra, with a live "n/100" counter under the field. Submitting checks for at least 10
 * characters and calls the presenter's updateProfile only when the text differs from slogan. The
 * presenter's success callback then stores the sent text, broadcasts it over the event bus and
 * closes the screen. sentSlogan carries the text from the click to that callback, so it must be
 * set before the request is made.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.LoveDeclarationContract;
import com.brilalia.crystalmarriage.presenter.my.LoveDeclarationPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * Screen for editing the love declaration. It starts from the "slogan" extra and sends an update
 * only when the text differs from the last value saved.
 */
public class LoveDeclarationActivity extends BaseActivity<LoveDeclarationPresenter> implements LoveDeclarationContract.View {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.edit_text)
    public EditText mEditText;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_bc)
    public TextView mTvBc;
    /**
     * Last value known to be saved; it starts as the extra and changes only after a successful
     * update.
     */
    private String slogan ="";
    /**
     * Text handed to the presenter, kept until the success callback copies it into slogan.
     */
    private String sentSlogan ="";
    private int maxLength = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.act_love_declaration;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,mCommonTopbar,"爱情宣言");
        slogan = getIntent().getStringExtra("slogan");
        mEditText.setText(slogan);
        // The counter starts from the preloaded text, so a 12-character extra shows "12/100".
        int decLength = mEditText.length();
        mTvCount.setText(decLength + "/" + maxLength);
        // The filter caps typed or pasted input at 100 characters, the same limit as maxLength.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter always shows the current length.
                int length = s.length();
                mTvCount.setText(length + "/" + maxLength);
                if(length > maxLength)
                    s.delete(maxLength, length);
            }
        });
    }

    @Override
    public void showUpdateNicknameSuccess() {
        // Event EVENT_L carries the new slogan to other screens. slogan takes the submitted text
        // here, once the request has succeeded.
        slogan = sentSlogan;
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_L, slogan));
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // A 9-character text is rejected with a toast and nothing is sent; 10 characters
                // pass.
                if(mEditText.getText().toString().length() < 10){
                    showToast("亲，爱情宣言不可少于10个字哦~");
                    return;
                }
                // Unchanged text sends no request, and since only the success callback calls
                // finish, the screen stays open.
                if(!slogan.equals(mEditText.getText().toString())){
                    sentSlogan = mEditText.getText().toString();
                    mPresenter.updateProfile("slogan",sentSlogan);
                }
                break;
        }
    }

}
