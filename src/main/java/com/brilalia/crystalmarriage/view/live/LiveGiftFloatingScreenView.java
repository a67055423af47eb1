/*
 * Shows gifts sent in the live room as a floating list driven by a RewardLayout. The constructors
 * inflate the layout and install a GiftAdapter, and addBean hands each SendGiftBean to that
 * layout. The adapter fills a new row in onInit, merges a repeat of the same gift from the same
 * sender in onUpdate, and supplies the enter and exit animations. The running total lives in the
 * bean's theGiftCount: onInit seeds it and onUpdate adds to it, so later combos keep counting from
 * the stored value.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.SendGiftBean;
import com.brilalia.crystalmarriage.utils.anim.AnimUtils;
import com.brilalia.crystalmarriage.utils.anim.NumAnim;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.zhangyf.gift.RewardLayout;

/**
 * 直播间 礼物悬浮公屏
 */
public class LiveGiftFloatingScreenView extends LinearLayout {

    /**
     * Holds the RewardLayout found in the inflated layout; it is set once in iniView and also
     * handed out through getRewardLayout.
     */
    private RewardLayout rewardLayout;

    public LiveGiftFloatingScreenView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view, this);
        iniView();
    }

    public LiveGiftFloatingScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_gift_floating_screen_view, this);
        iniView();
    }

    private void iniView() {
        rewardLayout = findViewById(R.id.llgiftcontent);
        initData();
    }

    /**
     * This must run after inflation, since the adapter is set on the view found in the inflated
     * layout.
     */
    private void initData() {
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean gift) {

                //静态礼物
                ImageView giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                ImageView imgs_vip = (ImageView) view.findViewById(R.id.imgs_vip);
                TextView giftCountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                TextView tv_user_nick_name = (TextView) view.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
                //设置礼物个数
                giftCountTxt.setText("x" + gift.getTheSendGiftSize() + "");
                // Seeds the running total with this send's size, e.g. a first send of 3 stores 3,
                // so onUpdate has a base to add to.
                gift.setTheGiftCount(gift.getTheSendGiftSize());
                // imageview 赋值
                GlideLoader.loader(getContext(), gift.getGiftImg(), giftImg);


                //头像
                GlideLoader.setCirclePicture(getContext(), riv_gift_my_avatar, gift.getAvatar());
                //姓名
                tv_user_nick_name.setText(gift.getUserName());
                //送出  礼物名字
                tv_gift_name.setText("送出 " + gift.getGiftName());
                //VIP类型
                int honey_vip = gift.getIs_vip();

                // Values 0, 1 and 2 hide the badge or show the ordinary or super VIP icon; any
                // other value leaves the badge as it already was.
                switch (honey_vip) {
                    case 0:
                        imgs_vip.setImageResource(0);
                        imgs_vip.setVisibility(GONE);
                        break;
                    case 1:
                        imgs_vip.setImageResource(R.mipmap.icon_pvip);
                        imgs_vip.setVisibility(VISIBLE);
                        break;
                    case 2:
                        imgs_vip.setImageResource(R.mipmap.icon_cjv);
                        imgs_vip.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }

                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean oldGift, SendGiftBean newGift) {

                //静态礼物
                ImageView giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView giftCountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                ImageView imgs_vip = (ImageView) view.findViewById(R.id.imgs_vip);

                //更新礼物数量
                int giftCount = Integer.valueOf(oldGift.getTheGiftCount()).intValue() + newGift.getTheSendGiftSize();
                giftCountTxt.setText("x" + giftCount + "");

                //头像
                GlideLoader.setCirclePicture(getContext(), riv_gift_my_avatar, oldGift.getAvatar());
                // imageview 赋值
                GlideLoader.loader(getContext(), oldGift.getGiftImg(), giftImg);

                int honey_vip = oldGift.getIs_vip();
                switch (honey_vip) {
                    case 0:
                        imgs_vip.setImageResource(0);
                        imgs_vip.setVisibility(GONE);
                        break;
                    case 1:
                        imgs_vip.setImageResource(R.mipmap.icon_pvip);
                        imgs_vip.setVisibility(VISIBLE);
                        break;
                    case 2:
                        imgs_vip.setImageResource(R.mipmap.icon_cjv);
                        imgs_vip.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
                NumAnim anim = new NumAnim();
                anim.start(giftCountTxt);
                // Storing the total after the text is set means the next onUpdate adds to the
                // latest value.
                oldGift.setTheGiftCount(giftCount);
                return view;
            }

            // Only logs the finished row's gift id, gift name, sender and final count.
            @Override
            public void onKickEnd(SendGiftBean gift) {
                //消失回调监听
                Log.e("zyfff", "onKickEnd:" + gift.getTheGiftId() + "," + gift.getGiftName() + "," + gift.getUserName() + "," + gift.getTheGiftCount());

            }

            @Override
            public void addAnim(final View view) {

                // Two separate animations are built: inAnim moves the whole row and inAnimation
                // the gift image. Only the latter carries the listener, so the count text is
                // hidden while the image comes in and is shown with the number animation when it
                // finishes.
                final TextView giftCountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                Animation inAnim = AnimUtils.getInAnimation(getContext());
                Animation inAnimation = AnimUtils.getInAnimation(getContext());
                final Animation finalInAnimation = inAnimation;
                final NumAnim anim = new NumAnim();


                finalInAnimation.setStartTime(500);

                finalInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        giftCountTxt.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftCountTxt.setVisibility(VISIBLE);
                        anim.start(giftCountTxt);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(inAnim);
                giftImg.startAnimation(inAnimation);

            }

            @Override
            public AnimationSet outAnim() {
                // The exit animation comes from AnimUtils, built with this view's context.
                return AnimUtils.getOutAnimation(getContext());
            }

            @Override
            public boolean checkUnique(SendGiftBean oldGift, SendGiftBean newGift) {
                // A match needs both the gift id and the sender id to be equal; a different sender
                // of the same gift does not match.
                return oldGift.getTheGiftId() == newGift.getTheGiftId() && oldGift.getTheUserId() == newGift.getTheUserId();
            }

            @Override
            public void onComboEnd(SendGiftBean gift) {

            }
            /**
             * 由旧Gift复制生成新Gift
             */
            @Override
            public SendGiftBean generateBean(SendGiftBean oldGift) {

                // Builds the new bean as a clone of the old one; if cloning is refused, the trace
                // is printed and null is returned.
                try {
                    return   (SendGiftBean) oldGift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
              return   null;
            }

        });

    }

    /**
     * Each bean goes straight to the RewardLayout, which applies the adapter above.
     */
    public void addBean(SendGiftBean bean) {
        rewardLayout.put(bean);

    }


    public RewardLayout getRewardLayout() {
        return rewardLayout;
    }
}
