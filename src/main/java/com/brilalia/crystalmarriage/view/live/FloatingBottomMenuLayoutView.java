/*
 * Builds a bottom bar from an inflated layout and forwards each tap to the listener set through
 * onClickListener. It also sets up a sector menu whose five icon buttons play audio effects
 * through AudioEffectManager. The mImageLm button doubles as a badge: showRedDot can swap its icon
 * for a round picture loaded by GlideLoader, with a balloon animation. Four paths restore the
 * plain icon and clear isHead: an empty head, a tap on the button, the 30-second headTimer firing,
 * and detaching while that timer is still active. The listener must be set before the first tap,
 * since every click handler calls it without a check.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rance.library.ButtonData;
import com.rance.library.ButtonEventListener;
import com.rance.library.SectorMenuButton;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.AudioEffectManager;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FloatingBottomMenuLayoutView extends LinearLayout {

    private ImageView mImageLw, mImageLm, mImageFx, mImageGd;
    private LinearLayout mLivCheat;
    /**
     * True while mImageLm shows a picture from showRedDot; while it is set, further non-empty
     * heads are ignored, so the picture and its timer are not replaced.
     */
    private boolean isHead = false;
    /**
     * Pending 30-second reset of the picture; it is disposed before a new one starts, on an
     * mImageLm tap, and on detach when still active.
     */
    private Disposable headTimer;
    public LiveBottomMenuLayoutView.OnConListener listener;
    private SectorMenuButton sectorMenu;
    private LinearLayout lin_an;
    private TextView tv_live_red;

    public FloatingBottomMenuLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.floating_bottom_menu_layout_view,
                this);
        iniView();
    }

    public FloatingBottomMenuLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.floating_bottom_menu_layout_view,
                this);
        iniView();
    }

    private void iniView() {
        mLivCheat = findViewById(R.id.live_bot_chat);
        mImageLm = findViewById(R.id.live_image_lm);
        mImageLw = findViewById(R.id.live_image_lw);
        mImageFx = findViewById(R.id.live_image_fx);
        mImageGd = findViewById(R.id.live_image_gd);
        sectorMenu = findViewById(R.id.sector_menu);
        lin_an = findViewById(R.id.lin_an);
        tv_live_red = findViewById(R.id.tv_live_red);

        //聊天
        mLivCheat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCheat();
            }
        });

        //连麦
        mImageLm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping restores the plain icon, stops the animation and cancels the pending
                // reset before forwarding, so the next showRedDot with a head shows its picture
                // again.
                mImageLm.setImageResource(R.mipmap.icon_lm);
                mImageLm.setAnimation(null);
                isHead=false;
                if (headTimer != null) headTimer.dispose();
                listener.onClickLm();
            }
        });

        //礼物
        mImageLw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickLw();
            }
        });

        //分享
        mImageFx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickFx();
            }
        });

        mImageGd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickGd(view);
            }
        });

        {
            // The loop bound of 5 matches the five drawables in drawableSource_3; adding an icon
            // means raising both, or indexing runs past the array.
            List<ButtonData> buttonDatas = new ArrayList<>();
            int[] drawableSource_3 = new int[]{R.mipmap.icon_sw, R.mipmap.icon_kc,
                    R.mipmap.icon_hh, R.mipmap.icon_gzs, R.mipmap.icon_xl};

            for (int i = 0; i < 5; i++) {
                ButtonData button = ButtonData.buildIconButton(getContext(), drawableSource_3[i], 0);
                button.setBackgroundColorId(getContext(), R.color.transparent);
                buttonDatas.add(button);
            }

            sectorMenu.setButtonDatas(buttonDatas);
            setListener(sectorMenu);
        }

    }

    private void setListener(SectorMenuButton sectorMenu) {
        sectorMenu.setButtonEventListener(new ButtonEventListener() {

            @Override
            public void onButtonClicked(int index) {
                // The button index is lowered by one before lookup, so index 1 plays effect 0 and
                // index 5 plays effect 4.
                AudioEffectManager.INSTANCE.playEffect(index - 1);
            }

            @Override
            public void onExpand() {
            }

            @Override
            public void onCollapse() {
            }
        });
    }

    public void onClickListener(LiveBottomMenuLayoutView.OnConListener listener) {
        this.listener = listener;

    }


    public void setSpacing(int x) {
        // Only widths below 1300 change the layout: 1280 moves lin_an to the parent's right edge
        // with a 20 px right margin, while 1300 or more leaves it as inflated. The cast needs
        // lin_an to sit directly inside a RelativeLayout.
        if (x < 1300) {
            //找到这个父控件  设置边框属性   0左1上2右3底
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_an.getLayoutParams();
            layoutParams.setMargins(0, 0, 20, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lin_an.setLayoutParams(layoutParams);
        }
    }

    /**
     * 添加红点数量
     */
    public void showRedDot(boolean is, String head) {
        // The red dot follows the flag alone, and the head string separately drives the mImageLm
        // picture. An empty or null head restores the plain icon even mid-timer, but leaves the
        // timer running, so it resets again when it fires.
        tv_live_red.setVisibility(is ? VISIBLE : GONE);
        if (TextUtils.isEmpty(head)) {
            isHead=false;
            mImageLm.setImageResource(R.mipmap.icon_lm);
        } else if (!isHead){
            GlideLoader.setCirclePicture(getContext(), mImageLm, head);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.image_balloon);
            mImageLm.setAnimation(animation);
            isHead=true;

            if (headTimer != null) headTimer.dispose();
            // After 30 seconds the callback puts back the plain icon on the main thread and clears
            // isHead, which lets the next head show.
            headTimer = Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())//延期操作放在子线程中，耗时操作放在子线程中
                    .observeOn(AndroidSchedulers.mainThread())//显示更新放在主线程中
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            mImageLm.setImageResource(R.mipmap.icon_lm);
                            isHead=false;
                        }
                    });
        }

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an undisposed timer triggers the reset here, because a timer that already fired has
        // restored the icon itself. Disposing keeps the callback from touching the view after
        // detach.
        if (headTimer != null && !headTimer.isDisposed()) {
            headTimer.dispose();
            mImageLm.setImageResource(R.mipmap.icon_lm);
            isHead = false;
        }
    }

    /**
     * 隐藏连麦按钮
     */
    public void showLm() {
        // Nothing in this class makes mImageLm visible again after this call.
        mImageLm.setVisibility(GONE);
    }

    public interface OnConListener {
        /**
         * 聊天
         */
        void onClickCheat();

        /**
         * 连麦
         */
        void onClickLm();

        /**
         * 礼物
         */
        void onClickLw();

        /**
         * 分享
         */
        void onClickFx();

        void onClickGd(View mV);

    }

    public void init() {
        //音乐初始化
        AudioEffectManager.INSTANCE.init();
    }

    /**
     * Exposes mImageFx so callers can work with the view itself, not just with its tap.
     */
    public View getFxView() {
        return mImageFx;
    }
}
