/*
 * Draws voice-room seats in layout_seat_item rows, each from an RCVoiceSeatInfo whose status
 * (empty, in use, locked) decides the look and whose extra JSON is parsed into VoiceUserdata for
 * avatar, nickname, income and garland animation. Full binds go through the two-argument convert,
 * which resets the row and redraws it. Partial updates arrive in the three-argument convert, where
 * the integer in the first payload picks which views to touch. mUserData is a single field shared
 * by all rows and overwritten on every parse, so it describes the seat being bound only when that
 * seat's extra was just parsed.
 */
package com.brilalia.crystalmarriage.ui.adapter.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class VoiceChatRoomMainAdapter extends BaseQuickAdapter<RCVoiceSeatInfo, MyHolder> {


    /**
     * Holds the VoiceUserdata parsed from the extra of whichever seat was parsed most recently;
     * nothing is stored per seat.
     */
    private VoiceUserdata mUserData;

    public VoiceChatRoomMainAdapter(List<RCVoiceSeatInfo> beanList) {
        super(R.layout.layout_seat_item, beanList);
    }

    /**
     * BaseQuickAdapter calls this on every bind; a non-empty payloads list comes from a notify
     * call that carried a payload, and an empty list means a full rebind, which is forwarded to
     * the two-argument convert.
     */
    @Override
    protected void convert(MyHolder helper, RCVoiceSeatInfo item, List<?> payloads) {
        super.convert(helper, item, payloads);
        int layoutPosition = helper.getLayoutPosition();
        // Only payloads.get(0) is read and it is cast to int, so callers must send an Integer; if
        // several payloads are merged for one row, all but the first are ignored.
        if (!payloads.isEmpty()) {
            WaveViews waveView = helper.getView(R.id.wv_seat_background);
            ImageView portrait = helper.getView(R.id.iv_user_portrait);
            ImageView ivIsMute = helper.getView(R.id.iv_is_mute);
            ImageView ivSeatStatus = helper.getView(R.id.iv_seat_status);
            TextView tvMemberName = helper.getView(R.id.tv_member_name);
            TextView tvGiftCount = helper.getView(R.id.tv_gift_count);
            SVGAImageView svga = helper.getView(R.id.svga_view);


            // Unlike the full bind, an empty extra does not reset mUserData here, so the in-use
            // cases below read whatever was parsed last, possibly for another seat.
            if(!TextUtils.isEmpty(item.getExtra())){
                mUserData = null;
                mUserData = new Gson().fromJson(item.getExtra(), VoiceUserdata.class);//解析json


            }

            Object payload = payloads.get(0);
            // The seat status decides which payload codes do anything: empty seats act on 5 and
            // reset the portrait for any other code, in-use seats act on 1 to 4, locked seats act
            // only on 6.
            switch (item.getStatus()) {
                case RCSeatStatusEmpty://空位
                    // Payload 5 applies the complete empty-seat look, the same steps as the empty
                    // case of the full bind.
                    if ((int) payload == 5) {
                        tvGiftCount.setVisibility(View.GONE);
                        ivIsMute.setVisibility(item.isMute() ? View.VISIBLE : View.GONE);
                        waveView.setVisibility(View.GONE);

                        portrait.setVisibility(View.GONE);
                        tvMemberName.setVisibility(View.VISIBLE);
                        ivSeatStatus.setVisibility(View.VISIBLE);
                        tvGiftCount.setVisibility(View.INVISIBLE);

                        tvMemberName.setCompoundDrawables(null, null, null, null);
                        ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
                        // Seats are labelled from one, so layoutPosition 0 shows "1号麦位" and
                        // layoutPosition 7 shows "8号麦位".
                        tvMemberName.setText(layoutPosition + 1 + "号麦位");

                        // The image is cleared and then set to the seat placeholder, replacing any
                        // avatar this recycled row showed before.
                        portrait.setImageResource(0);
                        portrait.setImageResource(R.mipmap.bg_seat_status);
                        portrait.setBackground(null);
                        portrait.setVisibility(View.VISIBLE);

                        svga.setVisibility(View.GONE);

                    } else {
                        portrait.setImageResource(0);
                        portrait.setImageResource(R.mipmap.bg_seat_status);
                        svga.setVisibility(View.GONE);
                    }
                    break;
                case RCSeatStatusUsing://在用状态
                    switch ((int) payload) {
                        // Payload 1 refreshes only the income text and the mute icon; the income
                        // is left unchanged when mUserData is null.
                        case 1:
                            System.out.println("总角标5:"+layoutPosition);
                            if (mUserData != null) {
                                tvGiftCount.setText(""+mUserData.getStreamIncome());
                            }
                            ivIsMute.setVisibility(item.isMute()?View.VISIBLE:View.GONE);
                            break;
                        case 2://说话状态
                            // Only the wave animation follows the speaking flag here; the mute
                            // icon and other views are not touched.
                            if (item.isSpeaking()) {
                                waveView.start();
                            } else {
                                waveView.stop();
                            }
                            System.out.println("-----说话" + item.isMute());
                            break;
                        // Payload 3 repeats the in-use part of the full bind, except that the wave
                        // animation follows mute rather than isSpeaking: a muted seat stops it and
                        // any unmuted seat starts it.
                        case 3://更新数据
                            System.out.println("-----数据");
                            waveView.setVisibility(View.VISIBLE);
                            // The portrait stays hidden unless user data is available; it is made
                            // visible again only inside the mUserData block below.
                            portrait.setVisibility(View.GONE);
                            tvMemberName.setVisibility(View.VISIBLE);
                            tvGiftCount.setVisibility(View.VISIBLE);
                            portrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                            ivIsMute.setVisibility(item.isMute() ? View.VISIBLE : View.GONE);
                            ivSeatStatus.setVisibility(View.GONE);
                            if (item.isMute()) {
                                waveView.stop();
                            } else {
                                waveView.start();
                            }
                            if(mUserData!=null){

                                portrait.setImageResource(0);
                                LogHelper.d("头像--" + mUserData.getUserAvatar() + "---" + mUserData.getUserNickname());
                                GlideLoader.setCirclePicture(getContext(), portrait, mUserData.getUserAvatar());
                                tvMemberName.setText(mUserData.getUserNickname());



                                tvGiftCount.setText(""+mUserData.getStreamIncome());

                                portrait.setVisibility(View.VISIBLE);
                                // The garland animation plays only when garlandSrc is non-empty,
                                // and is otherwise hidden so a previous occupant's garland does
                                // not stay on screen.
                                if (TextUtils.isEmpty(mUserData.getGarlandSrc())) {
                                    svga.setVisibility(View.GONE);
                                } else {
                                    svga.setVisibility(View.VISIBLE);
                                    SvgaUtils.setHeadPortrait(getContext(), svga, mUserData.getGarlandSrc());
                                }
                            }
                            break;
                        case 4://闭麦状态
                            ivIsMute.setVisibility(item.isMute() ? View.VISIBLE : View.GONE);
                            System.out.println("-----闭麦");
                            // The garland is hidden only when user data exists and has no
                            // garlandSrc; with mUserData null its visibility is left alone.
                            if (mUserData != null && TextUtils.isEmpty(mUserData.getGarlandSrc())) {
                                svga.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case RCSeatStatusLocking://锁定状态
                    // A locked seat reacts only to payload 6, which applies the full locked look;
                    // any other code leaves the row untouched.
                    if ((int) payload == 6) {
                        portrait.setVisibility(View.VISIBLE);
                        tvMemberName.setVisibility(View.VISIBLE);
                        ivSeatStatus.setVisibility(View.VISIBLE);
                        waveView.setVisibility(View.GONE);
                        tvGiftCount.setVisibility(View.INVISIBLE);
                        ivIsMute.setVisibility(item.isMute()?View.VISIBLE:View.GONE);
                        tvMemberName.setCompoundDrawables(null, null, null, null);

                        svga.setVisibility(View.GONE);

                        ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
                        tvMemberName.setText(layoutPosition + 1 + "号麦位");

                        portrait.setImageResource(R.mipmap.bg_seat_status);
                        portrait.setBackground(null);
                    }
                    break;
            }
        }else {
            System.out.println("-----走了全部");
            convert(helper,item);
        }
    }

    /**
     * Full bind for new rows, recycled rows and payload-less updates: it resets the portrait and
     * garland, parses the seat's extra, then draws according to status.
     */
    @Override
    protected void convert(MyHolder helper, RCVoiceSeatInfo item) {

        int layoutPosition = helper.getLayoutPosition();
        System.out.println("总角标:"+layoutPosition);
        WaveViews waveView = helper.getView(R.id.wv_seat_background);
        ImageView portrait = helper.getView(R.id.iv_user_portrait);
        ImageView ivIsMute = helper.getView(R.id.iv_is_mute);
        ImageView ivSeatStatus = helper.getView(R.id.iv_seat_status);
        TextView tvMemberName = helper.getView(R.id.tv_member_name);
        TextView tvGiftCount = helper.getView(R.id.tv_gift_count);
        SVGAImageView svga = helper.getView(R.id.svga_view);
        // The placeholder image and hidden garland are the starting point for every status, so
        // nothing from the seat this row showed earlier survives the rebind.
        portrait.setImageResource(R.mipmap.bg_seat_status);
        svga.setVisibility(View.GONE);


        // Here an empty extra clears mUserData, so an in-use seat without extra gets no avatar,
        // name or income and its portrait stays hidden; malformed JSON makes Gson throw, and
        // nothing here catches it.
        if(!TextUtils.isEmpty(item.getExtra())){
            mUserData = null;
            mUserData = new Gson().fromJson(item.getExtra(), VoiceUserdata.class);//解析json

        }else {
            mUserData = null;
            svga.setVisibility(View.GONE);

        }


        // A status outside these three cases keeps only the reset done above.
        switch (item.getStatus()) {
            case RCSeatStatusEmpty://空位
                tvGiftCount.setVisibility(View.GONE);
                ivIsMute.setVisibility(item.isMute() ? View.VISIBLE : View.GONE);
                waveView.setVisibility(View.GONE);

                portrait.setVisibility(View.GONE);
                tvMemberName.setVisibility(View.VISIBLE);
                ivSeatStatus.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the income text's space in the layout, so the
                // other seat views do not shift.
                tvGiftCount.setVisibility(View.INVISIBLE);

                tvMemberName.setCompoundDrawables(null, null, null, null);
                ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_enter);
                // Label numbering starts at one: the row at layoutPosition 2 reads "3号麦位".
                tvMemberName.setText(layoutPosition + 1 + "号麦位");

                portrait.setImageResource(0);
                portrait.setImageResource(R.mipmap.bg_seat_status);
                portrait.setBackground(null);
                portrait.setVisibility(View.VISIBLE);

                svga.setVisibility(View.GONE);
                break;
            // In the full bind the wave animation follows isSpeaking, whereas payload 3 drives it
            // from the mute flag.
            case RCSeatStatusUsing://在用状态
                waveView.setVisibility(View.VISIBLE);
                portrait.setVisibility(View.GONE);
                tvMemberName.setVisibility(View.VISIBLE);
                tvGiftCount.setVisibility(View.VISIBLE);
                portrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                ivIsMute.setVisibility(item.isMute() ? View.VISIBLE : View.GONE);
                ivSeatStatus.setVisibility(View.GONE);
                if (item.isSpeaking()) {
                    waveView.start();
                } else {
                    waveView.stop();
                }
                // Without parsed user data the portrait remains hidden, and the name and income
                // keep whatever text the recycled row last had.
                if(mUserData!=null){

                    portrait.setImageResource(0);
                    LogHelper.d("头像--" + mUserData.getUserAvatar() + "---" + mUserData.getUserNickname());
                    GlideLoader.setCirclePicture(getContext(), portrait, mUserData.getUserAvatar());
                    tvMemberName.setText(mUserData.getUserNickname());



                    tvGiftCount.setText(""+mUserData.getStreamIncome());

                    portrait.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mUserData.getGarlandSrc())) {
                        svga.setVisibility(View.GONE);
                    } else {
                        svga.setVisibility(View.VISIBLE);
                        SvgaUtils.setHeadPortrait(getContext(), svga, mUserData.getGarlandSrc());
                    }
                }



                break;
            // A locked seat still shows the mute icon according to isMute, and hides the income
            // text with INVISIBLE so its space is kept.
            case RCSeatStatusLocking://锁定状态
                portrait.setVisibility(View.VISIBLE);
                tvMemberName.setVisibility(View.VISIBLE);
                ivSeatStatus.setVisibility(View.VISIBLE);
                waveView.setVisibility(View.GONE);
                tvGiftCount.setVisibility(View.INVISIBLE);
                ivIsMute.setVisibility(item.isMute()?View.VISIBLE:View.GONE);
                tvMemberName.setCompoundDrawables(null, null, null, null);

                ivSeatStatus.setImageResource(R.mipmap.ic_seat_status_locked);
                tvMemberName.setText(layoutPosition + 1 + "号麦位");

                portrait.setImageResource(R.mipmap.bg_seat_status);
                portrait.setBackground(null);
                svga.setVisibility(View.GONE);
                break;
        }
    }
}
