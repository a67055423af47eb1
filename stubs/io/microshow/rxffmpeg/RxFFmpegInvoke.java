// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg), a library no registry here
// serves: runs an ffmpeg command and reports to the subscriber on the main thread. No ffmpeg engine
// is built into this app, so a command ends in onError saying why: its input file is missing, or
// the command cannot be processed here. It never reports a result it did not make.
package io.microshow.rxffmpeg;

import android.text.TextUtils;

import java.io.File;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke sInstance = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return sInstance;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] commands) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            for (int i = 0; i < commands.length - 1; i++) {
                if ("-i".equals(commands[i]) && !new File(commands[i + 1]).isFile()) {
                    emitter.onError(new IllegalArgumentException("输入文件不存在: " + commands[i + 1]));
                    return;
                }
            }
            emitter.onError(new UnsupportedOperationException("此版本不含 ffmpeg，无法处理: " + TextUtils.join(" ", commands)));
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
