// Stand-in for the Faceunity wrapper's FaceUnityDataFactory (com.faceunity.nama.data), part of a
// renderer SDK no registry here serves: what the beauty panel reads and changes. Once
// bindCurrentRenderer has run, every value set here is handed to FURenderer.
package com.faceunity.nama.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.repo.FaceBeautySource;

import java.util.List;

public class FaceUnityDataFactory {
    private static final FaceUnityDataFactory sInstance = new FaceUnityDataFactory();

    private volatile boolean mBound;

    private FaceUnityDataFactory() {
    }

    public static FaceUnityDataFactory getInstance() {
        return sInstance;
    }

    private static FaceBeauty faceBeauty() {
        return FaceBeautyAndFilterDataFactory.defaultFaceBeauty;
    }

    /**
     * 把当前的美颜、滤镜设置交给渲染器，之后的修改随时同步
     */
    public void bindCurrentRenderer() {
        mBound = true;
        FURenderer.getInstance().setFaceBeauty(faceBeauty());
    }

    private void onChanged() {
        if (mBound) {
            FURenderer.getInstance().setFaceBeauty(faceBeauty());
        }
    }

    public List<FaceBeautySource.Param> getBeautyParams() {
        return FaceBeautySource.buildFaceBeautyParams();
    }

    public double getBeautyValue(String key) {
        return faceBeauty().getParam(key);
    }

    public void setBeautyValue(String key, double value) {
        faceBeauty().setParam(key, value);
        onChanged();
    }

    public List<FaceBeautySource.FilterBean> getFilters() {
        return FaceBeautySource.buildFilters();
    }

    public String getFilterName() {
        return faceBeauty().getFilterName();
    }

    public void setFilterName(String filterName) {
        faceBeauty().setFilterName(filterName);
        onChanged();
    }

    public double getFilterIntensity() {
        return faceBeauty().getFilterIntensity();
    }

    public void setFilterIntensity(double intensity) {
        faceBeauty().setFilterIntensity(intensity);
        onChanged();
    }
}
