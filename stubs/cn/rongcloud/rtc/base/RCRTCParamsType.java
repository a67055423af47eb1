// Stand-in for the RTC SDK's parameter types (cn.rongcloud.rtc.base.RCRTCParamsType): the audio,
// video and kick enums its callers name.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum AudioQuality {
        MUSIC
    }

    public enum AudioScenario {
        MUSIC_CHATROOM
    }

    /**
     * Why the engine left a room on its own. The stand-in's media server never kicks anyone.
     */
    public enum RCRTCKickedReason {
        SERVER,
        IM_DISCONNECTED
    }

    public enum RCRTCVideoFps {
        Fps_15(15);

        private final int fps;

        RCRTCVideoFps(int fps) {
            this.fps = fps;
        }

        public int getFps() {
            return fps;
        }
    }

    public enum RCRTCVideoResolution {
        RESOLUTION_240_240(240, 240),
        RESOLUTION_480_720(480, 720),
        RESOLUTION_720_1280(720, 1280);

        private final int width;
        private final int height;

        RCRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
