/*
 * Spins a view one full turn around its vertical axis over 800 ms, slowing toward the end.
 * initialize records the view's center and sets the timing. applyTransformation turns a 3D Camera
 * by the interpolated fraction and pivots the result on that center.
 */
package com.brilalia.crystalmarriage.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class AwardRotateAnimation extends Animation {

    Camera camera = new Camera();

    int centerX, centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The center is in the view's own coordinates, and integer division drops the half pixel
        // of odd sizes.
        centerX = width / 2;
        centerY = height / 2;
        setDuration(800);
        //  设置一个插值器
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        //  Transformation表示在这一时刻的一些变换的参数
        //  获取 矩阵
        final Matrix matrix = transformation.getMatrix();

        // save and restore keep each frame's rotation from adding onto the previous one.
        camera.save();
        //  使用camera给Y轴方向设置一个旋转的角度
        camera.rotateY(interpolatedTime * 360);

        //  设置矩阵的值
        camera.getMatrix(matrix);
        //  设置偏移的量
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
