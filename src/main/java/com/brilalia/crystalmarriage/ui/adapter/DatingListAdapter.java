/*
 * Binds each room card in a dating list: cover image, viewer count, host nickname, city and age,
 * and room title, then an optional lock or paid badge and a room-type label with its icon. The
 * badge comes from the password and the charge mode, and a password takes precedence. The label
 * and icon come from the room type and, for most types, from is_guest. special_type 2 overrides
 * types 1 and 6 as an exclusive room.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomListBean;
import com.brilalia.crystalmarriage.view.SDAvatarListLayout;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class DatingListAdapter extends BaseQuickAdapter<RoomListBean, MyHolder> {

    public DatingListAdapter(List<RoomListBean> data) {
        super(R.layout.item_datinglist, data);
    }

    @Override
    protected void convert(MyHolder helper, RoomListBean item) {

        SDAvatarListLayout real_avatar = helper.getView(R.id.avatar_ayout);

        ImageView imgs_dat_bg = helper.getView(R.id.imgs_dat_bg);
        ImageView dat_type = helper.getView(R.id.imgs_dat_type);
        RelativeLayout lock_layout = helper.getView(R.id.real_pass);
        GlideLoader.setNewPicture(getContext(), imgs_dat_bg, item.getCover_image(), 20);
        // Appending an empty string turns the count into text, so it is shown as a number and not
        // taken as a string resource id.
        helper.setText(R.id.tv_dat_number,  item.getViewer_count() + "");
        helper.setText(R.id.tv_user_nickname,  item.getUser_nickname());
        helper.setText(R.id.tv_user_age,  item.getCity() + "  " +item.getUser_age() + "岁");
        helper.setText(R.id.tv_dat_describe,  item.getName() );

        // A non-empty password shows the lock badge with tv_pass visible and tv_charge gone; in
        // setGone, false means visible and true means gone.
        if (!TextUtils.isEmpty(item.getPassword())) {
            lock_layout.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_pass, false);
            helper.setGone(R.id.tv_charge, true);
        } else {
            lock_layout.setVisibility(View.GONE);
            // Only rooms without a password reach this check; a positive charge mode shows the
            // badge with the charge label in place of the password label.
            if (item.getCharge_mode() > 0) {
                lock_layout.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_pass, true);
                helper.setGone(R.id.tv_charge, false);
            } else {
                lock_layout.setVisibility(View.GONE);
            }
        }

        // In each case an is_guest of 0 shows the room kind name, and any other value shows an
        // in-progress label such as 连线中 or 语聊中.
        switch (item.getType()) {
            case 1: {
                // special_type 2 wins over is_guest and shows 专属房 (exclusive room) whatever the
                // guest state.
                if (item.getSpecial_type() == 2) {
                    helper.setText(R.id.tv_dat_type, "专属房");
                    helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_xqz);
                } else {
                    if (item.getIs_guest() == 0) {
                        helper.setText(R.id.tv_dat_type, "交友房");
                    } else {
                        helper.setText(R.id.tv_dat_type, "连线中");
                    }
                    helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_xqz);
                }
                break;
            }
            case 2: {
                if (item.getIs_guest() == 0) {
                    helper.setText(R.id.tv_dat_type, "娱乐房");
                } else {
                    helper.setText(R.id.tv_dat_type, "连线中");
                }
                helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_ylz);
                break;
            }
            case 3: {
                if (item.getIs_guest() == 0) {
                    helper.setText(R.id.tv_dat_type, "语音房");
                } else {
                    helper.setText(R.id.tv_dat_type, "语聊中");
                }
                helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_yyz);
                break;
            }
            // Types 4 and 5 differ only in the kind name, 7人间 versus 九宫格, and share the icon_hn
            // icon.
            case 4: {
                if (item.getIs_guest() == 0) {
                    helper.setText(R.id.tv_dat_type, "7人间");
                } else {
                    helper.setText(R.id.tv_dat_type, "连线中");
                }
                helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_hn);
                break;
            }
            case 5: {
                if (item.getIs_guest() == 0) {
                    helper.setText(R.id.tv_dat_type, "九宫格");
                } else {
                    helper.setText(R.id.tv_dat_type, "连线中");
                }
                helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_hn);
                break;
            }
            case 6: {
                // Type 6 mirrors type 1: special_type 2 shows 专属房, otherwise 红娘房 or 相亲中 by
                // is_guest, but it uses icon_hn where type 1 uses icon_xqz.
                if (item.getSpecial_type() == 2) {
                    helper.setText(R.id.tv_dat_type, "专属房");
                    helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_xqz);
                } else {
                    if (item.getIs_guest() == 0) {
                        helper.setText(R.id.tv_dat_type, "红娘房");
                    } else {
                        helper.setText(R.id.tv_dat_type, "相亲中");
                    }
                    helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_hn);
                }
                break;
            }
            case 7: {
                // For PK rooms is_guest picks a host label (PK主持) or a guest label (PK嘉宾) instead
                // of a room name.
                if (item.getIs_guest() == 0) {
                      helper.setText(R.id.tv_dat_type, "PK主持");
                } else {
                    helper.setText(R.id.tv_dat_type, "PK嘉宾");
                }
                helper.setImageResource(R.id.imgs_dat_type, R.mipmap.icon_hn);
                break;
            }

        }

    }
}
