/*
 * Horizontal attach popup offering room operations: small window, feedback, close, lin_cgb and
 * lin_zh entries, each of which forwards its tap to OnClickMonitorListener and then dismisses the
 * popup. The constructor fixes type, isIsLianMai and the listener. onCreate runs after XPopup
 * inflates the layout from getImplLayoutId; it reads the isSadmin flag and shows or hides entries
 * from those values. setNum relabels tv_zh and relies on onCreate having already assigned that
 * view.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.SPUtils;

public class CustomHorizontalOperationPopup extends HorizontalAttachPopupView {
    private LinearLayout lin_zh;
    private View view_zh;
    private TextView tv_zh;
    private boolean isSadmin;
    // false 时隐藏小窗口入口
    private boolean isIsLianMai = true;
    /**
     * Must be non-null, because every click handler calls it without a check.
     */
    public OnClickMonitorListener listener;
    private int type = 0;
    public CustomHorizontalOperationPopup(@NonNull Context context,int type, boolean isIsLianMai,OnClickMonitorListener listener) {
        super(context);
        this.listener = listener;
        this.isIsLianMai = isIsLianMai;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Read from shared settings each time the popup is created, so a change to the stored flag
        // only shows on the next creation.
        isSadmin = new SPUtils(getContext()).getBoolean("isSadmin");
        LinearLayout lin_small_window = findViewById(R.id.lin_small_window);
        LinearLayout lin_cgb = findViewById(R.id.lin_cgb);
        lin_zh = findViewById(R.id.lin_zh);

        View view_but = findViewById(R.id.view_but);
        View view_cg = findViewById(R.id.view_cg);
        view_zh = findViewById(R.id.view_zh);
        TextView tv_gb = findViewById(R.id.tv_gb);
        tv_zh = findViewById(R.id.tv_zh);
        // Only type 1 relabels the close entry to exit the room and makes lin_cgb depend on
        // isSadmin. Any other type, such as 0, leaves both as the layout defines them.
        if (type == 1){
            tv_gb.setText("退出房间");
            if (isSadmin){
                lin_cgb.setVisibility(View.VISIBLE);
                view_cg.setVisibility(View.VISIBLE);
            }else {
                lin_cgb.setVisibility(View.GONE);
                view_cg.setVisibility(View.GONE);
            }
        }

        if (!isIsLianMai){
            lin_small_window.setVisibility(View.GONE);
            view_but.setVisibility(View.GONE);
        }else {
            lin_small_window.setVisibility(View.VISIBLE);
            view_but.setVisibility(View.VISIBLE);
        }
        // Each handler calls the listener first and dismisses afterwards, so the callback runs
        // while the popup is still showing.
        lin_small_window.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickSmallWindow();
                dismiss();
            }
        });
        findViewById(R.id.lin_feedback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickfeedback();
                dismiss();
            }
        });
        findViewById(R.id.lin_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickclose();
                dismiss();
            }
        });
        lin_cgb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCg();
                dismiss();
            }
        });
        lin_zh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickzh();
                dismiss();
            }
        });
    }
    private int num = 0;
    /**
     * Needs onCreate to have run, since tv_zh is assigned there. A roomDiamondType of 0 labels
     * tv_zh to switch to a normal room; any other value, such as 1, labels it to switch to an
     * exclusive room.
     */
    public void setNum(int num,int roomDiamondType){
        this.num = num;
        if (roomDiamondType == 0){
            tv_zh.setText("转普通房");
        }else {
            tv_zh.setText("转专属房");
        }
    }
    public interface OnClickMonitorListener{
        void onClickSmallWindow();//点击小窗口
        void onClickfeedback();//点击反馈
        void onClickclose();//点击关闭
        void onClickCg();
        void onClickzh();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_operation_popup;
    }
}
