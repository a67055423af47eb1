// Stand-in for the Faceunity wrapper's FUDiskFaceBeautyData (com.faceunity.nama.facebeauty), part
// of a renderer SDK no registry here serves: the beauty values as they are saved to disk.
package com.faceunity.nama.facebeauty;

import java.util.LinkedHashMap;
import java.util.Map;

public class FUDiskFaceBeautyData {
    public final Map<String, Double> params = new LinkedHashMap<>();
    public String filterName;
    public double filterIntensity;
}
