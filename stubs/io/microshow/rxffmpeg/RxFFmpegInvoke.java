// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg), a library no registry here
// serves: runs an ffmpeg command and reports to the subscriber on the main thread. The real one is
// a device codec; this one copies the command's input file (the first after -i) to its output (the
// last argument) and reports the finish. It neither compresses nor draws the watermark. A missing
// input file or an output that cannot be written ends in onError.
package io.microshow.rxffmpeg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
            String input = null;
            for (int i = 0; i < commands.length - 1; i++) {
                if ("-i".equals(commands[i]) && !new File(commands[i + 1]).isFile()) {
                    emitter.onError(new IllegalArgumentException("输入文件不存在: " + commands[i + 1]));
                    return;
                }
                if ("-i".equals(commands[i]) && input == null) {
                    input = commands[i + 1];
                }
            }
            if (input == null) {
                emitter.onError(new IllegalArgumentException("命令里没有输入文件"));
                return;
            }
            Files.copy(new File(input).toPath(), new File(commands[commands.length - 1]).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
