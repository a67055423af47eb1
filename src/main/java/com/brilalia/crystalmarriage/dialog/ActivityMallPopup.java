/*
 * Centered promotional popup that decodes a banner from JSON held in the entrance bean, shows its
 * image, and on tap opens a web page or starts an activity by class name. The type argument
 * chooses the JSON source: 0 reads the pop-up ad field, any other value the weibo field. For type
 * 0 the preference "isMall" is stored as "1" once the popup is tapped or closed.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.IndexBannerList;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

public class ActivityMallPopup extends CenterPopupView {


    private EntranceInitBean mEntr;
    /**
     * 0 selects the ad banner and turns on storing the flag; other values use the weibo banner and
     * store nothing.
     */
    private int type = 0;

    public ActivityMallPopup(@NonNull Context context, EntranceInitBean entranceInitBean, int type) {
        super(context);
        mEntr = entranceInitBean;
        this.type = type;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 90% of the app width, e.g. 972 px when the app is 1080 px wide.
        return (int) (XPopupUtils.getAppWidth(getContext()) * .9f );
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Parsed once for each creation; the image click handler below reuses this same instance.
        IndexBannerList indexBannerList = new Gson().fromJson(type == 0 ? mEntr.getPop_up_ad():mEntr.getPop_up_weibo(), IndexBannerList.class);
        GlideLoader.loader(getContext(),indexBannerList.getImageUrl(),(ImageView) findViewById(R.id.img_gold));

        findViewById(R.id.imgae_gb).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.img_gold).setOnClickListener(view -> {
            int targetType = indexBannerList.getTargetType();
            if (targetType == 1) {
                // 链接
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", indexBannerList.getTitle());
                intent.putExtra("url", indexBannerList.getTarget());
                getContext().startActivity(intent);

            } else if (targetType == 2) {
                // 跳转
                Intent intent = new Intent();
                intent.setClassName(getContext(), indexBannerList.getTarget());
                getContext().startActivity(intent);
            }
            // Targets other than 1 and 2 start nothing, but the popup is still closed.
            if (type == 0)
                new SPUtils(getContext()).putString("isMall", "1");
            dismiss();
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs on every dismissal, including the close button, so the flag is set however the
        // popup is closed.
        if (type == 0)
            new SPUtils(getContext()).putString("isMall", "1");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activity_mall;
    }
}
