/*
 * Runs the app-running-status upload each time the scheduler fires this job. onStartJob posts the
 * job parameters as a message to a handler, whose callback creates and executes an
 * UploadAppRunningStatusTask and then calls jobFinished with those parameters. onStopJob drops a
 * still-pending message, so a stopped job starts no task.
 */
package com.beltara.mdp.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

import com.beltara.mdp.task.UploadAppRunningStatusTask;
import com.beltara.mdp.util.LogUtil;

public class AppRunningStatusUploadJobService extends JobService {

    /**
     * Tags the posted message so that onStopJob can remove it by this what value.
     */
    private static final int MESSAGE_ID = 3;

    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.i("ALCT", "run upload app running status task ..");
            UploadAppRunningStatusTask uploadAppRunningStatusTask = new UploadAppRunningStatusTask(AppRunningStatusUploadJobService.this);
            uploadAppRunningStatusTask.execute();
            jobFinished((android.app.job.JobParameters) msg.obj, false);
            return true;
        }
    });

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        LogUtil.i("ALCT", "---------onStartJob---------");
        mHandler.sendMessage(Message.obtain(mHandler, MESSAGE_ID, params));
        return true;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        mHandler.removeMessages(MESSAGE_ID);
        return true;
    }
}
