// Stand-in for the RTC SDK's video renderer view (cn.rongcloud.rtc.api.stream.RCRTCVideoView).
// There is no decoder here: the view draws a plain placeholder, a dark panel naming the user whose
// stream is bound to it.
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import cn.rongcloud.rtc.base.RCRTCStream;
import cn.rongcloud.rtc.core.RendererCommon;

public class RCRTCVideoView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RCRTCStream stream;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
    private boolean mirror;

    public RCRTCVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(32, 32, 32));
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28f);
    }

    /**
     * Called by a stream's setVideoView; null unbinds.
     */
    void bindStream(RCRTCStream stream) {
        this.stream = stream;
        postInvalidate();
    }

    RCRTCStream getStream() {
        return stream;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        postInvalidate();
    }

    /**
     * A view draws in its window's order; the placeholder has no separate surface to raise.
     */
    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label = stream == null ? "" : stream.getUserId();
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
