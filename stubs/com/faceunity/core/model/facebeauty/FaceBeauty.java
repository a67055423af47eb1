// Stand-in for the Faceunity renderer SDK's FaceBeauty model (com.faceunity.core.model.facebeauty),
// an engine no registry here serves: the beauty values (by FaceBeautySource key) and the filter.
package com.faceunity.core.model.facebeauty;

import java.util.LinkedHashMap;
import java.util.Map;

public class FaceBeauty {
    private final Map<String, Double> mParams = new LinkedHashMap<>();
    private String mFilterName;
    private double mFilterIntensity;

    public synchronized double getParam(String key) {
        Double value = mParams.get(key);
        return value == null ? 0 : value;
    }

    public synchronized void setParam(String key, double value) {
        mParams.put(key, value);
    }

    public synchronized Map<String, Double> getParams() {
        return new LinkedHashMap<>(mParams);
    }

    public synchronized String getFilterName() {
        return mFilterName;
    }

    public synchronized void setFilterName(String filterName) {
        mFilterName = filterName;
    }

    public synchronized double getFilterIntensity() {
        return mFilterIntensity;
    }

    public synchronized void setFilterIntensity(double filterIntensity) {
        mFilterIntensity = filterIntensity;
    }

    public synchronized FaceBeauty copy() {
        FaceBeauty copy = new FaceBeauty();
        copy.mParams.putAll(mParams);
        copy.mFilterName = mFilterName;
        copy.mFilterIntensity = mFilterIntensity;
        return copy;
    }
}
