package io.microshow.rxffmpeg;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke: runs the system's ffmpeg program (the command's first
 * element names it) as a process on Schedulers.io() and reports progress, finish or error on the
 * Android main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+:\\d+:\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+:\\d+:\\d+(?:\\.\\d+)?)");

    /** One progress report: percent done (0-100) and the processed media time in microseconds. */
    public static final class Progress {
        public final int progress;
        public final long progressTime;

        Progress(int progress, long progressTime) {
            this.progress = progress;
            this.progressTime = progressTime;
        }
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<Progress> runCommandRxJava(String[] command) {
        return Flowable.<Progress>create(emitter -> {
            try {
                run(command, emitter);
            } catch (IOException | InterruptedException e) {
                // After a cancel the destroyed process's stream fails; tryOnError then drops it.
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<Progress> emitter) throws IOException, InterruptedException {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        // ffmpeg must not wait on stdin (overwrite questions, key commands).
        args.add(1, "-nostdin");
        Process process = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        emitter.setCancellable(process::destroy);
        long limit = timeOption(command);
        long total = -1;
        String lastLine = "";
        InputStream err = process.getErrorStream();
        Reader reader = new InputStreamReader(err, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) {
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            lastLine = text;
            Matcher duration = DURATION.matcher(text);
            if (total < 0 && duration.find()) {
                total = limit > 0 ? Math.min(limit, parseTime(duration.group(1))) : parseTime(duration.group(1));
            }
            Matcher time = TIME.matcher(text);
            if (time.find()) {
                long done = parseTime(time.group(1));
                long whole = total > 0 ? total : limit;
                int percent = whole > 0 ? (int) Math.min(100, done * 100 / whole) : 0;
                emitter.onNext(new Progress(percent, done));
            }
        }
        if (line.length() > 0) {
            lastLine = line.toString();
        }
        int code = process.waitFor();
        if (code == 0) {
            emitter.onComplete();
        } else {
            emitter.tryOnError(new IOException(lastLine.isEmpty() ? "ffmpeg exited with code " + code : lastLine));
        }
    }

    /** The value of a "-t" option in microseconds, or -1 when the command has none. */
    private static long timeOption(String[] command) {
        for (int i = 1; i < command.length - 1; i++) {
            if ("-t".equals(command[i])) {
                return parseTime(command[i + 1]);
            }
        }
        return -1;
    }

    /** Parses "hh:mm:ss.xx" or plain seconds into microseconds; -1 when it is neither. */
    private static long parseTime(String value) {
        try {
            double seconds = 0;
            for (String part : value.split(":")) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return (long) (seconds * 1_000_000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
