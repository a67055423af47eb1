/*
 * Shows a two-sided PK panel in a live room: a countdown, avatars of each side's top three ranked
 * members, the amounts of each side, a progress bar split by their ratio, and win, lose or draw
 * badges. The caller passes OnConListener through onClickListener, and every click and the
 * countdown finish are forwarded to it. The caller then pushes each state through setData, which
 * restarts or stops the countdown, fills the member views and switches the layout by pk status (1,
 * 2 or 3). The isStatus flag makes the status-2 result animation play once until a status-3 update
 * resets it. The is flag and scrollDistance link the progress bar width, known only after layout,
 * to how far gifView is shifted. SetcountDown and setHide let the caller restore the countdown
 * layout or remove the control buttons.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.TimeCountDownTextView;
import com.brilalia.crystalmarriage.view.GifView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Description : PK
 */
public class LivePkLayoutView extends RelativeLayout {
    private FrameLayout FramePk1, FramePk2;

    private ImageView live_pk_1, live_pk2, live_pk_3;
    private LinearLayout lin_pkdata;
    private ImageView imgs_pkavatar, imgs_pkvip, imgs_pktu, imgs_pk_gender;
    private TextView tv_pkname, tv_pk_amount, tv_pk_user_amount;
    private RelativeLayout live_relat_ranking;
    private ImageView live_optimum_2, live_optimum_3,live_optimum_1;
    private TimeCountDownTextView countdown;
    private ProgressBar pro_pk;
    /**
     * Pixels that one progress unit spans, that is bar width divided by the bar's max; stays 0
     * until a layout listener measures the bar, so gifView is not shifted before then.
     */
    private float scrollDistance;
    /**
     * True until a layout listener has measured the progress bar; while true, setData registers a
     * measuring listener on the bar.
     */
    private boolean is = true;
    private ImageView img_result, img_result_user, img_result_small, img_result_user_small;
    private LinearLayout lin_pk, lin_pk_time;
    private ImageView imgs_pkclosed_wheat;
    private TextView tv_gbpk;
    private RelativeLayout real_progress;
    private TextView tv_js, tv_time_name;
    /**
     * True while the status-2 result badges and animation have yet to play; cleared after they
     * start and set again only by a status-3 update.
     */
    private boolean isStatus = true;
    private boolean isTime = true;
    private GifView gifView;

    public LivePkLayoutView(Context context) {
        this(context, null);
    }

