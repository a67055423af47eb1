/*
 * Positioned popup that previews one incoming system message and offers a link to the system
 * conversation. It shows the message title, picks an icon and heading from the message's event
 * code, and decides the link's visibility and tap behaviour from two pieces of shared state:
 * whether the RTC engine currently has a room, and the global Constants.ROOMTYPE. Outside a room
 * the link always navigates. Inside a room, type 0 shows the link and navigates, while type 1
 * hides it and answers a tap with a toast.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.lxj.xpopup.core.PositionPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.im.NewSystemMessages;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public class SystemNotificationPopup extends PositionPopupView {

    private NewSystemMessages mNewSystemMessages;


    public SystemNotificationPopup(@NonNull Context context, NewSystemMessages newSystemMessages) {
        super(context);
        mNewSystemMessages = newSystemMessages;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }

    private void iniView() {

        ImageView imageXt = (ImageView) findViewById(R.id.image_xt);
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvck = (TextView) findViewById(R.id.tv_ck);

        tvContent.setText(mNewSystemMessages.getTitle());

        // Events 1 and 3 both get the notice icon and system heading, and any other code, such as
        // 0 or 2, gets the income icon and heading. The default label sitting between the cases
        // does not change which branch runs, because Java tries every case label before it falls
        // back to default.
        switch (mNewSystemMessages.getEvent()) {
            case 1:
                imageXt.setImageResource(R.mipmap.xt_notice);
                tvName.setText("系统通知");
                break;
            default:
                imageXt.setImageResource(R.mipmap.xt_income);
                tvName.setText("收益通知");
                break;
            case 3:
                imageXt.setImageResource(R.mipmap.xt_notice);
                tvName.setText("系统通知");
                break;

        }

        // Visibility is only changed inside a room and only for types 0 and 1. In every other case
        // the link keeps the visibility set by the layout.
        if (RCRTCEngine.getInstance().getRoom() != null) {
            switch (Constants.ROOMTYPE) {
                case 0:
                    tvck.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvck.setVisibility(View.GONE);
                    break;
            }
        }

        tvck.setOnClickListener(v -> {
            // Room state is read again at tap time rather than taken from creation. If the room
            // ends while the popup is open, the tap takes the no-room branch and navigates.
            if (RCRTCEngine.getInstance().getRoom() != null) {
                switch (Constants.ROOMTYPE) {
                    case 0:
                        Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty("系统通知")) {
                            bundle.putString("title", "系统通知");
                        }
                        // Opens the SYSTEM conversation for a fixed target id, passing the heading
                        // under the "title" key of the bundle.
                        RouteUtils.routeToConversationActivity(getContext(), conversationType, "520hunlian", bundle);
                        break;
                    case 1:
                        // The toast uses the application context rather than the popup's own
                        // context.
                        CommonUtils.showMessage(MyApplication.getInstance(),"直播状态不支持查看");
                        break;
                }
            } else {
                Conversation.ConversationType conversationType = Conversation.ConversationType.SYSTEM;
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty("系统通知")) {
                    bundle.putString("title", "系统通知");
                }
                RouteUtils.routeToConversationActivity(getContext(), conversationType, "520hunlian", bundle);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }
}
