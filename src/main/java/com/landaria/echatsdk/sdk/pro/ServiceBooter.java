/*
 * Starts, binds, schedules and stops the SDK's background services, choosing the path by platform
 * level. Up to API 28, bootService either starts the core service in the foreground or schedules
 * the job service; above API 28 it always schedules the job service. Each start Intent carries an
 * init config extra from attachInitConfig and an integer mode, which handleStartCommand later
 * reads back to decide whether to drop the foreground notification. Static fields hold
 * process-wide state shared by all calls: the current job id, the bound flag, the
 * notification-cancelled flag and a lazily read debug flag. showForegroundNotification,
 * handleStartCommand and handleServiceDestroy take the running Service and act on its lifecycle.
 */
package com.landaria.echatsdk.sdk.pro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ServiceUtils;
import com.landaria.echatsdk.core.utils.ThrowableUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.service.EChatCancelService;
import com.landaria.echatsdk.service.EChatCoreJobService;
import com.landaria.echatsdk.service.EChatFasionCoreService;
import com.landaria.echatsdk.service.EChatMProcessService;
import com.landaria.echatsdk.service.EChatThirdFastbootService;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.notification.StaticNotification;

public class ServiceBooter {
    /**
     * Default log tag; the LogUtils branches of logInfo and logWithLevel always use it, even when
     * another tag is passed.
     */
    public static final String TAG = "EChat_Service";

    /**
     * Normal mode; a service started in this mode cancels its foreground notification
     */
    public static final int MODE_NORMAL = 1;

    // local class fields
    public static int jobId = 1;
    /**
     * Set true only by onServiceConnected and false on disconnect or by unbindCoreService;
     * startAndBindService does nothing while it is true.
     */
    public static boolean bound;
    /**
     * Guards handleStartCommand so the foreground notification is dropped at most once until
     * handleServiceDestroy clears it.
     */
    public static boolean foregroundCancelled;
    /**
     * Null until initDebugFlag reads it from AppUtils; callers unbox it right after, so
     * initDebugFlag must run first.
     */
    public static Boolean isDebug;

    // foreground notification
    public static StaticNotification foregroundNotification;

