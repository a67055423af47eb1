// Stand-in for the Faceunity wrapper's FaceBeautyAndFilterDataFactory (com.faceunity.nama.data),
// part of a renderer SDK no registry here serves: holds the beauty and filter values in use.
package com.faceunity.nama.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.repo.FaceBeautySource;

public class FaceBeautyAndFilterDataFactory {
    public static final FaceBeauty defaultFaceBeauty = FaceBeautySource.defaultFaceBeauty();
}
