// Stand-in for the Faceunity wrapper's FaceBeautySource (com.faceunity.nama.repo), part of a
// renderer SDK no registry here serves: the beauty settings the panel offers, with their ranges
// and defaults, and the filters.
package com.faceunity.nama.repo;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FaceBeautySource {
    public static final String FILTER_ORIGIN = "origin";

    private FaceBeautySource() {
    }

    public static final class Param {
        public final String key;
        public final String desc;
        public final double min;
        public final double max;
        public final double defaultValue;

        Param(String key, String desc, double min, double max, double defaultValue) {
            this.key = key;
            this.desc = desc;
            this.min = min;
            this.max = max;
            this.defaultValue = defaultValue;
        }
    }

    public static final class FilterBean {
        public final String name;
        public final String desc;

        FilterBean(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }

    public static List<Param> buildFaceBeautyParams() {
        return Arrays.asList(
                new Param("blur_intensity", "磨皮", 0, 6, 4.2),
                new Param("color_intensity", "美白", 0, 1, 0.3),
                new Param("red_intensity", "红润", 0, 1, 0.3),
                new Param("sharpen_intensity", "锐化", 0, 1, 0.2),
                new Param("eye_enlarging_intensity", "大眼", 0, 1, 0.4),
                new Param("cheek_thinning_intensity", "瘦脸", 0, 1, 0));
    }

    public static ArrayList<FilterBean> buildFilters() {
        return new ArrayList<>(Arrays.asList(
                new FilterBean(FILTER_ORIGIN, "原图"),
                new FilterBean("ziran", "自然"),
                new FilterBean("bailiang", "白亮"),
                new FilterBean("fennen", "粉嫩"),
                new FilterBean("lengsediao", "冷色调")));
    }

    public static FaceBeauty defaultFaceBeauty() {
        FaceBeauty faceBeauty = new FaceBeauty();
        for (Param param : buildFaceBeautyParams()) {
            faceBeauty.setParam(param.key, param.defaultValue);
        }
        faceBeauty.setFilterName(FILTER_ORIGIN);
        faceBeauty.setFilterIntensity(0.4);
        return faceBeauty;
    }
}
