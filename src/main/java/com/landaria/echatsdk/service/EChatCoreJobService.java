/*
 * Restarts the core service from a scheduled job. It reads the config JSON from the job's extras,
 * parses it, and starts EChatFasionCoreService with the parsed config and service mode 2. The job
 * finishes at once.
 */
package com.landaria.echatsdk.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.core.utils.GsonUtils;

/**
 * The scheduled start of the core service: hands the config the job carries (JSON) to it.
 */
public class EChatCoreJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Intent intent = new Intent(this, EChatFasionCoreService.class);
        String json = params.getExtras().getString("echat_init_config");
        // A missing extra leaves the config null, so the service is started without a config
        // extra.
        OnePaces.Config config = json == null ? null : GsonUtils.fromJson(json, OnePaces.Config.class);
        if (config != null) {
            intent.putExtra("echat_init_config", config);
        }
        intent.putExtra("extra_sdk_service_mode", 2);
        try {
            startService(intent);
        } catch (IllegalStateException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
