/*
 * Records an uncaught exception to a log file under shared storage, then hands the exception on to
 * the handler that was the default before this one. installHandler must run to chain this enum
 * singleton in, and it remembers the previous handler. The file is written on a helper thread
 * while the crashing thread waits for it to finish.
 */
package com.dalsaria.leradlauncher.rom;

import android.os.Looper;

import com.dalsaria.leradlauncher.rom.bll.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum CrashHandler implements Thread.UncaughtExceptionHandler {

    INSTANCE;

    private static final String LOG_TAG = CrashHandler.class.getSimpleName();
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private void saveCrashInBackground(final Throwable throwable) {

        // The helper thread prepares a Looper before writing. Because the Looper is quit before
        // loop() is called, loop() returns at once instead of blocking.
        Thread writer = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                writeCrashLog(throwable);
                Looper.myLooper().quit();
                Looper.loop();
            }
        };
        writer.start();
        try {
            // Blocks the crashing thread until the log is written, so the previous handler, which
            // may end the process, runs afterwards. If interrupted, the thread restores its
            // interrupt flag and goes on without waiting.
            writer.join();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
    }

    private void writeCrashLog(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // printStackTrace already includes the "Caused by" sections, so each cause also appears
        // again as its own trace.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(result.toString());

        // Names have one-second resolution, so two crashes in the same second share a name and the
        // later one overwrites the earlier.
        String date = new SimpleDateFormat("yy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());

        String fileName = date + ".log";

        File storageDirFolder = StorageUtils.getStorageDir();
        File crashFolder = new File(storageDirFolder, "/aa_launcher_rom/crash/");
        // Nothing is written if the folder can't be made, and any write error is swallowed.
        if (crashFolder.exists() || crashFolder.mkdirs()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(new File(crashFolder, fileName));
                fos.write(sb.toString().getBytes("UTF-8"));
                fos.close();
            } catch (Exception e) {

            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    void installHandler() {
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        saveCrashInBackground(e);
        if (defaultExceptionHandler != null) {
            defaultExceptionHandler.uncaughtException(t, e);
        }
    }
}
