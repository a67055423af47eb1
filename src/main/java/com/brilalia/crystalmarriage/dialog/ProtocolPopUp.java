/*
 * Shows a centered popup for the privacy and user agreements and forwards each of its four taps to
 * OnClickPopListener as a code. The popup never dismisses itself, so closing it or opening the
 * agreement text is up to the listener.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;

//协议弹窗
public class ProtocolPopUp extends CenterPopupView {
    private TextView tv_ys,tv_xy,bu_co,bu_ty;
    /**
     * Called without a null check from every button, so it must be set before the popup is shown.
     */
    private OnClickPopListener listener;

    public ProtocolPopUp(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tv_ys=findViewById(R.id.tv_ys);
        tv_xy=findViewById(R.id.tv_xy);
        bu_co=findViewById(R.id.bu_co);
        bu_ty=findViewById(R.id.bu_ty);
    }
    private void iniData() {
        // Codes are fixed per view: tv_ys sends 0, tv_xy 1, bu_co 2 and bu_ty 3.
        tv_ys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(0);
            }
        });
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(1);
            }
        });
        bu_co.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(2);
            }
        });
        bu_ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(3);
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.protocol_popup;
    }

    public void setOnClickPopListener(OnClickPopListener listener) {
        this.listener = listener;
    }

    public interface OnClickPopListener {
        //0隐私协议，1用户协议，2取消，3同意
        void onClick(int position);
    }
}
