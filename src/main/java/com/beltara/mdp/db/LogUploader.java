/*
 * Uploads one log file from the external-storage log directory to the server as a base64 data URI,
 * and deletes it when the upload succeeds. uploadLatestLog picks the file, LogFileReadTask reads
 * and encodes it in the background, uploadLogContent builds the request after a token check, and
 * UploadLogTask sends it and handles the reply. lastUploadPath links the two tasks: it is set when
 * a file is read and used to pick the file to delete when the upload result arrives.
 */
package com.beltara.mdp.db;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.beltara.mdp.api.LogUploadProxy;
import com.beltara.mdp.request.LogRequest;
import com.beltara.mdp.response.BaseResponse;
import com.beltara.mdp.util.Base64Encoder;
import com.beltara.mdp.util.FileUtil;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.StringUtil;
import com.elvishew.xlog.XLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LogUploader {
    private Context context;
    /**
     * Built once, when the class loads, from the external storage root.
     */
    private static final String LOG_DIR = Environment.getExternalStorageDirectory() + "/freightsdk/log";

    /**
     * Path of the file most recently read by LogFileReadTask; UploadLogTask deletes whatever path
     * this holds when its result arrives.
     */
    private String lastUploadPath;

    public LogUploader(Context context){
        this.context = context;
    }


    public void uploadLatestLog() {
        String logPath = LOG_DIR;
        LogUtil.i("ALCT", "logPath is: " + logPath);
        XLog.i(LogFormatter.format("logPath is: " + logPath));

        File logFile = new File(logPath);
        // Nothing happens if the directory is missing or holds fewer than two entries, so a single
        // log file is never uploaded through this method.
        if (logFile.isDirectory()) {
            List<File> files = FileUtil.listFilesOldestFirst(logPath);
            if (files != null && files.size() > 1) {
                LogUtil.i("ALCT", "log file count: " + files.size());
                XLog.i(LogFormatter.format("log file count: " + files.size()));

                //today's log file is skipped in favour of the next one
                SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd");
                // curDate uses the yyyy-MM-dd pattern in the device's default time zone. The test
                // below only matches log names that end in that form followed by .log.
                String curDate = sdff.format(new Date());

                File latFile = files.get(0);
                // If the first entry is a directory, the whole upload stops instead of looking at
                // later entries.
                if (latFile.isDirectory()) {
                    return;
                }
                int offset = 0;
                // When the first file's name ends with today's date plus .log, index 1 is read
                // instead, and the earlier size check guarantees that index exists. Otherwise
                // index 0 is read.
                if(latFile.getName().endsWith(curDate + ".log")){
                    offset = 1;
                    latFile = files.get(1);
                }

                LogUtil.i("ALCT", "Begin upload log: " + latFile.getName());
                XLog.i(LogFormatter.format("Begin upload log: " + latFile.getName()));
                // Only the index is passed; the task reads files.get(offset) again itself, so
                // latFile here is used just for logging.
                new LogFileReadTask(files, offset).execute();
            }
        }
    }


    public void uploadLogContent(int fileCount, String encodedLog) {
        if(!TokenManager.isTokenExist(context)){
            LogUtil.i("ALCT", "token is null or empty, does not upload");
            XLog.e(LogFormatter.format("token is null or empty, does not upload LogFile"));
            return;
        }

        // Example: encoded text abc becomes data:text/plain;base64,abc.
        String logDataUri = "data:" + "text/plain" + ";base64," + encodedLog;
        LogRequest logRequest = new LogRequest(logDataUri, new ConfigStore().getDriverCode(context));

        // fileCount travels with the task so that the result handler can decide whether the file
        // may be deleted.
        new UploadLogTask(fileCount).execute(logRequest);
    }

    public class UploadLogTask extends AsyncTask<LogRequest, Void, BaseResponse> {
        private int fileCount;

        private UploadLogTask(int fileCount){
            this.fileCount = fileCount;
        }

        @Override
        protected BaseResponse doInBackground(LogRequest... params) {
            BaseResponse baseResponse = send(params);
            return baseResponse;
        }

        @Override
        protected void onPostExecute(BaseResponse baseResponse) {
            handleUploadResult(baseResponse);
        }

        public BaseResponse send(LogRequest... params){
            LogUtil.i("ALCT", "LogFileUtil --- UploadLogToServerTask...doInBackground");

            BaseResponse baseResponse = LogUploadProxy.uploadLog(context, params[0]);
            return baseResponse;
        }

        @Override
        protected void onPreExecute() {
            LogUtil.i("ALCT", "LogFileUtil --- UploadLogToServerTask...onPreExecute");
        }

        public void handleUploadResult(BaseResponse baseResponse){
            LogUtil.i("ALCT", "LogFileUtil --- UploadLogToServerTask...onPostExecute");
            XLog.i(LogFormatter.format("LogFileUtil --- UploadLogToServerTask...onPostExecute... " + baseResponse));
            if (baseResponse == null){
                LogUtil.i("ALCT", "LogFileUtil --- UploadLogToServer succeed");
                XLog.i(LogFormatter.format("LogFileUtil --- UploadLogToServer succeed"));
                // With fileCount 1 the file is kept after a successful upload. fileCount is the
                // directory's file count passed from LogFileReadTask, not the number of files
                // uploaded.
                if(fileCount == 1){
                    LogUtil.i("ALCT", "LogFileUtil --- Only one log file, do not delete");
                    XLog.i(LogFormatter.format("LogFileUtil --- Only one log file, do not delete"));
                    return;
                }
                // The path deleted is lastUploadPath as it stands now, which is the file read by
                // the most recent LogFileReadTask.
                File file = new File(lastUploadPath);
                LogUtil.d("ALCT", "Prepare to delete log file: " + lastUploadPath);
                XLog.d(LogFormatter.format("Prepare to delete log file: " + lastUploadPath));

                if (FileUtil.deleteFile(file)) {
                    LogUtil.i("ALCT", "Delete file " + lastUploadPath + " successfully");
                    XLog.i(LogFormatter.format("Delete file " + lastUploadPath + " successfully"));
                } else {
                    LogUtil.i("ALCT", "Delete file " + lastUploadPath + " failed");
                    XLog.i(LogFormatter.format("Delete file " + lastUploadPath + " failed"));
                }
            } else if (baseResponse.hasError()) {
                LogUtil.e("ALCT", "LogFileUtil --- UploadLogToServer failed");
                XLog.e(LogFormatter.format("LogFileUtil --- UploadLogToServer failed"));

                // Only error code SS000002 leads to deletion after a failure; any other error
                // leaves the file in place.
                if("SS000002".equals(baseResponse.getErrorCode())){
                    LogUtil.e("ALCT", "LogFileUtil --- Log file is too large, delete it.");
                    XLog.e(LogFormatter.format("LogFileUtil --- Log file is too large, delete it."));
                    if(FileUtil.deleteFile(new File(lastUploadPath))){
                        LogUtil.i("ALCT", "Delete file " + lastUploadPath + " successfully");
                        XLog.e(LogFormatter.format("Delete file " + lastUploadPath + " successfully"));
                    }else{
                        LogUtil.i("ALCT", "Delete file " + lastUploadPath + " failed");
                        XLog.e(LogFormatter.format("Delete file " + lastUploadPath + " failed"));
                    }
                }

            }
        }

    }

    private class LogFileReadTask extends AsyncTask<String, Void, String> {
        private List<File> files;
        private int index;

        public LogFileReadTask(List<File> files, int index){
            this.files = files;
            this.index = index;
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs on a background thread; the params are not used.
            return readEncodedLog(params);
        }

        @Override
        protected void onPostExecute(String encodedLog) {
            onLogEncoded(encodedLog);
        }

        public String readEncodedLog(String... params){
            // Set before reading, so even an empty file's path is in lastUploadPath for the log
            // lines in onLogEncoded.
            lastUploadPath = LOG_DIR + "/" + files.get(index).getName();
            // The file text is turned into bytes with the platform default charset and then
            // base64-encoded. That text becomes the payload of the data URI.
            return Base64Encoder.encode(FileUtil.readFile(files.get(index)).getBytes());
        }

        public void onLogEncoded(String encodeLog){
            // An empty result is not uploaded: the file is deleted instead, and no token check
            // happens.
            if (!StringUtil.isEmpty(encodeLog)) {
                uploadLogContent(files.size(), encodeLog);
            } else {
                LogUtil.i("ALCT", "log file " + files.get(index).getName() + " is empty, begin to delete the empty log file...");
                XLog.i(LogFormatter.format("log file " + files.get(index).getName() + " is empty, begin to delete the empty log file..."));
                if (FileUtil.deleteFile(files.get(index))) {
                    LogUtil.i("ALCT", "Delete empty file " + lastUploadPath + " successfully");
                    XLog.i(LogFormatter.format("Delete empty file " + lastUploadPath + " successfully"));
                } else {
                    LogUtil.i("ALCT", "Delete empty file " + lastUploadPath + " failed");
                    XLog.i(LogFormatter.format("Delete empty file " + lastUploadPath + " failed"));
                }
            }
        }
    }
}