    /**
     * Inflates live_pk_layout_view before iniView looks up its children; the one-argument
     * constructor comes here too.
     */
    public LivePkLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.live_pk_layout_view, this);
        iniView();
    }

    /**
     * Needs the layout already inflated by the constructor, since every lookup here reads from it;
     * the listeners wired below all call listener, so the caller is expected to register one
     * through onClickListener before the user can tap or the countdown can end.
     */
    private void iniView() {
        FramePk1 = findViewById(R.id.frame_pk1);
        FramePk2 = findViewById(R.id.frame_pk2);
        live_relat_pk = findViewById(R.id.live_relat_pk);
        live_pk2 = findViewById(R.id.live_pk2);
        live_pk_3 = findViewById(R.id.live_pk_3);
        live_pk_1 = findViewById(R.id.live_pk_1);
        lin_pkdata = findViewById(R.id.lin_pkdata);
        imgs_pkavatar = findViewById(R.id.imgs_pkavatar);
        imgs_pkvip = findViewById(R.id.imgs_pkvip);
        imgs_pktu = findViewById(R.id.imgs_pktu);
        imgs_pk_gender = findViewById(R.id.imgs_pk_gender);
        tv_pkname = findViewById(R.id.tv_pkname);
        tv_pk_amount = findViewById(R.id.tv_pk_amount);
        tv_pk_user_amount = findViewById(R.id.tv_pk_user_amount);
        live_relat_ranking = findViewById(R.id.live_relat_ranking);
        live_optimum_2 = findViewById(R.id.live_optimum_2);
        live_optimum_3 = findViewById(R.id.live_optimum_3);
        live_optimum_1 = findViewById(R.id.live_optimum_1);
        countdown = findViewById(R.id.countdown);
        pro_pk = findViewById(R.id.pro_pk);
        img_result = findViewById(R.id.img_result);
        img_result_user = findViewById(R.id.img_result_user);
        img_result_small = findViewById(R.id.img_result_small);
        img_result_user_small = findViewById(R.id.img_result_user_small);
        lin_pk = findViewById(R.id.lin_pk);
        lin_pk_time = findViewById(R.id.lin_pk_time);

        imgs_pkclosed_wheat = findViewById(R.id.imgs_pkclosed_wheat);
        tv_gbpk = findViewById(R.id.tv_gbpk);
        real_progress = findViewById(R.id.real_progress);
        tv_js = findViewById(R.id.tv_js);
        tv_time_name = findViewById(R.id.tv_time_name);
        gifView = findViewById(R.id.gif_view);
        //静音PK
        imgs_pkclosed_wheat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickPkclosedWheat();
            }
        });
        //关闭PK
        tv_gbpk.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onClick();
            }
        });

        //倒计时结束
        countdown.setOnCountDownFinishListener(new TimeCountDownTextView.onCountDownFinishListener() {
            @Override
            public void onFinish() {
                // Forwards the finish to the listener first, then cancels the countdown view.
                listener.onClickFinish();
                countdown.Cancel();
            }
        });
        //点击用户
        lin_pkdata.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicUser();
            }
        });
        //点击pk用户1
        FramePk1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicPK1();
            }
        });
        //点击pk用户2
        FramePk2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClicPK2();
            }
        });
    }

    /**
     * Returns the frame whose clicks go to onClicPK1, so the caller can work with its contents.
     */
    public FrameLayout getPkview1() {
        return FramePk1;
    }

    /**
     * Returns the frame whose clicks go to onClicPK2.
     */
    public FrameLayout getPkview2() {
        return FramePk2;
    }

    //设置数据
    public void setData(BeginBean beginBean) {
        // Status 3 only stops the countdown and re-arms isStatus, so a later status-2 update plays
        // the result animation again; any other status restarts the countdown from the left time
        // in seconds, for example 90 becomes 90000 ms.
        if (beginBean.getPkStatus() == 3) {
            countdown.Cancel();
            isStatus = true;
        } else {
            countdown.Cancel();
            countdown.setCountDownTimes(beginBean.getPkLeftTime() * 1000);
            countdown.start();

        }
        setMute(beginBean.isIsMute());
        // Member index 0 fills the live_pk avatars, index 1 fills the avatar, name, VIP icon and
        // live_optimum avatars; members past index 1 match nothing below except the progress and
        // amount code, which runs once per member.
        for (int i = 0; i < beginBean.getMemberList().size(); i++) {
            if (i == 1) {
                GlideLoader.setCirclePicture(getContext(), imgs_pkavatar, beginBean.getMemberList().get(i).getAvatar());
                tv_pkname.setText(beginBean.getMemberList().get(i).getNickname());
            }
            // Finds the rank entry whose userId equals this member's, so the rank list order need
            // not follow the member list order.
            for (int j = 0; j < beginBean.getMemberRankList().size(); j++) {
                if (beginBean.getMemberList().get(i).getUserId().equals(beginBean.getMemberRankList().get(j).getUserId())) {
                    if (i == 0) {
                        if (beginBean.getMemberRankList().get(j).getRankList().size() != 0) {
                            live_relat_pk.setVisibility(View.VISIBLE);
                            // Shows the first one to three ranked avatars; a list of four or more
                            // entries matches no case and leaves the avatar views as they were,
                            // with only the container made visible.
                            switch (beginBean.getMemberRankList().get(j).getRankList().size()) {
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), live_pk_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    live_pk2.setVisibility(View.INVISIBLE);
                                    live_pk_3.setVisibility(View.INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), live_pk_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), live_pk2, beginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    live_pk_1.setVisibility(View.VISIBLE);
                                    live_pk2.setVisibility(View.VISIBLE);
                                    live_pk_3.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), live_pk_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), live_pk2, beginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), live_pk_3, beginBean.getMemberRankList().get(j).getRankList().get(2).getAvatar());
                                    live_pk_1.setVisibility(View.VISIBLE);
                                    live_pk2.setVisibility(View.VISIBLE);
                                    live_pk_3.setVisibility(View.VISIBLE);
                                    break;
                            }

                        } else {
                            live_relat_pk.setVisibility(View.INVISIBLE);
                        }

                    } else if (i == 1) {
                        if (beginBean.getMemberList().size() != 0) {
                            // VIP value 0 clears the icon, 1 and 2 pick the two badge images; any
                            // other value leaves the previous icon in place.
                            switch (beginBean.getMemberList().get(1).getIsVip()) {
                                case 0:
                                    imgs_pkvip.setImageResource(0);
                                    break;
                                case 1:
                                    imgs_pkvip.setImageResource(R.mipmap.icon_pvip);
                                    imgs_pkvip.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imgs_pkvip.setImageResource(R.mipmap.icon_cjv);
                                    imgs_pkvip.setVisibility(View.VISIBLE);
                                    break;
                            }
                            if (beginBean.getMemberRankList().get(j).getRankList().size() != 0) {
                                live_relat_ranking.setVisibility(View.VISIBLE);
                                // Same one-to-three pattern as the other side, but unused slots
                                // are GONE instead of INVISIBLE, so they take no room.
                                switch (beginBean.getMemberRankList().get(j).getRankList().size()) {
                                    case 1:
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                        live_optimum_2.setVisibility(View.GONE);
                                        live_optimum_3.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_2, beginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());

                                        live_optimum_1.setVisibility(View.VISIBLE);
                                        live_optimum_2.setVisibility(View.VISIBLE);
                                        live_optimum_3.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_2, beginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                        GlideLoader.setCirclePicture(getContext(), live_optimum_3, beginBean.getMemberRankList().get(j).getRankList().get(2).getAvatar());
                                        live_optimum_1.setVisibility(View.VISIBLE);
                                        live_optimum_2.setVisibility(View.VISIBLE);
                                        live_optimum_3.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else {
                                live_relat_ranking.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }

            // The bar's width is 0 until it has been laid out, so the per-unit distance is
            // computed in a global layout callback; this one stays registered until it sees a
            // nonzero width. Because is turns false only inside the callback, each call that
            // arrives before the first layout adds another listener. Example: width 600 and max
            // 100 give 6 px per unit.
            if (is) {
                pro_pk.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                //获取progress的宽度。
                                int measuredWidth = pro_pk.getWidth();
                                //每加1或减小1移动多少像素值。
                                scrollDistance = (float) (1.0 / pro_pk.getMax() * measuredWidth);
                                LogHelper.d("宽度---->" + measuredWidth);
                                if (measuredWidth != 0) {
                                    pro_pk.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    is = false;
                                }
                            }
                        });
            }

            // With no amounts on either side the bar sits at the middle, 50, and gifView is not
            // shifted.
            if (beginBean.getPkAmount() == 0 && beginBean.getPkUserAmount() == 0) {
                pro_pk.setProgress(50);
                gifView.setTranslationX(scrollDistance * 0);
            } else {
                // Locale.US keeps '.' as the decimal mark so Float.parseFloat below can read the
                // formatted text back; at most two fraction digits are kept.
                NumberFormat instance = NumberFormat.getInstance(Locale.US);
                instance.setMaximumFractionDigits(2);
                // Share of the first side in percent, for example amounts 30 and 70 give 30, and 1
                // and 2 give 33.33.
                String scale = instance.format((float) beginBean.getPkAmount() / (float) (beginBean.getPkAmount() + beginBean.getPkUserAmount()) * 100);
                LogHelper.d("进度值---->" + scale);

                // Second measuring listener for the non-zero case; unlike the one above it removes
                // itself on its first callback even if the width read there is 0.
                if (is) {
                    pro_pk.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    pro_pk.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    //获取progress的宽度。
                                    int measuredWidth = pro_pk.getWidth();
                                    //每加1或减小1移动多少像素值。
                                    scrollDistance = (float) (1.0 / pro_pk.getMax() * measuredWidth);
                                    is = false;
                                }
                            });
                }
                // The int cast drops the fraction, so 33.33 becomes progress 33.
                pro_pk.setProgress((int) Float.parseFloat(scale));
                // Shifts gifView from the centre by the distance from 50; with 30 percent and 6 px
                // per unit it moves (30 - 50) * 6 = -120 px, to the left.
                gifView.setTranslationX(((int) Float.parseFloat(scale) - 50) * scrollDistance);
            }

            tv_pk_amount.setText(beginBean.getPkAmount() + "");
            tv_pk_user_amount.setText(beginBean.getPkUserAmount() + "");
        }

        //判断PK状态
        switch (beginBean.getPkStatus()) {
            case 1:
                img_result_small.setVisibility(View.GONE);
                img_result_user_small.setVisibility(View.GONE);
                break;
            case 2:
                tv_time_name.setText("惩罚中");
                // Guarded so repeated status-2 updates do not restart the badges and animation;
                // the guard is reset only by a status-3 update.
                if (isStatus) {//动画

                    // Compares intValue because == on the boxed values would compare object
                    // identity; the < and > checks below unbox automatically.
                    if (beginBean.getPkAmount().intValue() == beginBean.getPkUserAmount().intValue()) {
                        img_result.setImageResource(R.mipmap.icon_pj);
                        img_result_user.setImageResource(R.mipmap.icon_pj);
                        img_result_small.setImageResource(R.mipmap.icon_pj);
                        img_result_user_small.setImageResource(R.mipmap.icon_pj);
                    } else if (beginBean.getPkAmount() < beginBean.getPkUserAmount()) {
                        img_result.setImageResource(R.mipmap.icon_sb);
                        img_result_user.setImageResource(R.mipmap.icon_sl);
                        img_result_small.setImageResource(R.mipmap.icon_sb);
                        img_result_user_small.setImageResource(R.mipmap.icon_sl);
                    } else if (beginBean.getPkAmount() > beginBean.getPkUserAmount()) {
                        img_result.setImageResource(R.mipmap.icon_sl);
                        img_result_user.setImageResource(R.mipmap.icon_sb);
                        img_result_small.setImageResource(R.mipmap.icon_sl);
                        img_result_user_small.setImageResource(R.mipmap.icon_sb);
                    }
                    img_result.setVisibility(View.VISIBLE);
                    img_result_user.setVisibility(View.VISIBLE);
                    // Moves the large first-side badge right by 30 percent and up by 30 percent of
                    // its own size over 2 seconds.
                    TranslateAnimation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.3f);
                    mTranslateAnimation.setDuration(2000);
                    mTranslateAnimation.setRepeatCount(0);
                    mTranslateAnimation.setRepeatMode(Animation.REVERSE);
                    //辅助动画
                    mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the move the large badge is hidden and its small version shown
                            // in its place.
                            img_result.setVisibility(View.GONE);
                            img_result_small.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    img_result.startAnimation(mTranslateAnimation);

                    // Mirror of the first animation: the second-side badge moves left by 30
                    // percent and up by 30 percent.
                    TranslateAnimation mTranslateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, -0.3f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.3f);
                    mTranslateAnimation1.setDuration(2000);
                    mTranslateAnimation1.setRepeatCount(0);
                    mTranslateAnimation1.setRepeatMode(Animation.REVERSE);
                    //辅助动画
                    mTranslateAnimation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            img_result_user.setVisibility(View.GONE);
                            img_result_user_small.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    img_result_user.startAnimation(mTranslateAnimation1);


                    tv_js.setVisibility(View.VISIBLE);
                    // The end button is wired only here, so onClickEnd can fire only after a
                    // status-2 update has shown it.
                    tv_js.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onClickEnd();
                        }
                    });
                    // Marks the result as shown so later status-2 updates only set the label text.
                    isStatus = false;
                }
                break;
            case 3:
                // Status 3 hides the PK rows, the countdown, the progress area and tv_js, and
                // shows lin_pk_time with the connecting text.
                lin_pk.setVisibility(View.GONE);
                countdown.Cancel();
                lin_pk_time.setVisibility(VISIBLE);
                countdown.setVisibility(View.GONE);
                imgs_pktu.setVisibility(View.GONE);
                tv_js.setVisibility(View.GONE);
                real_progress.setVisibility(View.GONE);
                tv_time_name.setText("主播连线中");
                break;
        }
    }

    /**
     * Callbacks from this view; every one is called on the listener field, set through
     * onClickListener, from a handler wired in iniView or, for onClickEnd, in setData.
     */
    public interface OnConListener {

        //静音
        void onClickPkclosedWheat();

        //关闭
        void onClick();

        //点击用户
        void onClicUser();

        //点击pk1
        void onClicPK1();

        //点击pk2
        void onClicPK2();

        //点击了结束
        void onClickEnd();

        //倒计时结束
        void onClickFinish();
    }

    /**
     * Single receiver of all callbacks; a new call to onClickListener replaces it.
     */
    public OnConListener listener;

    /**
     * Holds only the most recent listener.
     */
    public void onClickListener(OnConListener onConListener) {
        this.listener = onConListener;
    }

    //静音
    public void setMute(boolean isMute) {
        // Picks the microphone icon for the muted or unmuted state; setData calls this with the
        // bean's mute flag on every update.
        if (isMute) {
            imgs_pkclosed_wheat.setImageResource(R.mipmap.icon_mkf_gb);
        } else {
            imgs_pkclosed_wheat.setImageResource(R.mipmap.icon_mkf);
        }
    }

    /**
     * Puts back the views that a status-3 update hid, sets the countdown label and hides the
     * result badges and end button; it cancels the countdown but does not start it, so the next
     * setData with a status other than 3 starts it.
     */
    public void SetcountDown() {
        countdown.Cancel();
        tv_time_name.setText("倒计时");
        countdown.setVisibility(View.VISIBLE);
        lin_pk.setVisibility(View.VISIBLE);
        imgs_pktu.setVisibility(View.VISIBLE);
        tv_js.setVisibility(View.GONE);
        img_result_small.setVisibility(View.GONE);
        img_result_user_small.setVisibility(View.GONE);
        real_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the mute, close and end controls.
     */
    public void setHide() {
        imgs_pkclosed_wheat.setVisibility(View.GONE);
        tv_gbpk.setVisibility(View.GONE);
        tv_js.setVisibility(View.GONE);

    }


    /**
     * Container for the first side's ranked avatars; setData shows it when that side's rank list
     * is non-empty and makes it INVISIBLE otherwise.
     */
    private RelativeLayout live_relat_pk;
}
