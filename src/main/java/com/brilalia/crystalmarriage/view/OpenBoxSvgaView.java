/*
 * Plays a one-shot box-opening SVGA animation from the app assets and tells a registered listener
 * when it ends. The constructors inflate gift_svga_view into this layout and hook a callback onto
 * its SVGAImageView. startSVGAView decodes the asset asynchronously and starts playback once
 * parsing completes, and stopSVGAView releases sound and halts playback. onFinished reads the
 * listener without a null check, so OnClickListener(...) must be called before any animation can
 * finish.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.brilalia.crystalmarriage.R;

public class OpenBoxSvgaView extends RelativeLayout {

    private SVGAImageView svgaImage;

    private SVGAParser parser;

    private Context mContext;

    private LinearLayout lin_desc;

    private TextView tv_gift_desc;

    private OpenBoxSvgaView.OnClickListener listener;

    public OpenBoxSvgaView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OpenBoxSvgaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public OpenBoxSvgaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // stopSVGAView releases this sound manager, and startSVGAView initialises it again, because
        // initView runs only from the constructors.
        SVGASoundManager.INSTANCE.init();
        // A shared parser instance, reused for each decode in startSVGAView.
        parser = SVGAParser.Companion.shareParser();

        View giftView = View.inflate(getContext(), R.layout.gift_svga_view, this);
        initGiftLayout(giftView);

    }

    private void initGiftLayout(View view) {
        svgaImage = view.findViewById(R.id.svga_img);
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // Runs after the single loop set in startSVGAView ends, and is the only callback
            // passed on to the listener.
            @Override
            public void onFinished() {
                listener.onClickFinished();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    // 开启动效
    public void startSVGAView() {
        SVGASoundManager.INSTANCE.init();
        try {
            // Decoding is asynchronous, so the animation starts only in onComplete. A decode
            // failure reaches the empty onError, so nothing plays and onFinished never fires.
            parser.decodeFromAssets("svg/kaihezi.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaImage.setImageDrawable(drawable);
                    // Plays one loop, then FillMode.Clear blanks the view instead of leaving the
                    // last frame showing, after which onFinished fires.
                    svgaImage.setLoops(1);
                    svgaImage.setFillMode(SVGAImageView.FillMode.Clear);
                    svgaImage.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 停止动效
    public void stopSVGAView() {

        SVGASoundManager.INSTANCE.release();
        // Stopping is guarded by isAnimating, while sound is released in either case.
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation();
        }
    }

    public interface OnClickListener {
        void onClickFinished();
    }

    /**
     * Registers the finish listener; the method shares its name with the nested interface.
     */
    public void OnClickListener(OpenBoxSvgaView.OnClickListener listener) {
        this.listener = listener;
    }
}
