/*
 * Renders each entry of a live-room chat feed as one of several row layouts, chosen by the item
 * type that the constructor maps to a layout. The convert method switches on the holder's view
 * type and fills that row: notices, join and follow lines, chat lines, gift lines, dice results,
 * voice clips, a host profile card and assistant prompts. Most rows repeat the same steps: load a
 * round avatar, show or hide an SVGA frame from the user's garland, set a VIP badge, then append
 * coloured text and bitmap spans to a SpanLite in order and call active() last. Voice rows hand
 * playback to the shared RCAudioPlayManager singleton, and profile rows parse JSON content with
 * the shared Gson and host a nested photo grid. The svgaImg and mPhotos fields are overwritten by
 * every bind that uses them, so they hold whatever the most recent such bind set.
 */
package com.brilalia.crystalmarriage.ui.adapter.live;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.HomePageBean;
import com.brilalia.crystalmarriage.core.bean.RCChatroomVoiceBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.view.span.SpanBuilder;
import com.brilalia.crystalmarriage.view.span.SpanLite;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IAudioPlayListener;

/**
 * BaseMultiItemQuickAdapter reads each item's type, inflates the layout registered for that type,
 * and then calls convert with a MyHolder for that layout.
 */
public class LiveChatListAdapter extends BaseMultiItemQuickAdapter<ChatListLayoutBean, MyHolder> {

    /**
     * Parses the JSON content of voice rows (case 8) and host profile rows (case 9); it keeps no
     * per-row state, so one instance serves every bind.
     */
    private Gson gson = new Gson();

    /**
     * Reassigned to the SVGA view of whichever row is being bound in cases 2, 3 and 5 to 9. After
     * convert returns, it points at the last such row, not at any particular one.
     */
    private SVGAImageView svgaImg;

    private boolean isSadmin;

    /**
     * Replaced by a new list on each bind of a host profile row and handed to that row's photo
     * adapter. Each nested adapter therefore keeps the list it was built with.
     */
    private List<String> mPhotos;

    /**
     * Each number passed to addItemType must match the type an item reports and the case that
     * handles it in convert. Types 3 and 7 share the gift layout, 5 and 6 the dice layout, and 10
     * and 11 the assistant layout, so those cases look up the same view ids.
     */
    public LiveChatListAdapter(List<ChatListLayoutBean> data) {
        super(data);

        addItemType(0, R.layout.item_list_tips);
        addItemType(1, R.layout.item_list_join);
        addItemType(2, R.layout.item_list_speak);
        addItemType(3, R.layout.item_list_gift);
        addItemType(5, R.layout.item_list_sieve);
        addItemType(6, R.layout.item_list_sieve);
        addItemType(7, R.layout.item_list_gift);
        addItemType(8, R.layout.item_list_voice);
        addItemType(9, R.layout.item_list_anchor);
        addItemType(10, R.layout.item_list_assistant);
        addItemType(11, R.layout.item_list_assistant);



    }

    /**
     * Runs on every bind, including rebinds of recycled views. Each case therefore sets the views
     * it touches on both branches of each choice; the SVGA frame, for example, is made VISIBLE or
     * INVISIBLE every time, not only when a garland exists.
     */
    @Override
    protected void convert(MyHolder helper, final ChatListLayoutBean item) {

        // The holder's view type equals the item type that picked the layout, so each case looks
        // up only ids that its own layout contains.
        switch (helper.getItemViewType()) {
            //公告提示项
            case 0:
                //title为空时隐藏标题，只显示内容
                if(TextUtils.isEmpty(item.getTitle())){

                    // With no title, both tip views are hidden and the content goes into the
                    // single speak-name view. Both branches toggle all three views because a
                    // recycled row may arrive in the other state.
                    helper.getView(R.id.tv_chat_tips_title).setVisibility(View.GONE);
                    helper.getView(R.id.tv_chat_tips_content).setVisibility(View.GONE);
                    helper.getView(R.id.tv_chat_speak_name).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_chat_speak_name, item.getContent());

                }else {

                    helper.getView(R.id.tv_chat_tips_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_chat_tips_content).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_chat_speak_name).setVisibility(View.GONE);
                    helper.setText(R.id.tv_chat_tips_title, item.getTitle());
                    helper.setText(R.id.tv_chat_tips_content, item.getContent());

                }

