// Stand-in for the Faceunity renderer SDK's FUAIProcessorEnum (com.faceunity.core.enumeration), an
// engine no registry here serves: which tracker a tracking status is about.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR
}
