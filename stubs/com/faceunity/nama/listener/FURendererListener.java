// Stand-in for the Faceunity wrapper's FURendererListener (com.faceunity.nama.listener), part of a
// renderer SDK no registry here serves: what the renderer reports to its user.
package com.faceunity.nama.listener;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

public interface FURendererListener {

    void onPrepare();

    void onTrackStatusChanged(FUAIProcessorEnum type, int status);

    void onFpsChanged(double fps, double callTime);

    void onRelease();
}
