/*
 * Logs through android.util.Log, adding caller details as a JSON-style record. It also keeps a
 * logcat child process that copies "ALCT" lines into a file on external storage. initialize should
 * run first: it stores the context that formatLogInfo uses, kills logcat processes left under the
 * app's user, and starts a new one via initLog. refreshLogcatProc starts one only when none is
 * found. Process discovery runs ps, reads its output on StreamReader threads and parses the rows
 * into ProcessInfo.
 */
package com.beltara.mdp.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogUtil {
    public static final String SEPARATOR = ",";
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARN = 4;
    public static final int ERROR = 5;
    public static final int NOTHING = 6;
    public static final int LEVEL = 1;

    /**
     * Null until initialize runs; formatLogInfo passes it to ProcessUtil on every log call.
     */
    private static Context mContext;

    /**
     * Handle to the logcat process that initLog started; killLogcatProc destroys it, and
     * hasLogcatProc treats any non-null value as running.
     */
    private static Process mLogcatProcess;

    // 创建simpleDateFormat
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat(
            "yyyy-MM-dd'_'HH:mm:ss");

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static final long MAX_FOLDER_SIZE = 10*1024*1024;

    public static void v(String msg) {
        // Index 3 is taken as the code that called this method, counting the stack-capture frames
        // the runtime puts above it plus this method itself. Wrapping these methods in another
        // helper would shift the real caller down by one frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        Log.v(getDefaultTag(), formatLogInfo(caller, msg, "Verbose"));
    }

    public static void v(String tag, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTraceElements[3];
        // A null or empty tag falls back to "ALCT", the only tag the logcat file filter keeps.
        Log.v(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, formatLogInfo(caller, msg, "Verbose"));
    }

    public static void d(String msg) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        Log.d(getDefaultTag(), formatLogInfo(caller, msg, "Debug"));
    }

    public static void d(String tag, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTraceElements[3];
        Log.d(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, formatLogInfo(caller, msg, "Debug"));
    }

    public static void i(String msg) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        Log.i(getDefaultTag(), formatLogInfo(caller, msg, "Info"));
    }

    public static void i(String tag, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTraceElements[3];
        Log.i(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, formatLogInfo(caller, msg, "Info"));
    }

    public static void w(String msg) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        Log.w(getDefaultTag(), formatLogInfo(caller, msg, "Warn"));
    }

    public static void w(String tag, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTraceElements[3];
        Log.w(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, formatLogInfo(caller, msg, "Warn"));
    }

    public static void e(String msg) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        Log.e(getDefaultTag(), formatLogInfo(caller, msg, "Error"));
    }

    public static void e(String tag, String msg) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTraceElements[3];
        Log.e(TextUtils.isEmpty(tag) ? getDefaultTag() : tag, formatLogInfo(caller, msg, "Error"));
    }

    /**
     * Builds a one-line record such as { "level":"Info","time":"...",...,"message":"..." } from
     * the caller frame, the current thread and the process name.
     */
    public static String formatLogInfo(StackTraceElement caller, String message, String level) {
        String processName = ProcessUtil.getProcessName(mContext);
        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = caller.getFileName();
        String methodName = caller.getMethodName();
        int lineNumber = caller.getLineNumber();

        StringBuilder builder = new StringBuilder();
        builder.append("{").append(" \"level\":\"").append(level)
                .append("\",\"time\":\"").append(DateUtil.formatDate(DateUtil.now(), 2))
                .append("\",\"processName\":\"").append(processName)
                .append("\",\"threadID\":").append(threadID)
                .append(",\"threadName\":\"").append(threadName)
                .append("\",\"fileName\":\"").append(fileName)
                .append("\",\"methodName\":\"").append(methodName)
                .append("\",\"lineNumber\":").append(lineNumber)
                .append(",\"message\":\"").append(message).append("\" }")
                .append(" ");

        return builder.toString();
    }

    public static void initialize(Context context) {

        mContext = context;

        // Logcat processes under the app's user from an earlier run are killed first, so they
        // don't keep writing next to the new one.
        killLogcatProc(getProcessInfoList(getAllProcess()), context);

        initLog();
    }

    /**
     * Starts file logging only when hasLogcatProc finds neither a held process nor a logcat row
     * under the app's user.
     */
    public static void refreshLogcatProc(Context context) {
        if(!hasLogcatProc(context)) {
            initLog();
        }
    }

    private static void initLog() {
        // Without mounted external storage no file logging starts, and mLogcatProcess keeps its
        // previous value.
        if(!isExternalStorageWritable()) {
            return;
        }
        File ALCTFolder = new File(Environment.getExternalStorageDirectory() + "/mdpsdk");
        File myLogFolder = new File(ALCTFolder + "/" + "log");
        // The file name carries a timestamp to the second, so each initLog run normally gets its
        // own file.
        File myLogcatFile = new File(myLogFolder, "logcat" + myLogSdf.format(new Date()) + ".txt");

        //检测一下log目录的大小，若超过10M，则删除最早创建的日志文件
        while(FileUtil.getFileSize(myLogFolder) > MAX_FOLDER_SIZE) {
            // The last entry of the newest-first list is the oldest file; the loop deletes one
            // file per pass until the folder is no larger than MAX_FOLDER_SIZE.
            List<File> files = FileUtil.listFilesNewestFirst(myLogFolder.getAbsolutePath());
            File oldestFile = files.get(files.size() - 1);
            oldestFile.delete();
        }

        // The folders are created only after the size check has run.
        if(!ALCTFolder.exists()) {
            ALCTFolder.mkdir();
        }

        if(!myLogFolder.exists()) {
            myLogFolder.mkdir();
        }

        try {
            // logcat -c clears the buffer, and waitFor lets it finish, so the new file starts with
            // lines logged from this point on.
            mLogcatProcess = Runtime.getRuntime().exec("logcat -c");
            mLogcatProcess.waitFor();
            // -v raw writes only the message text and -f sends the output to the file. The filter
            // ALCT:D *:S keeps the ALCT tag at Debug and above and silences all other tags.
            // Verbose calls and any other tag therefore reach Log but never the file.
            mLogcatProcess = Runtime.getRuntime().exec("logcat -v raw -f" + " " + myLogcatFile + " " + "ALCT" + ":" + "D" + " *:S");
        } catch(IOException e) {
            e.printStackTrace();
        } catch(InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if(Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    private static void killLogcatProc(List<ProcessInfo> processInfoList, Context context) {
        if(mLogcatProcess != null) {
            mLogcatProcess.destroy();
        }
        // If no ps row matches the package name, userName is null and no logcat process is killed.
        String userName = getAppUser(context.getPackageName(), processInfoList);
        for(ProcessInfo p : processInfoList) {
            if(p.name.toLowerCase().equals("logcat") && p.user.equals(userName)) {
                android.os.Process.killProcess(Integer.parseInt(p.pid));
            }
        }
    }

    private static String getAppUser(String name, List<ProcessInfo> processInfoList) {
        for(ProcessInfo p : processInfoList) {
            if(p.name.equals(name)) {
                return p.user;
            }
        }
        return null;
    }

    private static List<ProcessInfo> getProcessInfoList(List<String> processList) {
        List<ProcessInfo> processInfoList = new ArrayList<ProcessInfo>();
        ProcessInfo mProcessInfo;
        // Starts at 1 to skip the ps header row; splitting on single spaces leaves empty tokens
        // where columns are padded, and those tokens are dropped.
        for(int i = 1; i < processList.size(); i++) {
            String[] ss = processList.get(i).split(" ");
            List<String> sList = new ArrayList<String>();
            for(String s : ss) {
                if(!"".equals(s)) {
                    sList.add(s);
                }
            }
            // Only rows with exactly nine columns are kept; user, pid and ppid come from the first
            // three and the name from the last, and rows of any other shape are skipped.
            if(sList.size() == 9) {
                mProcessInfo = new ProcessInfo();
                mProcessInfo.user = sList.get(0);
                mProcessInfo.pid = sList.get(1);
                mProcessInfo.ppid = sList.get(2);
                mProcessInfo.name = sList.get(8);
                processInfoList.add(mProcessInfo);
            }
        }

        return processInfoList;
    }

    private static List<String> getAllProcess() {
        ArrayList<String> processList = new ArrayList<String>();
        Process mProcess = null;
        try {
            mProcess = Runtime.getRuntime().exec("ps");
            // stderr is drained on its own thread, so a full error pipe cannot stall ps while
            // stdout is being read.
            StreamReader stderrReader = new StreamReader(mProcess.getErrorStream());
            StreamReader inputReader = new StreamReader(mProcess.getInputStream(), processList);
            stderrReader.start();
            inputReader.start();
            if(mProcess.waitFor() != 0) {
                Log.e("ContentValues", "getAllProcess process.waitFor() != 0");
            }
            // Joining the stdout reader ensures every line is in processList before it is
            // returned; a nonzero exit code is only logged.
            inputReader.join();
        } catch(Exception e) {
            Log.e("ContentValues", "getAllProcess failed", e);
        } finally {
            try {
                // If exec failed, mProcess is null here, and the resulting exception is caught by
                // the inner block.
                mProcess.destroy();
            } catch(Exception e) {
                Log.e("ContentValues", "getAllProcess failed", e);
            }
        }

        return processList;
    }

    /**
     * Holds four columns parsed from one ps row, all kept as strings.
     */
    public static class ProcessInfo {
        public String user;
        public String pid;
        public String ppid;
        public String name;

        private ProcessInfo() {
        }

        @Override
        public String toString() {
            return "user=" + user + " pid=" + pid + " ppid=" + ppid + " name=" + name;
        }
    }

    /**
     * A non-null held process counts as running without checking the process table.
     */
    private static boolean hasLogcatProc(Context context) {
        if(mLogcatProcess != null) {
            return true;
        }

        List<ProcessInfo> processInfoList = getProcessInfoList(getAllProcess());
        String userName = getAppUser(context.getPackageName(), processInfoList);
        for(ProcessInfo p : processInfoList) {
            if(p.name.toLowerCase().equals("logcat") && p.user.equals(userName)) {
                return true;
            }
        }

        return false;
    }

    private static String getDefaultTag() {
        return "ALCT";
    }

    /**
     * Reads a stream line by line until it ends; without a list the lines are read and discarded,
     * which only drains the stream.
     */
    public static class StreamReader extends Thread {
        InputStream stream;
        List<String> lines;

        StreamReader(InputStream stream) {
            this.stream = stream;
        }

        StreamReader(InputStream stream, List<String> list) {
            this.stream = stream;
            lines = list;
        }

        @Override
        public void run() {
            String line;
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(stream));
                while((line = reader.readLine()) != null) {
                    if(lines != null) {
                        lines.add(line);
                    }
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }
}
