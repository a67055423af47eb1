// Stand-in for the RTC SDK's live mix (MCU) layout configuration (cn.rongcloud.rtc.api.RCRTCMixConfig):
// a plain data holder that RCRTCLiveInfo.setMixConfig keeps for the room.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCStream;

import java.util.ArrayList;
import java.util.List;

/**
 * The class only keeps what its setters are given and checks no sizes, streams or modes. Several
 * values, such as the layout mode, custom mode, host stream and bitrates, can be set but are never
 * read back by this class.
 */
public class RCRTCMixConfig {
    private MixLayoutMode layoutMode = MixLayoutMode.ADAPTIVE;
    private boolean customMode;
    private MediaConfig mediaConfig;
    private RCRTCStream hostVideoStream;
    private ArrayList<CustomLayoutList.CustomLayout> customLayouts = new ArrayList<>();
    private List<CustomLayoutList.CustomMixAudio> customMixAudio = new ArrayList<>();

    public enum MixLayoutMode {
        CUSTOM,
        SUSPENSION,
        ADAPTIVE
    }

    public enum VideoRenderMode {
        CROP
    }

    public void setLayoutMode(MixLayoutMode layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setCustomMode(boolean customMode) {
        this.customMode = customMode;
    }

    public MediaConfig getMediaConfig() {
        return mediaConfig;
    }

    public void setMediaConfig(MediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }

    public void setHostVideoStream(RCRTCStream hostVideoStream) {
        this.hostVideoStream = hostVideoStream;
    }

    public ArrayList<CustomLayoutList.CustomLayout> getCustomLayouts() {
        return customLayouts;
    }

    public void setCustomLayouts(ArrayList<CustomLayoutList.CustomLayout> customLayouts) {
        this.customLayouts = customLayouts;
    }

    public void setCustomMixAudio(List<CustomLayoutList.CustomMixAudio> customMixAudio) {
        this.customMixAudio = customMixAudio;
    }

    /**
     * Custom layouts and the audio streams to mix, in one call.
     */
    public void setMixInputFilterByStreams(ArrayList<CustomLayoutList.CustomLayout> layouts,
                                           ArrayList<CustomLayoutList.CustomMixAudio> audios) {
        this.customLayouts = layouts;
        this.customMixAudio = audios;
    }

    public static class MediaConfig {
        private VideoConfig videoConfig;
        private AudioConfig audioConfig;

        public VideoConfig getVideoConfig() {
            return videoConfig;
        }

        public void setVideoConfig(VideoConfig videoConfig) {
            this.videoConfig = videoConfig;
        }

        public AudioConfig getAudioConfig() {
            return audioConfig;
        }

        public void setAudioConfig(AudioConfig audioConfig) {
            this.audioConfig = audioConfig;
        }

        public static class AudioConfig {
            private int bitrate;

            public void setBitrate(int bitrate) {
                this.bitrate = bitrate;
            }
        }

        public static class VideoConfig {
            private VideoLayout videoLayout;
            private int backgroundColor;
            private VideoExtend extend;

            public VideoLayout getVideoLayout() {
                return videoLayout;
            }

            public void setVideoLayout(VideoLayout videoLayout) {
                this.videoLayout = videoLayout;
            }

            public void setBackgroundColor(int backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public VideoExtend getExtend() {
                return extend;
            }

            public void setExtend(VideoExtend extend) {
                this.extend = extend;
            }

            public static class VideoLayout {
                private int width;
                private int height;
                private int fps;
                private int bitrate;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getFps() {
                    return fps;
                }

                public void setFps(int fps) {
                    this.fps = fps;
                }

                public void setBitrate(int bitrate) {
                    this.bitrate = bitrate;
                }
            }

            public static class VideoExtend {
                private final VideoRenderMode renderMode;

                public VideoExtend(VideoRenderMode renderMode) {
                    this.renderMode = renderMode;
                }
            }
        }
    }

    public static class CustomLayoutList {

        public static class CustomLayout {
            private RCRTCStream videoStream;
            private int x;
            private int y;
            private int width;
            private int height;

            public RCRTCStream getVideoStream() {
                return videoStream;
            }

            public void setVideoStream(RCRTCStream videoStream) {
                this.videoStream = videoStream;
            }

            /**
             * The user whose video fills this cell, or null before a stream is set.
             */
            public String getUserId() {
                return videoStream == null ? null : videoStream.getUserId();
            }

            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        public static class CustomMixAudio {
            private RCRTCStream audioStream;

            public RCRTCStream getAudioStream() {
                return audioStream;
            }

            public void setAudioStream(RCRTCStream audioStream) {
                this.audioStream = audioStream;
            }
        }
    }
}
