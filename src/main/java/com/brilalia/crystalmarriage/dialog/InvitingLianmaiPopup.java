/*
 * Shows a centered invitation card with the inviter's round avatar, the name and one button; the
 * url, name and listener come in through the constructor and are bound in onCreate.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

/**
 * 房间内,收到邀请连麦弹框
 */
public class InvitingLianmaiPopup extends CenterPopupView {
    private String url;
    private String name;
    private OnClickPopListener listener;

    public InvitingLianmaiPopup(Context context, String url, String name , OnClickPopListener listener) {
        super(context);
        this.url = "";
        this.name = "";
        this.url = url;
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView iv_head = (ImageView) findViewById(R.id.iv_head);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_but = (TextView) findViewById(R.id.tv_but);
        GlideLoader.setGlideCircle(getContext(), iv_head, url, 2, "#ffffff");
        tv_name.setText(name);
        tv_but.setOnClickListener(view -> {
            // The listener from the constructor is called without a null check, so it must be
            // given; it runs before dismiss, while the popup is still showing.
            listener.onClick();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_inviting_lianmai;
    }

    public interface OnClickPopListener {
         void onClick();
    }
}
