/*
 * Shows an auto-scrolling image banner whose clicks open an activity or call back the host, chosen
 * by position. The constructors inflate rotation_view and fill list_path with two images. setShow
 * appends or strips a dice image and rebuilds the banner adapter over that same list, and
 * setRemove drops the first entry. The host Context must be a LifecycleOwner, because it is cast
 * when the banner's lifecycle observer is attached. setClickListener must be called before any
 * click on the third entry.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RotationRelativeLayout extends RelativeLayout {

    private OnClickListener listener;

    private Banner bannerDynamic;

    /**
     * Drawable resource ids backing the banner. Every adapter made in this class wraps this same
     * list, so changes to it show up after a notify or an adapter rebuild.
     */
    private List<Integer> list_path = new ArrayList<>();

    private BannerImageAdapter mAdapter;

    private Context mContext;

    private EntranceInitBean mEntr;

    public RotationRelativeLayout(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public RotationRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RotationRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {

        View giftView = View.inflate(getContext(), R.layout.rotation_view, this);
        initGiftLayout(giftView);

    }

    private void initGiftLayout(View view) {
        bannerDynamic = view.findViewById(R.id.banner_dynamic);
        // Each page stays for 5000 ms before the banner advances.
        bannerDynamic.setLoopTime(5000);
        // Reads the first stored EntranceInitBean row from the LitePal database.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        initBanner();
    }

    private void initBanner() {
        list_path.add(R.mipmap.icon_kt_vip);
        list_path.add(R.mipmap.img_hn);
        // mAdapter wraps the same list_path but is not the adapter given to the banner below.
        // setShow notifies it.
        mAdapter = new BannerImageAdapter<Integer>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer imageRes, int position, int size) {
                GlideLoader.loader(mContext, imageRes, holder.imageView);
            }
        };

        bannerDynamic.setAdapter(new BannerImageAdapter<Integer>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer imageRes, int position, int size) {
                // An IllegalArgumentException from loading is swallowed, leaving that page's image
                // unset instead of crashing.
                try{

                    GlideLoader.loader(mContext, imageRes, holder.imageView);
                }catch (IllegalArgumentException unused) {

                }
            }
        }).addBannerLifecycleObserver((LifecycleOwner) getContext()).setIndicator(new RectangleIndicator(getContext())).setBannerRound(20f).setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedColor(Color.parseColor("#A36CFF")).setIndicatorSpace(15).setIndicatorNormalWidth(15).setIndicatorHeight(15).setIndicatorSelectedWidth(15);
        bannerDynamic.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Clicks map by position, not by image: 0 opens VIP recharge, 1 opens the
                // matchmaker application, and 2 goes to the listener. After setRemove drops index
                // 0, each remaining image is handled by the case one lower.
                switch (position) {
                    case 0:
                        startActivity(LiveRechargeVipActivity.class);
                        break;
                    case 1:
                        startActivity(ApplyMatchmakerActivity.class);
                        break;
                    case 2:
                        listener.onDice();
                        break;
                }
            }
        });
    }


    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each true call appends another dice image, so two calls give two dice entries, while false
     * removes every copy.
     */
    public void setShow(boolean flag) {
        try{

            if (flag) {
                list_path.add(R.mipmap.image_dice);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Walks backwards so that removing an entry does not shift the unvisited ones:
                // with [vip, hn, dice, dice] it removes index 3, then index 2.
                for (int i = list_path.size() - 1; i >= 0; i--) {
                    if (list_path.get(i).equals(R.mipmap.image_dice)) {
                        list_path.remove(i);
                    }
                }
            }

            // Rebuilding the adapter and click listener makes the banner pick up the changed list.
            // The indicator here uses size 10, where initBanner used 15.
            bannerDynamic.setAdapter(new BannerImageAdapter<Integer>(list_path) {
                @Override
                public void onBindView(BannerImageHolder holder, Integer imageRes, int position, int size) {
                    GlideLoader.loader(mContext, imageRes, holder.imageView);
                }
            }).addBannerLifecycleObserver((LifecycleOwner) getContext()).setIndicator(new RectangleIndicator(getContext())).setBannerRound(20f).setIndicatorNormalColor(Color.parseColor("#FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#A36CFF")).setIndicatorSpace(10).setIndicatorNormalWidth(10).setIndicatorHeight(10).setIndicatorSelectedWidth(10);
            bannerDynamic.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    switch (position) {
                        case 0:
                            startActivity(LiveRechargeVipActivity.class);
                            break;
                        case 1:
                            startActivity(ApplyMatchmakerActivity.class);
                            break;
                        case 2:
                            listener.onDice();
                            break;
                    }
                }
            });
        }catch (IndexOutOfBoundsException e){

        }
    }

    public void setRemove() {
        // Throws IndexOutOfBoundsException if list_path is empty. The banner's current adapter is
        // notified in place, not rebuilt.
        list_path.remove(0);
        bannerDynamic.getAdapter().notifyDataSetChanged();
    }

    public void startActivity(Class<?> cls) {
        // The intent is built from the activity AppManager reports as current, but it is launched
        // through this view's Context.
        mContext.startActivity(new Intent(AppManager.getAppManager().currentActivity(), cls));
    }

    public interface OnClickListener {
        void onDraw();

        /**
         * Called when the banner entry at position 2 is clicked.
         */
        void onDice();
    }
}