                System.out.println("积攒："+ item.getContent());

                break;

            //用户入场提示项
            case 1:

                // Every join branch below sets both the container background and the imgs_dog
                // visibility, so a recycled join row never keeps the previous row's style.
                TextView tvJoin = helper.getView(R.id.tv_chat_join);
                ImageView join_vip = helper.getView(R.id.join_vip);
                ImageView imgs_dog = helper.getView(R.id.imgs_dog);
                SVGAImageView  svga_join = helper.getView(R.id.svga_join);
                RelativeLayout linJoin = helper.getView(R.id.lin_join);


                // Vip type 0 hides the badge, while 1 and 2 show one of two badge images. Any
                // other value leaves the badge as the recycled view had it.
                switch (item.getVip_type()) {
                    case 0: //普通用户
                        join_vip.setVisibility(View.GONE);
                        break;
                    case 1:
                        join_vip.setVisibility(View.VISIBLE);
                        join_vip.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        join_vip.setVisibility(View.VISIBLE);
                        join_vip.setImageResource(R.mipmap.icon_cjv);
                        break;
                }

                // The avatar URL gets query parameters asking the image host to resize it to 100
                // by 100. Every row that shows an avatar uses the same suffix.
                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");


                // A null or empty garland hides the frame with INVISIBLE rather than GONE, so the
                // frame keeps its space beside the avatar.
                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svga_join.setVisibility(View.VISIBLE);
                    System.out.println("svga:"+item.getUser_garland());
                    SvgaUtils.setHeadPortrait(getContext(), svga_join, item.getUser_garland());

                }else {
                    svga_join.setVisibility(View.INVISIBLE);
                    System.out.println("svga:没有");
                }

                // SpanLite gathers spans in the order they are appended and applies them to tvJoin
                // only when the chosen branch calls active().
                SpanLite lite0 = SpanLite.with(tvJoin);

                String shownName;
                // Names longer than six characters are cut to the first six plus "...": "ABCDEFGH"
                // becomes "ABCDEF...", while a six-character name is shown whole. The nickname
                // must be non-null for length() to work.
                if (item.getNickname().length() > 6) { //如果用户名长度超过6， 则截取
                    shownName = item.getNickname().substring(0, 6);
                    shownName += "...";
                } else {
                    shownName = item.getNickname();
                }

                // The checks run in order and the first match wins: message types 1, 2 and 3, then
                // the guard flag, then level above 18, then vip type 2, and otherwise a plain
                // join. A guard at level 20 gets the guard style, and a type 2 message from a
                // guard still gets the type 2 style.
                if (item.getType()==1){

                    //设置背景
                    linJoin.setBackgroundResource(R.drawable.bg_shape_black_chat);
                    //隐藏爵位
                    imgs_dog.setVisibility(View.GONE);

                    //设置昵称
                    lite0.append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                    //设置文本
                    .append(SpanBuilder.Builder("关注了主播").drawTextColor(0xffffffff).build())
                    .active();

                }else if (item.getType()==2){
                    //设置背景
                    linJoin.setBackgroundResource(R.drawable.bg_shape_black_chat);
                    //隐藏爵位
                    imgs_dog.setVisibility(View.GONE);

                    //设置昵称和文本
                    lite0.append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r\r" +item.getContent()).drawTextColor(0xffe3cf57).build())
                            .active();

                }else if (item.getType()==3){
                    //设置背景
                    linJoin.setBackgroundResource(R.drawable.bg_shape_black_chat);
                    //隐藏爵位
                    imgs_dog.setVisibility(View.GONE);

                    //设置昵称和文本
                    lite0.append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r\r" +item.getContent()).drawTextColor(0xffff5844).build())
                            .active();


                }else if (item.getIs_honey() == 1) {
                    // Guard joins use the guard background and put a decoded guard_join bitmap
                    // span before the name and the fixed entry text.
                    linJoin.setBackgroundResource(R.mipmap.imgs_guard);
                    imgs_dog.setVisibility(View.GONE);
                    lite0.append(SpanBuilder.Builder("\r\rguard\r\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.guard_join)).build())
                            .append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r守护进入房间").drawTextColor(0xffffffff).build())
                            .active();
                } else if (item.getLevel() > 18) {

                    // Only levels strictly above 18 get here, so level 19 gets the level
                    // background, a visible imgs_dog and the fixed "土豪" label, while level 18
                    // falls through to the checks below.
                    linJoin.setBackgroundResource(R.mipmap.imgs_grade);
                    imgs_dog.setVisibility(View.VISIBLE);
                    lite0.append(SpanBuilder.Builder("\r土豪\r\r").drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r\r进入房间").drawTextColor(0xffffffff).build())
                            .active();

                } else if (item.getVip_type()==2) {

                    // Reached only by super-vip users (vip type 2) who are neither guards nor
                    // above level 18; they get the member background and a "超级会员" label.
                    imgs_dog.setVisibility(View.GONE);
                    linJoin.setBackgroundResource(R.mipmap.imgs_member);
                    lite0.append(SpanBuilder.Builder("\r超级会员").drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r\r进入房间").drawTextColor(0xffffffff).build())
                            .active();
                } else {
                    // Every other join shows the name followed by the item's own content, both in
                    // white, on the default black background.
                    linJoin.setBackgroundResource(R.drawable.bg_shape_black_chat);
                    imgs_dog.setVisibility(View.GONE);
                    lite0.append(SpanBuilder.Builder("\r" + shownName).drawTextColor(0xffffffff).build())
                            .append(SpanBuilder.Builder("\r\r" +item.getContent()).drawTextColor(0xffffffff).build())
                            .active();

                }


                break;


            //用户喊话
            case 2:

                // Chat lines build one text run in this order: level badge, optional guard, admin,
                // super and status icons, then the coloured name, gender icon, colon and content.
                TextView tvSpeakName = helper.getView(R.id.tv_chat_speak_name);
                ImageView speak_vip = helper.getView(R.id.speak_vip);
                ImageView rc_warning = helper.getView(R.id.rc_warning);
                svgaImg = helper.getView(R.id.svga_img);


                // Same badge rule as join rows: 0 hides, 1 and 2 choose an image, and other values
                // leave the view unchanged.
                switch (item.getVip_type()) {
                    case 0:
                        speak_vip.setVisibility(View.GONE);
                        break;
                    case 1:
                        speak_vip.setVisibility(View.VISIBLE);
                        speak_vip.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        speak_vip.setVisibility(View.VISIBLE);
                        speak_vip.setImageResource(R.mipmap.icon_cjv);
                        break;
                }



                // Gender 1 maps to icon_nr and 2 maps to icon_womans. Gender 0, or any other
                // value, leaves 0, and that 0 is passed unchanged to decodeResource for the gender
                // span.
                int tempRes = 0;
                switch (item.getGender()) {
                    case 0:
                        tempRes = 0;
                        break;
                    case 1:
                        tempRes = R.mipmap.icon_nr;
                        break;
                    case 2:
                        tempRes = R.mipmap.icon_womans;
                        break;
                }
                final int gender =  tempRes;
                // The warning icon shows only when the title is exactly "1"; any other title hides
                // it, which resets a recycled row.
                if ((item.getTitle().equals("1"))){
                    rc_warning.setVisibility(View.VISIBLE);
                }else{
                    rc_warning.setVisibility(View.GONE);
                }

                // Avatar and garland frame follow the same rules as join rows.
                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");

                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {
                    svgaImg.setVisibility(View.INVISIBLE);

                }


                // The level badge is a bitmap made by drawing "LV" plus the level centred on
                // icon_dj, so level 7 yields a badge reading LV7.
                SpanLite lite = SpanLite.with(tvSpeakName)
                        .append(SpanBuilder.Builder("\rd\r").drawImageBitmap(getContext(), CommonUtils.drawTextToCenter(getContext(), R.mipmap.icon_dj, "LV" + item.getLevel())).build());
                // Each optional icon is preceded by its own \r span. Several flags can be set at
                // once, and their icons then appear in the fixed order guard, admin, super.
                if (item.getIs_honey() == 1) {
                    lite.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.guard_join)).build());

                }
                if (item.getIs_admin() == 1) {
                    lite.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.imgs_tube)).build());
                }
                if (item.getIs_super() == 1) {
                    lite.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.image_cg)).build());
                }

                // The status icon needs both message type 6 and user status 1. Gender 1 picks
                // imgs_male_month, and every other gender, including 0, picks img_matchmaker.
                if (item.getType() == 6 && item.getUser_status() == 1) {
                    lite.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rhn\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), item.getGender() == 1 ? R.mipmap.imgs_male_month : R.mipmap.img_matchmaker)).build());
                }
                // Name colour follows gender: 1 gets one colour, and every other value gets the
                // second. The colon has a colour of its own, and the content is white.
                lite.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(item.getGender() == 1 ? 0xff93c4e8 : 0xfff6c7d1).build())
                        .append(SpanBuilder.Builder("gender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), gender)).build())
                        .append(SpanBuilder.Builder(":\r").drawTextColor(0xffa36eff).build())
                        .append(SpanBuilder.Builder(item.getContent()).drawTextColor(0xffffffff).build())
                        .active();

                break;

            //礼物
            case 3:

                // Gift rows build the same leading badges as chat lines but use a single colour
                // for the name and message. They have no super icon.
                TextView tvGift = helper.getView(R.id.tv_chat_gift);
                ImageView gift_vip = helper.getView(R.id.gift_vip);
                svgaImg = helper.getView(R.id.svga_img);

                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");

                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {
                    svgaImg.setVisibility(View.INVISIBLE);

                }

                switch (item.getVip_type()) {
                    case 0:
                        gift_vip.setVisibility(View.GONE);
                        break;
                    case 1:
                        gift_vip.setVisibility(View.VISIBLE);
                        gift_vip.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        gift_vip.setVisibility(View.VISIBLE);
                        gift_vip.setImageResource(R.mipmap.icon_cjv);
                        break;
                }


                // Same gender-to-icon mapping as chat lines, with 0 for unknown genders.
                int sRes = 0;
                switch (item.getGender()) {
                    case 0:
                        sRes = 0;
                        break;
                    case 1:
                        sRes = R.mipmap.icon_nr;
                        break;
                    case 2:
                        sRes = R.mipmap.icon_womans;
                        break;
                }
                final int res = sRes;

                SpanLite lite2 = SpanLite.with(tvGift)
                        .append(SpanBuilder.Builder("\rd\r").drawImageBitmap(getContext(), CommonUtils.drawTextToCenter(getContext(), R.mipmap.icon_dj, "LV" + item.getLevel())).build());

                if (item.getIs_honey() == 1) {
                    lite2.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.guard_join)).build());

                }
                if (item.getIs_admin() == 1) {
                    lite2.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.imgs_tube)).build());
                }

                // Same status-icon rule as chat lines: message type 6 with user status 1.
                if (item.getType() == 6 && item.getUser_status() == 1) {
                    lite2.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rhn\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), item.getGender() == 1 ? R.mipmap.imgs_male_month : R.mipmap.img_matchmaker)).build());
                }
                // Message type 1 is a gift sent through the surprise box. The text names the box,
                // the streamer and the gift in brackets, then adds the optional gift bitmap, then
                // user_status followed by "钻", so a user_status of 520 reads 520钻.
                if (item.getType() == 1) {

                    lite2.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(0xffdc143c).build())
                            .append(SpanBuilder.Builder("mGender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), res)).build())
                            .append(SpanBuilder.Builder(":\r").drawTextColor(0xffdc143c).build())
                            .append(SpanBuilder.Builder("通过【").drawTextColor(0xffdc143c).build())
                            .append(SpanBuilder.Builder("惊喜礼盒").drawTextColor(0xffe3cf57).build())
                            .append(SpanBuilder.Builder("】送给" + item.getStreamer_nickname() + "一个【" + item.getContent() + "】").drawTextColor(0xffdc143c).build())
                            ;

                    // The gift image span is added only when the item carries a bitmap. Without
                    // one, the text simply runs on to the amount, with nothing in its place.
                    if (item.getmResource() != null){
                        lite2.append(SpanBuilder.Builder("imgsUrl").drawImageBitmap(getContext(), item.getmResource()).build());
                    }


                    // active() runs only after the last append, so the optional image sits between
                    // the gift name and the amount.
                    lite2.append(SpanBuilder.Builder(item.getUser_status() + "钻").drawTextColor(0xffdc143c).build())

                            .active();
                } else {

                    // Other gifts read "送给" plus the streamer nickname and the gift content,
                    // followed by the bitmap if present. active() is called separately because the
                    // optional image append has to come before it.
                    lite2.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(0xffdc143c).build())
                            .append(SpanBuilder.Builder("mGender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), res)).build())
                            .append(SpanBuilder.Builder(":\r").drawTextColor(0xffdc143c).build())
                            .append(SpanBuilder.Builder("送给" + item.getStreamer_nickname() + "\r" + item.getContent() + "\r\r").drawTextColor(0xffdc143c).build());

                    if (item.getmResource() != null){
                        lite2.append(SpanBuilder.Builder("imgsUrl").drawImageBitmap(getContext(), item.getmResource()).build());
                    }
                    lite2.active();


                }

                break;

            // Static dice result: same header as a gift row, but the text stops at the colon and
            // the dice face is shown in img_sieve.
            case 5:

                TextView tvGift1= helper.getView(R.id.tv_chat_gift);
                ImageView gift_vip1 = helper.getView(R.id.gift_vip);
                ImageView img_sieve = helper.getView(R.id.img_sieve);
                svgaImg = helper.getView(R.id.svga_img);

                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");

                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {

                    svgaImg.setVisibility(View.INVISIBLE);

                }
                // Same vip badge rule as the other rows.
                switch (item.getVip_type()) {
                    case 0:
                        gift_vip1.setVisibility(View.GONE);
                        break;
                    case 1:
                        gift_vip1.setVisibility(View.VISIBLE);
                        gift_vip1.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        gift_vip1.setVisibility(View.VISIBLE);
                        gift_vip1.setImageResource(R.mipmap.icon_cjv);
                        break;
                }


                // Same gender-to-icon mapping, used for the gender span after the name.
                int sRes2 = 0;
                switch (item.getGender()) {
                    case 0:
                        sRes2 = 0;
                        break;
                    case 1:
                        sRes2 = R.mipmap.icon_nr;
                        break;
                    case 2:
                        sRes2 = R.mipmap.icon_womans;
                        break;
                }
                final int res4 = sRes2;

                SpanLite lite3 = SpanLite.with(tvGift1)
                        .append(SpanBuilder.Builder("\rd\r").drawImageBitmap(getContext(), CommonUtils.drawTextToCenter(getContext(), R.mipmap.icon_dj, "LV" + item.getLevel())).build());

                if (item.getIs_honey() == 1) {
                    lite3.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.guard_join)).build());

                }
                if (item.getIs_admin() == 1) {
                    lite3.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.imgs_tube)).build());
                }

                lite3.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(0xffdc143c).build())
                        .append(SpanBuilder.Builder("mGender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), res4)).build())
                        .append(SpanBuilder.Builder(":\r").drawTextColor(0xffdc143c).build())
                        .active();

                Resources resources = getContext().getResources();//得到资源
                // Content must be a decimal integer string. It is parsed and put into a mipmap
                // name, so "3" and "03" both load the drawable named dice3. Non-numeric content
                // makes parseInt throw, and for an unknown name getIdentifier returns 0, which
                // makes getDrawable throw.
                img_sieve.setImageDrawable(resources.getDrawable(resources.getIdentifier("dice" + Integer.parseInt(item.getContent()), "mipmap", getContext().getPackageName())));

                break;
            // Animated dice: same layout as case 5 but without level or role icons. The parsed
            // content goes to newPassiveSieveAnimation, which drives img_sieve1, so content again
            // must parse as an integer.
            case 6:

                TextView tvGift2 = helper.getView(R.id.tv_chat_gift);
                ImageView gift_vip2 = helper.getView(R.id.gift_vip);
                ImageView img_sieve1 = helper.getView(R.id.img_sieve);
                svgaImg = helper.getView(R.id.svga_img);

                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {
                    svgaImg.setVisibility(View.INVISIBLE);

                }

                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");


                switch (item.getVip_type()) {
                    case 0:
                        gift_vip2.setVisibility(View.GONE);
                        break;
                    case 1:
                        gift_vip2.setVisibility(View.VISIBLE);
                        gift_vip2.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        gift_vip2.setVisibility(View.VISIBLE);
                        gift_vip2.setImageResource(R.mipmap.icon_cjv);
                        break;
                }


                // Same gender-to-icon mapping, used only for the gender span.
                int sRes3 = 0;
                switch (item.getGender()) {
                    case 0:
                        sRes3 = 0;
                        break;
                    case 1:
                        sRes3 = R.mipmap.icon_nr;
                        break;
                    case 2:
                        sRes3 = R.mipmap.icon_womans;
                        break;
                }
                final int res3 = sRes3;

                SpanLite lite1 = SpanLite.with(tvGift2);

                lite1.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(0xffdc143c).build())
                        .append(SpanBuilder.Builder("mGender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), res3)).build())
                        .append(SpanBuilder.Builder(":\r").drawTextColor(0xffdc143c).build())
                        .active();

                //调用动画
                CommonUtils.newPassiveSieveAnimation(getContext(),img_sieve1, Integer.parseInt(item.getContent()));

                break;

            //礼物动画
            case 7:

                // Gift animation rows build the same text as the plain gift branch of case 3. They
                // always end with the fixed svga_ts icon drawn at 40 by 40 instead of an item
                // bitmap.
                TextView tvGift3 = helper.getView(R.id.tv_chat_gift);
                ImageView gift_vip3 = helper.getView(R.id.gift_vip);
                svgaImg = helper.getView(R.id.svga_img);

                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {
                    svgaImg.setVisibility(View.INVISIBLE);

                }

                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");

                switch (item.getVip_type()) {
                    case 0:
                        gift_vip3.setVisibility(View.GONE);
                        break;
                    case 1:
                        gift_vip3.setVisibility(View.VISIBLE);
                        gift_vip3.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        gift_vip3.setVisibility(View.VISIBLE);
                        gift_vip3.setImageResource(R.mipmap.icon_cjv);
                        break;
                }


                // Same gender-to-icon mapping as the other gift rows.
                int sRes4 = 0;
                switch (item.getGender()) {
                    case 0:
                        sRes4 = 0;
                        break;
                    case 1:
                        sRes4 = R.mipmap.icon_nr;
                        break;
                    case 2:
                        sRes4 = R.mipmap.icon_womans;
                        break;
                }
                final int res5 = sRes4;

                SpanLite lite4 = SpanLite.with(tvGift3)
                        .append(SpanBuilder.Builder("\rd\r").drawImageBitmap(getContext(), CommonUtils.drawTextToCenter(getContext(), R.mipmap.icon_dj, "LV" + item.getLevel())).build());

                if (item.getIs_honey() == 1) {
                    lite4.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.guard_join)).build());

                }
                if (item.getIs_admin() == 1) {
                    lite4.append(SpanBuilder.Builder("\r").build())
                            .append(SpanBuilder.Builder("\rvip\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.imgs_tube)).build());
                }

                lite4.append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(0xffdc143c).build())
                        .append(SpanBuilder.Builder("mGender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), res5)).build())
                        .append(SpanBuilder.Builder(":\r").drawTextColor(0xffdc143c).build())
                        .append(SpanBuilder.Builder("送给" + item.getStreamer_nickname() + "\r" + item.getContent() + "\r\r").drawTextColor(0xffdc143c).build())
                        .append(SpanBuilder.Builder("imgsUrl").drawImageWidthHeight(getContext(), R.mipmap.svga_ts, 40, 40).build())
                        .active();

                break;

            //用户之间语音
            case 8:

                // Voice rows reuse the chat-line ids for name and badge and add a duration label
                // and a tappable play area.
                TextView tvReply = helper.getView(R.id.tv_chat_speak_name);
                ImageView imgVipHe = helper.getView(R.id.speak_vip);

                svgaImg = helper.getView(R.id.svga_img);

                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");


                if (!TextUtils.isEmpty(item.getUser_garland())) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getUser_garland());

                }else {

                    svgaImg.setVisibility(View.INVISIBLE);

                }
                // Same gender-to-icon mapping; it is used directly, without a final copy, because
                // no lambda here reads it.
                int resourceSex = 0;
                switch (item.getGender()) {
                    case 0:
                        resourceSex = 0;
                        break;
                    case 1:
                        resourceSex = R.mipmap.icon_nr;
                        break;
                    case 2:
                        resourceSex = R.mipmap.icon_womans;
                        break;
                }

                switch (item.getVip_type()) {
                    case 0:
                        imgVipHe.setVisibility(View.GONE);
                        break;
                    case 1:
                        imgVipHe.setVisibility(View.VISIBLE);
                        imgVipHe.setImageResource(R.mipmap.icon_pvip);
                        break;
                    case 2:
                        imgVipHe.setVisibility(View.VISIBLE);
                        imgVipHe.setImageResource(R.mipmap.icon_cjv);
                        break;
                }

                // Unlike chat lines, voice rows show no level or role icons, only the coloured
                // name, gender icon and colon.
                SpanLite.with(tvReply)
                        .append(SpanBuilder.Builder("\r" + item.getNickname()).drawTextColor(item.getGender() == 1 ? 0xff93c4e8 : 0xfff6c7d1).build())
                        .append(SpanBuilder.Builder("gender").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), resourceSex)).build())
                        .append(SpanBuilder.Builder(":\r").drawTextColor(0xffa36eff).build())
                        .active();

                //把语音内容转成实体类
                RCChatroomVoiceBean voiceBean = gson.fromJson(item.getContent(), RCChatroomVoiceBean.class);
                // Content must be JSON for RCChatroomVoiceBean. The duration is shown with two
                // apostrophes after it, so a duration of 12 reads 12''.
                helper.setText(R.id.tv_voice_duration, String.format("%s''", voiceBean.getDuration()));
                // The play icon's drawable must be an AnimationDrawable or the cast throws. It is
                // stopped on every bind so a recycled row does not keep animating for an earlier
                // clip.
                final AnimationDrawable voiceAnimation = (AnimationDrawable) ((ImageView) helper.getView(R.id.iv_paly_voice_id)).getDrawable();
                voiceAnimation.stop();
                System.out.println("播放地址："+voiceBean.getPath());
                // The listener captures this row's voiceBean and animation and replaces any
                // listener the recycled view had.
                helper.getView(R.id.ll_paly_voice_id).setOnClickListener(v -> {

                    // Tapping the clip the shared player is already playing stops it. Tapping any
                    // other clip, or tapping while nothing plays, starts this one. The match
                    // compares the path text with the playing Uri's toString.
                    if (RCAudioPlayManager.getInstance().isPlaying() && TextUtils.equals(voiceBean.getPath(), RCAudioPlayManager.getInstance().getPlayingUri().toString())) {
                        RCAudioPlayManager.getInstance().stopPlay();
                    } else {

                            // The callbacks link the shared player back to this row's animation:
                            // start it on play, and on stop or completion stop it and select frame
                            // 0, so the icon rests on its first frame.
                            RCAudioPlayManager.getInstance().startPlay(getContext(), Uri.parse(voiceBean.getPath()), new IAudioPlayListener() {

                                @Override
                                public void onStart(Uri uri) {
                                    voiceAnimation.start();

                                }

                                @Override
                                public void onStop(Uri uri) {
                                    voiceAnimation.stop();
                                    voiceAnimation.selectDrawable(0);
                                }

                                @Override
                                public void onComplete(Uri uri) {
                                    voiceAnimation.stop();
                                    voiceAnimation.selectDrawable(0);
                                }

                            });

                    }
                });



                break;


            // Host profile card: garland frame, a name with a fixed "(主播)" suffix, one data line
            // from JSON content and a photo grid.
            case 9:


                GlideLoader.setCirclePicture(getContext(), (ImageView)helper.getView(R.id.item_head), item.getUser_avatar()+"?x-oss-process=image/resize,m_mfit,h_100,w_100");

                svgaImg = helper.getView(R.id.svga_img);
                //是否有svga
                Map<String, String> datas = CommonUtils.parseData(item.getUser_garland());
                // user_garland is turned into a map by CommonUtils.parseData and looked up by the
                // item's user id. If that gives nothing, streamer_nickname is used as the SVGA
                // source, and the frame is hidden only when both are empty.
                if (!TextUtils.isEmpty(datas.get(item.getUser_id()))) {

                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, datas.get(item.getUser_id()));

                }else if (!TextUtils.isEmpty(item.getStreamer_nickname())){
                    svgaImg.setVisibility(View.VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svgaImg, item.getStreamer_nickname());
                }else {
                    svgaImg.setVisibility(View.INVISIBLE);
                }

                // Content must be JSON for HomePageBean. Its fields build the data line below, so
                // age 28 and height 170 read ...·28岁·...·170cm.
                HomePageBean hBean = gson.fromJson(item.getContent(), HomePageBean.class);

                helper.setText(R.id.tv_anchor_name, item.getNickname()+"(主播)");
                helper.setText(R.id.tv_data, hBean.getCity()+"·"+hBean.getAge()+"岁·"+hBean.getJob()+"·"+hBean.getHeight()+"cm");

                RecyclerView data_id_re = (RecyclerView) helper.getView(R.id.anchor_image);

                // A new four-column GridLayoutManager and a new adapter are set on every bind, so
                // a recycled card never shows the previous host's photos.
                data_id_re.setLayoutManager(new GridLayoutManager(getContext(), 4));  //设置类型
                mPhotos = new ArrayList<>();
                mPhotos.clear();
                // At most four photos are kept: six photos give the first four, and three give all
                // three. getPhotos must be non-null for size() to work.
                if (hBean.getPhotos().size() > 3){
                    mPhotos.add(hBean.getPhotos().get(0));
                    mPhotos.add(hBean.getPhotos().get(1));
                    mPhotos.add(hBean.getPhotos().get(2));
                    mPhotos.add(hBean.getPhotos().get(3));
                }else {
                    mPhotos.addAll(hBean.getPhotos());
                }
                final AnchorImageAdapter anchorImageAdapter = new AnchorImageAdapter(mPhotos);
                data_id_re.setAdapter(anchorImageAdapter);