    // core service connection
    public static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (DebugConfig.isDebugEnabled()) {
                logDebug(TAG, "[Service] EChat Core Service is connected");
            }
            setBound(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (DebugConfig.isDebugEnabled()) {
                logDebug(TAG, "[Service] EChat Core Service is disconnected");
            }
            // Unbinds before clearing the flag, so a later startAndBindService call binds a fresh
            // connection instead of returning early.
            unbindConnection(Utils.getApp(), getServiceConnection());
            setBound(false);
        }
    };

    /**
     * 开启 EChat 的自启动服务
     * Boot service of EChat
     *
     * @param context The context of boot app
     * @param mode    true to boot the job service first
     */
    public static void bootService(Context context, boolean mode) {
        logInfo(TAG, "[Service] SDK Initialization successful, boot service");
        // On API 28 and below, the mode argument picks between the foreground service and the job;
        // on API 29 and above the mode is ignored and the job service is scheduled.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            bootCoreServiceMode(context, mode);
        } else {
            startJobService(context);
        }
    }

    public static void unbindConnection(Context app, ServiceConnection serviceConnection) {
        try {
            // unbindService throws when the connection is not registered; the exception is
            // swallowed, so calling this on an unbound connection just does nothing.
            app.unbindService(serviceConnection);
        } catch (Exception ignore) {

        }
    }

    public static void startCoreServiceFromUi(Context context) {
        // The running check is logged before the null test, so it runs even for a null context.
        logInfo(TAG, "SDK UI core service status : " + ServiceUtils.isServiceRunning(EChatFasionCoreService.class));

        if (context == null) {
            return;
        }

        // Must precede the isDebug test below, which would otherwise unbox a null Boolean.
        initDebugFlag();

        // In a debuggable app a non-Activity context is rejected with an exception; in a release
        // build any context is accepted.
        if (isDebug && !(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }

        logInfo(TAG, "[Service] open Core Service from EChat UI");

        Intent entryIntent = new Intent(context, EChatFasionCoreService.class);
        entryIntent = attachInitConfig(entryIntent);
        // Mode 1 makes handleStartCommand drop the foreground notification in the started service.
        entryIntent.putExtra("extra_sdk_service_mode", MODE_NORMAL);
        Intent intent = new Intent(context, EChatThirdFastbootService.class);
        // Both starts share one try block, so if the first throws, the fastboot service is not
        // started either.
        try {
            context.startService(entryIntent);
            context.startService(intent);
        } catch (Exception e) {
            LogUtils.eTag(TAG, "[Service] The App is foreground, but boot service error", e);
            LogManager.getInstance().error(LogAction.ANDROID_ERROR, new LogContent("service", "boot", "[Service] boot dual service error! \n" + ThrowableUtils.getFullStackTrace(e)));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static int nextJobId() {
        // Takes at most one step. If the current id holds a pending job belonging to another
        // service, the id moves on by one and is stored; otherwise it is returned unchanged. For
        // example, jobId 1 held by a foreign job gives 2, and jobId becomes 2. At
        // Integer.MAX_VALUE in the same case it wraps to 1. The new id itself is not checked
        // again.
        int jobId = ServiceBooter.jobId;
        JobInfo jobInfo = getPendingJob(jobId);
        Class<EChatCoreJobService> jobServiceClass = EChatCoreJobService.class;
        if (jobInfo != null && !jobServiceClass.getName().equals(jobInfo.getService().getClassName())) {
            if (jobId < Integer.MAX_VALUE) {
                jobId++;
            } else {
                jobId = 1;
            }

            logInfo(TAG, "[Service] getJobId: last -> " + ServiceBooter.jobId + ", return -> " + jobId);
            logInfo(TAG, "[Service] getJobId: " + jobInfo.getService().getClassName() + "," + jobServiceClass.getName() + ", eq " + jobServiceClass.getName().equals(jobInfo.getService().getClassName()));
            ServiceBooter.jobId = jobId;
        } else {
            logInfo(TAG, "[Service] getJobId: return -> " + jobId);
        }

        return jobId;
    }

    public static void startCoreServiceLegacy(Context context) {
        // Unlike the other start paths, a failing startService here propagates to the caller.
        logInfo(TAG, "[Service] init Core Service, Less API 21");
        Intent entryIntent = new Intent(context, EChatFasionCoreService.class);
        // attachInitConfig only adds the config extra to the same intent, so putting the mode
        // first does not change the result.
        entryIntent.putExtra("extra_sdk_service_mode", MODE_NORMAL);
        entryIntent = attachInitConfig(entryIntent);
        context.startService(entryIntent);
    }

    public static void startProcessService(Context context) {
        Intent intent = new Intent(context, EChatMProcessService.class);
        intent = attachInitConfig(intent);

        try {
            logInfo(TAG, "[Service] boot dual service, from foreground");
            context.startService(intent);
        } catch (Exception e) {
            LogUtils.eTag(TAG, "[Service] boot dual service error!", e);
            LogManager.getInstance().error(LogAction.ANDROID_ERROR, new LogContent("service", "boot", "[Service] boot dual service error! \n" + ThrowableUtils.getFullStackTrace(e)));
        }
    }

    public static void stopServices(Context context) {
        // Each service is stopped only if the running check reports it, so calling this with
        // nothing running has no effect.
        if (ServiceUtils.isServiceRunning(EChatFasionCoreService.class)) {
            context.stopService(new Intent(context, EChatFasionCoreService.class));
        }

        if (ServiceUtils.isServiceRunning(EChatMProcessService.class)) {
            context.stopService(new Intent(context, EChatMProcessService.class));
        }

        if (ServiceUtils.isServiceRunning(EChatCoreJobService.class)) {
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Cancels the id returned by nextJobId, which may advance jobId by one when a foreign
            // job holds the current id.
            scheduler.cancel(nextJobId());
        }
    }

    public static ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public static boolean setBound(boolean bound) {
        ServiceBooter.bound = bound;
        // Returns the value just stored, not the previous one.
        return bound;
    }

    public static void unbindCoreService(Context app) {
        unbindConnection(app, serviceConnection);
        bound = false;
    }

    public static void ensureServicesRunning(Context context) {
        if (context == null) {
            return;
        }

        initDebugFlag();

        if (isDebug && !(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }

        // True when either service is missing; both cases are handled by starting only the process
        // service.
        boolean serviceNotRunning = !ServiceUtils.isServiceRunning(EChatMProcessService.class) ||
                !ServiceUtils.isServiceRunning(EChatFasionCoreService.class);
        if (serviceNotRunning ) {
            // Nothing is started while the app is in the background.
            if (AppUtils.isAppForeground()) {
                startProcessService(context);
            }
        }
    }

    public static void bootCoreServiceMode(Context context, boolean jobMode) {
        if (jobMode) {
            logInfo(TAG, "[Service] init Core Service, first boot job Service");
            startJobService(context);
        } else {
            logInfo(TAG, "[Service] init Core Service, first boot Fasion Core Service, not UI mode");
            startCoreServiceForeground(context);
        }
    }

    /**
     * 启动后台 JobService
     * Schedules the core job service unless a job is already pending
     *
     * @param context Context used to reach the job scheduler
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void startJobService(Context context) {
        // Checks only the current jobId, and counts a pending job under that id as existing only
        // when it runs the core job service.
        if (hasPendingJob()) {
            logInfo(TAG, "[Service] boot background Job Service, job is exists");
            return;
        } else {
            logInfo(TAG, "[Service] boot background Job Service");
        }

        // May advance jobId past an id held by another service's job before the builder uses it.
        int jobId = nextJobId();
        ComponentName componentName = new ComponentName(context, EChatCoreJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        PersistableBundle persistableBundle = new PersistableBundle();
        // The start time uses elapsedRealtime, which counts from boot including sleep. The config
        // is stored as a JSON string because PersistableBundle holds only simple types.
        persistableBundle.putLong("extra_start_time", SystemClock.elapsedRealtime());
        persistableBundle.putString("echat_init_config", GsonUtils.toJson(OnePaces.getConfig()));
        // The job may run no sooner than 500 ms and must run by 5000 ms after scheduling; schedule
        // returns RESULT_SUCCESS or a failure code, which is logged at error level.
        int result = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(builder.setMinimumLatency(500).setOverrideDeadline(5000).setExtras(persistableBundle).build());
        if (result != JobScheduler.RESULT_SUCCESS) {
            logWithLevel(Log.ERROR, TAG, "[Service] fastboot Job Service, job is " + result + " Schedule failed");
        } else {
            logInfo(TAG, "[Service] fastboot Job Service, job start successful ");
        }
    }

    /**
     * 启动前台服务
     * Starts the core service as a foreground service on API 26 and above
     *
     * @param context Context to start the service from
     */
    public static void startCoreServiceForeground(Context context) {
        Intent intent = new Intent(context, EChatFasionCoreService.class);
        // Mode 2 lacks the MODE_NORMAL bit (2 & 1 is 0), so handleStartCommand keeps this
        // service's foreground notification.
        intent.putExtra("extra_sdk_service_mode", 2);
        intent = attachInitConfig(intent);

        // startForegroundService exists from API 26; below that, a plain startService is used and
        // is not wrapped in a try block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                context.startForegroundService(intent);
            } catch (Exception e) {
                LogUtils.eTag(TAG, "[Service] boot background fasion core service error!", e);
                LogManager.getInstance().error(LogAction.ANDROID_ERROR, new LogContent("service", "boot", "[Service] boot background fasion core service error! \n" + ThrowableUtils.getFullStackTrace(e)));
            }
        } else {
            context.startService(intent);
        }
    }

    public static void startAndBindService(Service service) {
        // bound turns true only in onServiceConnected, so calls made before the connection arrives
        // start and bind again.
        if (bound) {
            return;
        }

        Intent intent = new Intent(service, EChatFasionCoreService.class);
        // Mode 4 has no MODE_NORMAL bit (4 & 1 is 0).
        intent.putExtra("extra_sdk_service_mode", 4);
        intent = attachInitConfig(intent);

        try {
            service.startService(intent);
            // BIND_AUTO_CREATE keeps the service created for as long as this binding exists.
            service.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            // The exception is matched by class name, so no reference to that platform class is
            // compiled in. Only that type is written to LogManager, while every failure goes to
            // EChatCoreUtils.error.
            if (e.getClass().getName().equals("android.app.BackgroundServiceStartNotAllowedException")) {
                LogManager.getInstance().error(LogAction.ANDROID_ERROR, new LogContent("service", "boot", "[Service] startAndBindService error \n" + ThrowableUtils.getFullStackTrace(e)));
            }

            EChatCoreUtils.error(TAG, "[Service] startAndBindService error", e, false);
        }

    }

    /**
     * Job Service 是否存在
     * Whether the core job service's job is pending under the current job id
     *
     * @return true if have an job, otherwise false
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasPendingJob() {
        JobInfo pendingJob = getPendingJob(jobId);
        // A job pending under jobId but owned by another service counts as absent.
        return pendingJob != null && EChatCoreJobService.class.getName().equals(pendingJob.getService().getClassName());
    }

    /**
     * 处理传递过来的 Service 模式
     * Handle service mode of Intent
     *
     * @param intent The intent of the Service, If the intent is null, number 2 is return as default mode
     * @return Service Mode
     */
    public static int getServiceMode(Intent intent) {
        // getInt returns 0 when the extras hold no mode key.
        return intent == null ? 2 : intent.getExtras().getInt("extra_sdk_service_mode");
    }

    /**
     * Cancels the foreground notification once when the service is started in normal mode
     *
     * @param service BaseService Instance
     * @param intent  Intent of Service
     */
    public static void handleStartCommand(Service service, Intent intent) {
        // When auto boot is turned off, neither the mode nor the flag is touched.
        if (EChatCustoms.isNeverAutoBootService()) {
            return;
        }

        int serviceModel = getServiceMode(intent);
        // Bit test on the mode: 1 passes, while 2, 4 and 10 all give 0 and leave the notification
        // in place.
        if ((serviceModel & MODE_NORMAL) > 0 && !foregroundCancelled) {
            if (DebugConfig.isDebugEnabled()) {
                logInfo(TAG, "[Service] EChat Core Service startCommand model is NORMAL/BIND_FROM_MAIN_PROCESS, cancel foreground notification");
            }
            // Below API 25 only a log line is written here; showForegroundNotification starts
            // EChatCancelService for those levels instead.
            if (Build.VERSION.SDK_INT < 25) {
                logInfo(TAG, "[Service] EChat Core Service startCommand Android 4.3 - 7.0 other method to cancel");
            } else {
                logInfo(TAG, "[Service] EChat Core Service startCommand from UI / main ui service, cancel foreground notification");
                // Passing true also removes the notification when leaving foreground state.
                service.stopForeground(true);
            }

            // Set in both branches, so the check above skips later start commands in this process
            // until handleServiceDestroy resets it.
            foregroundCancelled = true;
        }
    }

    public static void showForegroundNotification(Service service) {
        if (!EChatCustoms.isNeverAutoBootService()) {
            // The notification object is kept so handleServiceDestroy can cancel it.
            foregroundNotification = new StaticNotification(service);
            foregroundNotification.show(service);
            logInfo(TAG, "[Service] EChat Core Service is show foreground notification");

            if (Build.VERSION.SDK_INT < 25) {
                logInfo(TAG, "EChat Core Service do cancel foreground notification, 4.3 - 7.0");
                Intent cancelForeground = new Intent(service, EChatCancelService.class);
                service.startService(cancelForeground);
            }
        }
    }

    /**
     * Resets the foreground state and, on API 25 and below, boots the core service again
     *
     * @param service BaseService Instance
     */
    public static void handleServiceDestroy(Service service) {
        // Reset first so the next service instance can drop its notification again in
        // handleStartCommand.
        foregroundCancelled = false;
        if (foregroundNotification != null) {
            foregroundNotification.cancel(service);
            foregroundNotification = null;
        }

        // Restarts only up to and including API 25, with keep-alive on and auto boot not disabled.
        if (!EChatCustoms.isNeverAutoBootService() && EChatCore.getInstance().isKeepAliveEnabled() && Build.VERSION.SDK_INT <= 25) {
            Intent intent = new Intent(service, EChatFasionCoreService.class);
            intent = attachInitConfig(intent);
            // Mode 10 has no MODE_NORMAL bit (10 & 1 is 0), so the restarted service keeps its
            // foreground notification.
            intent.putExtra("extra_sdk_service_mode", 10);

            try {
                service.startService(intent);
            } catch (Exception e) {
                LogUtils.eTag(TAG, "[Service] cycleBoot error!", e);
                LogManager.getInstance().error(LogAction.ANDROID_ERROR, new LogContent("service", "boot", "[Service] cycleBoot error! \n" + ThrowableUtils.getFullStackTrace(e)));
            }

            logInfo(TAG, "[Service] cycleBoot destroy -> boot me service");
        }
    }

    /**
     * Prints a debug message through logInfo
     *
     * @param tag     tag
     * @param message subject message
     */
    public static void logDebug(String tag, String message) {
        logInfo(tag, message);
    }

    public static Intent attachInitConfig(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Overwrites any config extra already on the intent with the current OnePaces config.
        intent.putExtra("echat_init_config", OnePaces.getConfig());
        return intent;
    }

    public static void initDebugFlag() {
        // Reads the debug state once; later calls keep the cached value.
        if (isDebug == null) {
            isDebug = AppUtils.isAppDebug();
        }
    }

    /**
     * 调试日志打印 INFO
     * print log msg, Log level is INFO
     *
     * @param tag     tag
     * @param message subject message
     */
    public static void logInfo(String tag, String message) {
        if (DebugConfig.isLogEnabled()) {
            if (DebugConfig.useCustomLog) {
                EChatCoreUtils.customLog(tag, message);
            } else {
                LogUtils.iTag(TAG, message);
            }
        }
    }

    public static void logWithLevel(int level, String tag, String message) {
        if (DebugConfig.isLogEnabled()) {
            if (DebugConfig.useCustomLog) {
                EChatCoreUtils.customLog(level, tag, message);
            } else {
                LogUtils.log(level, TAG, message);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static JobInfo getPendingJob(int jobId) {
        JobScheduler scheduler = (JobScheduler) Utils.getApp().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // JobScheduler.getPendingJob exists from API 24; earlier levels scan all pending jobs for
        // the id and return null when none match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return scheduler.getPendingJob(jobId);
        }
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getId() == jobId) {
                return job;
            }
        }
        return null;
    }
}
