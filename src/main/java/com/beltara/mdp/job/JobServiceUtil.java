/*
 * Decides how the periodic background work is driven. When ProcessUtil.useTraditionalService() is
 * true, it starts MDPLocationService directly. Otherwise it schedules three periodic JobScheduler
 * jobs for location upload, log upload and app-running-status upload, and if any of them cannot be
 * scheduled it cancels all three and falls back to MDPLocationService. The first two intervals
 * come from ConfigStore, and the third is fixed.
 */
package com.beltara.mdp.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.beltara.mdp.MDPLocationService;
import com.beltara.mdp.db.ConfigStore;
import com.beltara.mdp.util.LogFormatter;
import com.beltara.mdp.util.LogUtil;
import com.beltara.mdp.util.ProcessUtil;
import com.elvishew.xlog.XLog;

import java.util.List;

public class JobServiceUtil {
    /**
     * These ids identify the jobs to JobScheduler, where scheduling again with the same id
     * replaces the existing job. clearAllJobServices cancels by exactly these three values.
     */
    public static final int UPLOAD_LOCATION_JOB_ID = 1;
    public static final int UPLOAD_LOG_JOB_ID = 2;
    public static final int UPLOAD_APP_RUNNING_STATUS_JOB_ID = 3;

    /**
     * Only static helpers exist here, so no instances are made.
     */
    private JobServiceUtil() {

    }

    public static void init(Context context) {
        if (ProcessUtil.useTraditionalService()){
            MDPLocationService.startLocationService(context);
        } else {
            // try the job services first
            if (!startAllJobServices(context)) {
                // if starting the job services failed, fall back to MDPLocationService
                LogUtil.i("ALCT", "start jobs service failed, system will start traditional service ...");
                XLog.i(LogFormatter.format("start jobs service failed, system will start traditional service ..."));
                // If, say, the location job was scheduled and the log job then failed, the
                // location job is still pending; this cancel removes it before the service takes
                // over.
                clearAllJobServices(context);
                MDPLocationService.startLocationService(context);
            }
        }

    }

    /**
     * start all jobs
     */
    private static boolean startAllJobServices(Context context){
        LogUtil.i("ALCT", "startAllJobServices...");
        XLog.i(LogFormatter.format("startAllJobServices..."));
        clearAllJobServices(context);
        // The && short-circuits, so when one job fails to schedule, the jobs after it are not
        // tried and false is returned, which makes init fall back.
        return startLocationUploadJobService(context) &&
                startLogUploadJobService(context) &&
                startAppRunningStatusUploadJobService(context);
    }

    /**
     * start location upload job
     */
    private static boolean startLocationUploadJobService(Context context) {
        ConfigStore configStore = new ConfigStore();
        // The interval read here is passed unchanged to setPeriodic as milliseconds.
        int locationUploadInterval = configStore.getUploadLocationInterval(context);
        return createJob(LocationUploadJobService.class, JobServiceUtil.UPLOAD_LOCATION_JOB_ID, locationUploadInterval, context);
    }

    /**
     * start upload log job
     */
    private static boolean startLogUploadJobService(Context context) {
        ConfigStore configStore = new ConfigStore();
        int logUploadInterval = configStore.getUploadLogInterval(context);
        return createJob(LogUploadJobService.class, JobServiceUtil.UPLOAD_LOG_JOB_ID, logUploadInterval, context);
    }

    /**
     * start upload app running status job
     */
    private static boolean startAppRunningStatusUploadJobService(Context context) {
        // 5 minutes
        int jobInterval = 300000;
        return createJob(AppRunningStatusUploadJobService.class, JobServiceUtil.UPLOAD_APP_RUNNING_STATUS_JOB_ID, jobInterval, context);
    }

    /**
     * create job
     * @return true if created succeed
     */
    private static boolean createJob(Class<?> service, int jobId, int intervalMillis, Context context){
        boolean createSucceed = false;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, service));
        // No constraints are set on the builder, so each job is purely periodic and does not
        // depend on network or charging state.
        builder.setPeriodic(intervalMillis);

        try {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            // A missing scheduler service counts as failure, so init falls back.
            if (scheduler == null) {
                return false;
            }

            int rs = scheduler.schedule(builder.build());
            // schedule returns RESULT_SUCCESS on success and the lower RESULT_FAILURE otherwise,
            // so anything below success is treated as failure.
            if (rs < JobScheduler.RESULT_SUCCESS) {
                LogUtil.e("ALCT", "job:" + service.getName() + " startJobScheduler failed...");
            }else{
                LogUtil.i("ALCT", "job:" + service.getName() + " startJobScheduler succeed...");
                createSucceed =  true;
            }
        } catch (Exception e) {
            // Any exception from getSystemService or schedule is logged and turned into a false
            // result instead of propagating.
            LogUtil.e("ALCT", "job:" + service.getName() + " startJobScheduler failed... The error message is " + e.getMessage());
        }

        return createSucceed;
    }

    /**
     * stop all jobs
     */
    private static void clearAllJobServices(Context context) {
        LogUtil.i("ALCT", "clearAllJobServices...");
        XLog.i(LogFormatter.format("clearAllJobServices..."));
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // With no scheduler there is nothing to cancel.
        if (jobScheduler != null) {
            jobScheduler.cancel(UPLOAD_LOCATION_JOB_ID);
            jobScheduler.cancel(UPLOAD_LOG_JOB_ID);
            jobScheduler.cancel(UPLOAD_APP_RUNNING_STATUS_JOB_ID);
        }
    }

    /**
     * check if job is alive
     * @return true if alive
     */
    private static boolean isJobServiceAlive(Context context, int jobId) {
        LogUtil.i("ALCT", "isJobServiceAlive ...");
        XLog.i(LogFormatter.format("isJobServiceAlive ... " + jobId));
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return false;
        }
        // A job counts as alive while it is pending with the scheduler, and only its id is
        // compared.
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        for (JobInfo job : jobs) {
            if (job.getId() == jobId) {
                return true;
            }
        }
        return false;
    }
}
