/*
 * Centered reminder dialog with a title, a message, and either two buttons or one, chosen by type.
 * With type 0 the two-button row shows the qx and qr texts and reports OnClickQx or OnClickQr. Any
 * other type hides that row and shows tvWzd, which also reports OnClickQx. Each button acts only
 * when CommonUtils.isFastDoubleClick returns true; it then notifies the listener, if one is set,
 * and dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.CommonUtils;

/**
 * 类说明：提醒弹框
 */
public class ReminderBoxPopup extends CenterPopupView {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvQx;
    private TextView tvQr;
    private TextView tvWzd;
    private OnClickBoxListener listener;
    /**
     * The texts default to empty strings and are replaced by the constructor arguments.
     */
    private String title = "";
    private String cont = "";
    private String qx = "";
    private String qr = "";
    /**
     * 0 selects the two-button layout; any other value selects the single button.
     */
    private int type = 0;
    private LinearLayout linTwo;

    public ReminderBoxPopup(Context context, String title, String cont, String qx, String qr,int type) {
        super(context);
        this.title = title;
        this.cont = cont;
        this.qx = qx;
        this.qr = qr;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        iniView();
        iniData();
    }

    private void iniView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        tvQx = findViewById(R.id.tv_qx);
        tvQr = findViewById(R.id.tv_qr);
        tvWzd = findViewById(R.id.tv_wzd);

        linTwo = findViewById(R.id.lin_two);
    }

    private void iniData() {
        tvTitle.setText(title);
        tvContent.setText(cont);

        // In the single-button case the qx and qr texts are not applied.
        if (type == 0){
            linTwo.setVisibility(View.VISIBLE);
            tvQx.setText(qx);
            tvQr.setText(qr);
        }else {
            linTwo.setVisibility(View.GONE);
            tvWzd.setVisibility(View.VISIBLE);
        }

        tvQx.setOnClickListener(view -> {
            // The click is handled only when this check returns true; otherwise the tap is ignored
            // and the dialog stays open.
            if (CommonUtils.isFastDoubleClick()) {
                if (listener != null) {
                    listener.OnClickQx();
                }
                dismiss();
            }
        });

        tvQr.setOnClickListener(view -> {
            if (CommonUtils.isFastDoubleClick()) {
                if (listener != null) {
                    listener.OnClickQr();
                }
                dismiss();
            }
        });

        // The single button reports the same callback as cancel, so a listener cannot tell the two
        // apart.
        tvWzd.setOnClickListener(view -> {
            if (CommonUtils.isFastDoubleClick()) {
                if (listener != null) {
                    listener.OnClickQx();
                }
                dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so setting it any time before a tap is enough.
     */
    public void setOnClickBoxListener(OnClickBoxListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.reminder_box_popup;
    }

    public interface OnClickBoxListener {
        //取消
        void OnClickQx();
        //确认
        void OnClickQr();
    }
}
