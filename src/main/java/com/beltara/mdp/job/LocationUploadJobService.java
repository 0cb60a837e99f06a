/*
 * Runs the location upload whenever the job that JobServiceUtil schedules under
 * UPLOAD_LOCATION_JOB_ID fires. onStartJob hands the job parameters to a handler, whose callback
 * logs, executes a PrepareDataTask and reports the job finished.
 */
package com.beltara.mdp.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;

import com.beltara.mdp.task.PrepareDataTask;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.elvishew.xlog.XLog;

public class LocationUploadJobService extends JobService {

    private static final int MESSAGE_ID = 1;

    /**
     * The handler is built without a Looper argument, so it uses the looper of the thread that
     * constructs the service, and the task is started on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            LogUtil.i("ALCT", "run upload location task...");
            XLog.i(LogFormatter.format("run upload location task..."));
            PrepareDataTask prepareDataTask = new PrepareDataTask(LocationUploadJobService.this);
            prepareDataTask.execute();
            jobFinished((JobParameters) msg.obj, false);
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {
        LogUtil.i("ALCT", "---------onStartJob---------");
        mHandler.sendMessage(Message.obtain(mHandler, MESSAGE_ID, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        mHandler.removeMessages(MESSAGE_ID);
        return true;
    }
}
