/*
 * Runs on each firing of the log-upload job that JobServiceUtil schedules. The job parameters
 * travel in a message to the handler, which logs, executes a CleanupDataTask and then calls
 * jobFinished with those same parameters.
 */
package com.beltara.mdp.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

import com.beltara.mdp.task.CleanupDataTask;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class LogUploadJobService extends JobService {

    private static final int MESSAGE_ID = 2;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.i("ALCT", "run upload log task ..");
            XLog.i(LogFormatter.format("run upload log task .."));
            CleanupDataTask cleanupDataTask = new CleanupDataTask(LogUploadJobService.this);
            cleanupDataTask.execute();
            jobFinished((JobParameters) msg.obj, false);
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {
        LogUtil.i("ALCT", "---------onStartJob---------");
        mHandler.sendMessage(Message.obtain(mHandler, MESSAGE_ID, params));
        // Returning true tells JobScheduler that the work goes on after this method returns, until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        mHandler.removeMessages(MESSAGE_ID);
        // Returning true asks JobScheduler to reschedule the job that was stopped.
        return true;
    }
}
