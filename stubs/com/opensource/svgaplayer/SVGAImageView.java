// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), a library no registry here
// serves: an ImageView that steps its SVGADrawable through the movie's frames at the movie's frame
// rate, for the set number of loops, and reports each step, repeat and the end to its callback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        /** 停在第一帧 */
        Backward,
        /** 停在最后一帧 */
        Forward,
        /** 清空 */
        Clear
    }

    private int mLoops;
    private boolean mClearsAfterStop = true;
    private FillMode mFillMode = FillMode.Forward;
    private SVGACallback mCallback;
    private ValueAnimator mAnimator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        mFillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public void startAnimation() {
        stopAnimation(false);
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) d;
        final int frames = drawable.mVideoItem.frames;
        final ValueAnimator animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        // The duration is frames * 1000 / fps ms; for example, 30 frames at 15 fps give 2000 ms.
        // Unlike SVGAPlayer, the system animator duration scale is not divided out, so that
        // setting stretches or shortens playback.
        animator.setDuration(frames * 1000L / drawable.mVideoItem.fps);
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int mLastFrame = -1;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                if (frame == mLastFrame) {
                    return;
                }
                mLastFrame = frame;
                drawable.setCurrentFrame(frame);
                if (mCallback != null) {
                    mCallback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled || mAnimator != animator) {
                    return;
                }
                mAnimator = null;
                switch (mFillMode) {
                    case Backward:
                        drawable.setCurrentFrame(0);
                        break;
                    case Clear:
                        drawable.setCleared(true);
                        break;
                    default:
                        break;
                }
                if (mCallback != null) {
                    mCallback.onFinished();
                }
            }
        });
        mAnimator = animator;
        drawable.setCurrentFrame(0);
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    private void stopAnimation(boolean clear) {
        ValueAnimator animator = mAnimator;
        mAnimator = null;
        if (animator != null) {
            animator.cancel();
        }
        Drawable d = getDrawable();
        if (clear && d instanceof SVGADrawable) {
            ((SVGADrawable) d).setCleared(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(mClearsAfterStop);
    }
}
