/*
 * Plays an SVGA gift animation through SvgaListUtils and shows an optional caption with it. The
 * caption appears when playAnimator gets non-empty text. The finished callback registered at setup
 * hides the caption and clears its text.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.SvgaUrlDataBean;
import com.brilalia.crystalmarriage.utils.SvgaListUtils;

public class GiftSVGAView extends RelativeLayout {

    private Context mContext;
    private SVGAImageView svgaImage;
    private LinearLayout lin_desc;
    private SvgaListUtils svgaUtils;
    private TextView tv_gift_desc;
    public GiftSVGAView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public GiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public GiftSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View giftView = inflate(getContext(), R.layout.gift_svga_view, this);
        initGiftLayout(giftView);
    }

    private void initGiftLayout(View view) {
        tv_gift_desc = view.findViewById(R.id.tv_gift_desc);
        svgaImage = view.findViewById(R.id.svga_img);
        lin_desc = view.findViewById(R.id.lin_desc);
        // The helper wraps this view's image and is initialised before its finished callback is
        // registered.
        svgaUtils = new SvgaListUtils(mContext, svgaImage);
        svgaUtils.initAnimator();
        svgaUtils.OnClickListener(new SvgaListUtils.OnClickListener() {
            @Override
            public void onClickFinished() {
               lin_desc.setVisibility(GONE);
               tv_gift_desc.setText("");
            }
        });
    }


    public void playAnimator(SvgaUrlDataBean resource,String desc) {
        svgaUtils.startAnimator(resource);
        // A null or empty description leaves the caption row as it was.
        if (!TextUtils.isEmpty(desc)){
            lin_desc.setVisibility(VISIBLE);
            tv_gift_desc.setText(desc);
        }

    }

    /**
     * Stops playback through the helper and then on the image itself, the latter only while it is
     * still animating.
     */
    public void stopSVGAView(){
        svgaUtils.stopSVGA();
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation();
        }
    }

    public SVGAImageView getSVGAImageView(){
        return svgaImage;
    }
    //停止并释放
    public void setRelease(){
        svgaUtils.setRelease();
    }

}
