package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FFmpegKit (not served by any registry). execute() runs the same command line with
 * the machine's own ffmpeg program (Debian's package "ffmpeg"; another one with FFMPEG_PATH set)
 * and blocks until it exits, as the real call does. The library's bundled native ffmpeg cannot be
 * loaded on the JVM that Robolectric runs on, a separate process can. Where there is no ffmpeg
 * program, the session fails (non-zero return code) and no output file is written.
 */
public final class FFmpegKit {

    private FFmpegKit() {
    }

    /**
     * Runs ffmpeg with the arguments of the command, quoted as FFmpegKit parses them, and gives its
     * exit code (the callers read nothing of the session that the library returns).
     */
    public static int execute(String command) {
        List<String> cmd = new ArrayList<>();
        String path = System.getenv("FFMPEG_PATH");
        cmd.add(path != null && !path.isEmpty() ? path : "ffmpeg");
        cmd.add("-nostdin");
        cmd.addAll(parseArguments(command));
        try {
            Process process = new ProcessBuilder(cmd)
                    .redirectErrorStream(true)
                    .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "ffmpegkit.log"))
                    .start();
            return process.waitFor();
        } catch (Exception e) {
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            return 1;
        }
    }

    /** Splits on spaces, keeping what stands in single or double quotes as one argument. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArg = true;
            } else if (c == ' ') {
                if (inArg) args.add(current.toString());
                current.setLength(0);
                inArg = false;
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(current.toString());
        return args;
    }
}
