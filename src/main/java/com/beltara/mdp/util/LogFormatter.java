package com.beltara.mdp.util;

import android.content.Context;
import android.os.Environment;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sets up xLog for the SDK: logcat plus one file per day, "yyyy-MM-dd.log" under
 * freightsdk/log on external storage, the folder and names LogUploader uploads from.
 */
public class LogFormatter {

    public static void initLogger(Context context) {
        LogConfiguration config = new LogConfiguration.Builder().logLevel(LogLevel.ALL).tag("ALCT").build();
        FilePrinter filePrinter = new FilePrinter.Builder(Environment.getExternalStorageDirectory() + "/freightsdk/log")
                .fileNameGenerator(new FileNameGenerator() {
                    @Override
                    public boolean isFileNameChangeable() {
                        return true;
                    }

                    @Override
                    public String generateFileName(int logLevel, long timestamp) {
                        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp)) + ".log";
                    }
                })
                .build();
        XLog.init(config, new AndroidPrinter(), filePrinter);
    }

    /**
     * Prefixes the message with the current thread name.
     */
    public static String format(String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }
}
