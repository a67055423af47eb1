/*
 * Shows a horizontally scrollable row of up to imageMaxCount overlapping avatar items, each with
 * an avatar, a VIP badge and a click target. The three-argument constructor reads size, count and
 * overlap from XML attributes, then init builds all slots once inside a RelativeLayout. Each
 * setter hides every slot and then fills slots from index imageMaxCount - 1 down to 0, so entries
 * beyond the slot count are ignored.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class SDAvatarListLayout extends HorizontalScrollView {


    /**
     * Defaults, replaced by the imageSize, imageMaxCount and imageOffset attributes when they are
     * set.
     */
    private int imageSize = Math.round(CommonUtils.dp2px(50));
    private int imageMaxCount = 7;
    private float imageOffset = 0.3f;
    private Context context;
    private List<View> imageViewList;
    private ShowAvatarListener listener;

    public SDAvatarListLayout(Context context) {
        this(context, null);
        if (isInEditMode()) {
            return;
        }
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (isInEditMode()) {
            return;
        }
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the view stays empty: no attributes are read and no slots are
        // built.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.SDAvatarListLayout);
        imageMaxCount = ta.getInt(R.styleable.SDAvatarListLayout_imageMaxCount, imageMaxCount);
        imageSize = (int) ta.getDimension(R.styleable.SDAvatarListLayout_imageSize, imageSize);
        imageOffset = ta.getFloat(R.styleable.SDAvatarListLayout_imageOffset, imageOffset);
        // The overlap fraction is capped at 1, where offset becomes 0 and all slots stack on one
        // spot.
        imageOffset = imageOffset > 1 ? 1 : imageOffset;
        init();
        ta.recycle();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        RelativeLayout rl = new RelativeLayout(context);
        // Example: imageSize 150 px and imageOffset 0.3 give offset 150 - 45 = 105, so
        // neighbouring slots overlap by 45 px.
        int offset = imageSize - (int) (imageSize * imageOffset);
        imageViewList = new ArrayList<View>(imageMaxCount);
        for (int i = 0; i < imageMaxCount; i++) {
            View view = View.inflate(context, R.layout.item_live_top, null);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageSize, imageSize);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // With 7 slots, slot 0 sits at 6 * 105 = 630 px and slot 6 sits at 0, so the highest
            // index is leftmost. Because it is added last, it also draws on top.
            lp.setMargins((imageMaxCount - i - 1) * offset, 0, 0, 0);
            imageViewList.add(view);
            rl.addView(view, lp);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.setLayoutParams(lp);
        addView(rl);
    }

    public void setAvatarListListener(ShowAvatarListener listener) {
        this.listener = listener;
    }

    public void setAvatarListListeners(List<String> data) {
        if (data == null) {
            return;
        }
        hideAllImageView();
        // Fills from the leftmost slot rightwards, one slot per entry, and only changes
        // visibility.
        int index = imageMaxCount - 1;
        for (String url : data) {
            imageViewList.get(index).setVisibility(VISIBLE);
            if (index == 0) {
                break;
            }
            index--;
        }
    }

    public interface ShowAvatarListener {
        void showImageView(int userId);
    }

    public void setAvatarListListener(List<BeginBean.ViewerListDTO> data) {
        if (data == null) {
            return;
        }
        hideAllImageView();
        // Three viewers with 7 slots fill indices 6, 5 and 4, the three leftmost slots, and the
        // rest stay hidden.
        int index = imageMaxCount - 1;
        for (BeginBean.ViewerListDTO viewer : data) {
            View reView = imageViewList.get(index).findViewById(R.id.re_top);
            // The click forwards this viewer's user id, so
            // setAvatarListListener(ShowAvatarListener) must be called before a tap.
            reView.setOnClickListener(v -> {
                listener.showImageView(viewer.getUserId());
            });
            GlideLoader.setCirclePicture(AppManager.getAppManager().currentActivity(), imageViewList.get(index).findViewById(R.id.item_head), viewer.getAvatar());
            ImageView vipView = imageViewList.get(index).findViewById(R.id.top_vip);
            // isVip 0 hides the badge, 1 and 2 pick different badge icons, and any other value
            // leaves the badge as the slot last had it.
            switch (viewer.getIsVip()) {
                case 0:
                    vipView.setVisibility(GONE);
                    break;
                case 1:
                    vipView.setVisibility(VISIBLE);
                    vipView.setImageResource(R.mipmap.icon_pvip);
                    break;
                case 2:
                    vipView.setVisibility(VISIBLE);
                    vipView.setImageResource(R.mipmap.icon_cjv);
                    break;
            }
            imageViewList.get(index).setVisibility(VISIBLE);
            if (index == 0) {
                break;
            }
            index--;
        }

    }

    private void hideAllImageView() {
        // Resets all slots to GONE so that a shorter list does not leave earlier avatars showing.
        for (View iv : imageViewList) {
            iv.setVisibility(GONE);
        }
    }
}
