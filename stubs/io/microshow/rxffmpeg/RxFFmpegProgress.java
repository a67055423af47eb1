// Stand-in for RxFFmpeg's RxFFmpegProgress (io.microshow.rxffmpeg), a library no registry here
// serves: one progress report of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
