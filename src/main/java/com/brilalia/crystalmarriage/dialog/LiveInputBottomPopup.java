/*
 * Shows the live-room input sheet where the user types a message and can turn it into a paid
 * bullet message. onCreate loads the first stored user profile and entrance config from LitePal
 * and limits the text length by the user's is_real flag. It also fills the box with "name:" when a
 * name is given. The first time the switch is turned on, a confirmation shows the fee, and the
 * isWitch preference records that it was answered. Send passes the text and the 0/1 bullet flag to
 * the listener from the constructor and then closes.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.litepal.LitePal;

/**
 * View: 直播间输入框弹框
 */
public class LiveInputBottomPopup extends BottomPopupView {
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private SPUtils sp;
    private Switch inpt_switch;
    private ImageButton imgs_send;
    private EditText  ed_content;
    private String name;
    private int isBullet = 0;//是否是弹幕消息

    public LiveInputBottomPopup(Context context, String name, OnInputfirmListener listener) {
        super(context);
        this.listener = listener;
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        sp = new SPUtils(getContext());
        iniView();

        iniData();
    }

    private void iniView() {
        inpt_switch = findViewById(R.id.inpt_switch);
        ed_content = findViewById(R.id.ed_content);
        imgs_send = findViewById(R.id.imgs_send);
        // Users with is_real 0 get 5 characters and all others get 100; setEtCoustomLength needs
        // ed_content, so it must come after the lookups above.
        if (mUser.getIs_real() == 0) {
            setEtCoustomLength(5);
        } else {
            setEtCoustomLength(100);
        }
    }

    private void iniData() {
        inpt_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // An empty isWitch preference means the fee prompt was never answered; both
                    // answers store "0", so later switch-ons set isBullet directly.
                    if (TextUtils.isEmpty(sp.getString("isWitch"))) {
                        // Without the entrance config there is no fee to show, so the switch stays
                        // on visually while isBullet stays 0.
                        if (mEntr == null) return;
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                .asConfirm("提示", "发送直播弹幕消息" + mEntr.getFee_bullet_msg() + mEntr.getAlias_diamonds() + "条，是否继续？", "取消", "继续", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        isBullet = 1;
                                        sp.putString("isWitch", "0");
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        isBullet = 0;
                                        // Unchecking fires this listener again with false, which
                                        // also sets isBullet to 0.
                                        inpt_switch.setChecked(false);
                                        sp.putString("isWitch", "0");
                                    }
                                }, false).show();
                    }else{
                        isBullet = 1;
                    }


                } else {
                     isBullet = 0;
                }
            }
        });
        //发送
        imgs_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected with a message, and the popup stays open.
                if(TextUtils.isEmpty(ed_content.getText().toString())){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请输入内容");
                    return;
                }
                listener.onInputfirm(ed_content.getText().toString(),isBullet);
                dismiss();
            }
        });
        if (!TextUtils.isEmpty(name)) {
            ed_content.setText(name + ":");
            // Moves the cursor after the prefix; for example, the name "Amy" gives "Amy:" with the
            // cursor at 4.
            ed_content.setSelection(ed_content.getText().toString().length());
        }

    }

    public OnInputfirmListener listener;
    public interface OnInputfirmListener {
        void onInputfirm(String txt,int isBullet);
    }

/**
     * 输入框内容输入字数限制
     *
     * @param ss
     */
    public void setEtCoustomLength(int ss) {
        // Zero or negative limits are ignored; a positive limit replaces any filters set before.
        if (ss > 0) {
            ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ss)});
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_lnput_layout_view;
    }

}
