/*
 * Shows a centered popup with a QR code image loaded from the URL given to the constructor and an
 * invitation line built from the nickname of the first stored user profile. Its button saves a
 * screenshot of the layout that holds the code and the text. onCreate reads the profile from
 * LitePal before iniData uses its nickname.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.ScreenshotUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import org.litepal.LitePal;

public class ShareQrodePopup extends CenterPopupView {
     private ImageView imgsQrcode;
    private Button butQrcode;
    private  String url;
    private RelativeLayout relaQrcode;
    private TextView tvName;
    private UserProfileBean mUser;

    public ShareQrodePopup(Context context,String url) {
        super(context);
        this.url=url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUser = LitePal.findFirst(UserProfileBean.class);
        iniView();
        iniData();
    }

    private void iniView() {
        relaQrcode = findViewById(R.id.rela_qrcode);
        tvName = findViewById(R.id.tv_name);
        imgsQrcode = findViewById(R.id.imgs_qrcode);
        butQrcode = findViewById(R.id.but_qrcode);
        // The image load starts while views are being bound, using the URL kept by the
        // constructor.
        GlideLoader.loader(getContext(),url,imgsQrcode);
    }

    private void iniData() {
        tvName.setText(mUser.getNickname()+"邀请您来相亲");
        butQrcode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures relaQrcode rather than the whole popup, so only that layout appears in
                // the saved image.
                ScreenshotUtil.saveScreenshotFromView(relaQrcode,getContext());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_qrode;
    }
}
