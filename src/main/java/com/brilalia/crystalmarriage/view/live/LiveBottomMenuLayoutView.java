/*
 * A live room's bottom toolbar that inflates its layout, reads the first stored EntranceInitBean
 * and UserProfileBean through LitePal, and forwards each button tap to one OnConListener. A sector
 * menu of five icon buttons plays sound effects through AudioEffectManager. showRedDot swaps the
 * mImageLm icon for a round, animated avatar and starts a 30-second timer that puts the default
 * icon back. isHead and mHeadTimer hold that swap state, which is shared by showRedDot, the
 * mImageLm click and the timer callback. The listener has to be set through onClickListener before
 * any button is tapped.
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
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.utils.AudioEffectManager;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class LiveBottomMenuLayoutView extends LinearLayout {


    /**
     * Read once in iniView and never refreshed, so the chat check below uses the stored values as
     * they were when the view was built.
     */
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    private SectorMenuButton sectorMenu;
    /**
     * Each click handler calls this directly with no null check, so callers must assign it before
     * the view can be tapped.
     */
    public  OnConListener listener;
    private ImageView mImageFx,mImageLm,mImageLw,mImageGd,liveImageCart;
    private   LinearLayout  mLivCheat;
    private    RelativeLayout  RlLm;
    private    TextView  tv_live_red;
    /**
     * True while mImageLm shows an avatar instead of its default icon. showRedDot uses it to skip
     * a new URL while an avatar is already up.
     */
    private    boolean isHead =false;
    /**
     * Holds the most recent 30-second reset subscription so that a later showRedDot can dispose it
     * before starting another.
     */
    private    Disposable mHeadTimer;



    /**
     * Like the two-argument constructor, this one inflates the layout before iniView()
     * looks up its child views.
     */
    public LiveBottomMenuLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_bottom_menu_layout_view,this);
        iniView();
    }

    public LiveBottomMenuLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_bottom_menu_layout_view,this);
        iniView();
    }

    private void iniView(){
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser = LitePal.findFirst(UserProfileBean.class);
        mLivCheat=  findViewById(R.id.live_bot_chat);
        RlLm=  findViewById(R.id.Rl_lm);
        mImageLm=  findViewById(R.id.live_image_lm);
        mImageLw=  findViewById(R.id.live_image_lw);
        mImageFx= findViewById(R.id.live_image_fx);
        mImageGd=  findViewById(R.id.live_image_gd);
        liveImageCart=  findViewById(R.id.live_image_cart);
        tv_live_red=  findViewById(R.id.tv_live_red);
        sectorMenu = (SectorMenuButton) findViewById(R.id.sector_menu);

        mLivCheat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a strict mode of exactly 1 checks the user. For example, mode 1 with
                // is_real 0 shows a message and skips the listener, while mode 0 or 2 always calls
                // onClickCheat.
                if ( mEntr.getOpen_chatroom_strict_mode() == 1  ){
                    if ( mUser.getIs_real() ==1 ){
                        listener.onClickCheat();
                    }else {
                        CommonUtils.showMessage(MyApplication.getInstance(),"公屏互动消息暂时仅支持实名用户发送");
                    }
                }else{
                    listener.onClickCheat();
                }
            }
        });

        mImageLm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap restores the default icon and clears isHead, so the next showRedDot with a
                // URL will show an avatar again.
                mImageLm.setImageResource(R.mipmap.icon_lm);
                mImageLm.setAnimation(null);
                isHead = false;
                listener.onClickLm();
            }
        });
        mImageLw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickLw();
            }
        });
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

        liveImageCart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCart();
            }
        });

        List<ButtonData> buttonDatas = new ArrayList<>();
        // Five icons and a loop bound of 5. Adding an icon means changing both.
        int[] drawable = {R.mipmap.icon_sw, R.mipmap.icon_kc, R.mipmap.icon_hh, R.mipmap.icon_gzs,
                R.mipmap.icon_xl};
        for (int i = 0; i < 5; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(getContext(), drawable[i], 0);
            buttonData.setBackgroundColorId(getContext(), R.color.transparent);        // 设置背景颜色
            buttonDatas.add(buttonData);

        }

        sectorMenu.setButtonDatas(buttonDatas);
        setListener(sectorMenu);
    }

    private void setListener(final SectorMenuButton sectorMenu) {
        sectorMenu.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                // The menu index is shifted down by one before it is passed on, so index 1 plays
                // effect 0 and index 5 plays effect 4.
                AudioEffectManager.INSTANCE.playEffect(index-1);
            }
            @Override
            public void onExpand() {

            }
            @Override
            public void onCollapse() {

            }
        });
    }

    public  void  onClickListener(OnConListener listener){
        this.listener = listener;
    }

    public void showRedDot(boolean isShow ,String imgUrl){
        // The red dot follows isShow on its own, whether or not an image URL is given.
        tv_live_red.setVisibility(isShow ?View.VISIBLE :View.GONE );
        if ( !TextUtils.isEmpty(imgUrl)  ){
           // If an avatar is already showing, a new URL is ignored until a tap or the timer resets
           // the icon.
           if ( !isHead  ){
               GlideLoader.setCirclePicture(getContext(), mImageLm, imgUrl );
               Animation alphaAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.image_balloon);
               mImageLm.setAnimation(alphaAnimation);
               isHead = true;

               // The timer's result is observed on the main thread because the callback changes
               // views. It is not cancelled by a click, so it still fires and resets the icon
               // again, unless a newer timer has replaced it.
               if (mHeadTimer != null) {
                   // A timer can still be pending here after a tap reset the icon. Disposing it
                   // stops that old timer from clearing the new avatar before its own 30 seconds
                   // are up.
                   mHeadTimer.dispose();
               }
               mHeadTimer = Observable.timer(30, TimeUnit.SECONDS)
                       .subscribeOn(Schedulers.newThread())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Consumer<Long>() {
                           @Override
                           public void accept(Long aLong) throws Exception {
                               mImageLm.setImageResource(R.mipmap.icon_lm);
                               mImageLm.setAnimation(null);
                               isHead = false;
                           }
                       });
           }
        }else {
            // A null or empty URL puts the default icon back at once and clears isHead.
            isHead = false;
            mImageLm.setImageResource(R.mipmap.icon_lm);
        }

    }
    public  void  showLm(){
        // Despite its name, this hides the RlLm group with GONE, so it also gives up its layout
        // space.
        RlLm.setVisibility(GONE);
    }
    public  void  showYx(){
        // Hides the whole sector menu with GONE.
        sectorMenu.setVisibility(GONE);
    }

    // 返回分享
    public View getFxView(){
        return  mImageFx;
    }

    public  void  init(){
        // Runs apart from construction. The sector menu's playEffect calls go to this same
        // AudioEffectManager.INSTANCE.
        AudioEffectManager.INSTANCE.init();
    }

    public  void showShoppingView(String state){
        // A null or empty state leaves the cart as it is. Only the exact text "show" makes it
        // visible, and any other value, such as "Show", hides it.
        if ( TextUtils.isEmpty(state)) return;
        if ( state.equals("show")){
            liveImageCart.setVisibility(VISIBLE);
        }else {
            liveImageCart.setVisibility(GONE);
        }
    }

    /**
     * Has one callback per toolbar control. Only onClickGd receives the tapped view.
     */
    public interface OnConListener{
        void  onClickCheat();
        void  onClickLm();
        void  onClickLw();
        void  onClickFx();
        void  onClickCart();
        void  onClickGd( View       v);

    }



}
