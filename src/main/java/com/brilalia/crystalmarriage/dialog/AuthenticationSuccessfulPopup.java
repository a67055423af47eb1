/*
 * Displays a centered notice with the user name and id number passed to the constructor, closed by
 * tapping its close image.
 */
package com.brilalia.crystalmarriage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

@SuppressLint("ViewConstructor")
public class AuthenticationSuccessfulPopup extends CenterPopupView {

    private TextView tvName,tvIdNum;
    /**
     * The constructor replaces these defaults with the caller's values. They are copied into the
     * text views only once the layout exists in onCreate.
     */
    private String UserName = "";
    private String UserId = "";

    public AuthenticationSuccessfulPopup(Context context, String UserName, String UserId) {
        super(context);
        this.UserName = UserName;
        this.UserId = UserId;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvName = findViewById(R.id.tv_name);
        tvIdNum = findViewById(R.id.tv_id_num);
    }

    private void iniData() {
        tvName.setText(UserName);
        tvIdNum.setText(UserId);
        findViewById(R.id.imgs_gb).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_authentication_successful;
    }
}