//        点击相册，放大查看
                anchorImageAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    // The tapped photo anchors the viewer's opening animation. The nested
                    // adapter's whole list becomes the viewer's pages, opened at the tapped
                    // position, on a fixed dark background with imgs_err as the error image.
                    ImageView imageView = view.findViewById(R.id.imgs_anchor);

                    ArrayList<Object> mImageList = new ArrayList<>();
                    mImageList.addAll(adapter.getData());

                    new XPopup.Builder(getContext())
                            .asImageViewer(imageView, position1, mImageList, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView imageViewerPopupView, int position) {
                                    // When the viewer moves to another page, it takes the child at
                                    // that position from the tapped image's parent as the source
                                    // view for its closing animation.
                                    imageViewerPopupView.updateSrcView((ImageView) ((ViewGroup) imageView.getParent()).getChildAt(position));

                                }
                            }, new SmartGlideImageLoader(R.mipmap.imgs_err), null).show();
                });



                break;

            // The pronoun follows gender: 1 gives 他, and every other value, including 0, gives 她.
            // It is followed by a fixed invitation and the sqlm_1 image span.
            case 10: //小助手

                TextView tv_chat_assis = helper.getView(R.id.tv_chat_assis_name);
                String name = item.getGender() == 1 ? "他" : "她";
                SpanLite.with(tv_chat_assis)
                        .append(SpanBuilder.Builder("直播小助手：").drawTextColor(0xffa36eff).build())
                        .append(SpanBuilder.Builder("觉得" + name + "不错？申请连麦，聊聊看呗！").drawTextColor(0xffffffff).build())
                        .append(SpanBuilder.Builder("\rhn\r").drawImageBitmap(getContext(), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.sqlm_1)).build())
                        .active();
                break;
            // A fixed thank-you line with an underlined call to action. No item fields are read,
            // so every type 11 row looks the same.
            case 11:
                TextView four_assis = helper.getView(R.id.tv_chat_assis_name);
                SpanLite.with(four_assis)
                        .append(SpanBuilder.Builder("直播小助手：").drawTextColor(0xffa36eff).build())
                        .append(SpanBuilder.Builder("感谢关注！觉得主播不错，就加入Ta的守护大家庭吧").drawTextColor(0xffffffff).build())
                        .append(SpanBuilder.Builder("立即守护>>>").drawTextColor(0xffa36eff).drawUnderline().build())
                        .active();
                break;

        }


    }


}
