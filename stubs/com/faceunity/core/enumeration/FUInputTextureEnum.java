// Stand-in for the Faceunity renderer SDK's FUInputTextureEnum (com.faceunity.core.enumeration),
// an engine no registry here serves: the kind of texture frames come in.
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_COMMON_TEXTURE,
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
