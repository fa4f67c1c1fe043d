/*
 * Tells which process the code runs in by comparing the process name, read once and cached, with
 * the package name. The chat process is the package name plus BuildConfig.CHAT_PROCESS. When the
 * manifest declares no activity in such a process, the main process counts as the chat process
 * too.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Application;

import com.landaria.echatsdk.core.BuildConfig;

/**
 * Which process this is: the main one, or the chat one (package + BuildConfig.CHAT_PROCESS).
 */
public final class ProcessManager {
    private static final ProcessManager INSTANCE = new ProcessManager();
    private String processName;

    private ProcessManager() {
    }

    public static ProcessManager getInstance() {
        return INSTANCE;
    }

    public String getProcessName() {
        // Read once and cached, since a process keeps its name for its whole life.
        if (processName == null) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    /** The part after the package name (":chat"), or "main". */
    public String getSimpleProcessName() {
        String name = getProcessName();
        String pkg = Utils.getApp().getPackageName();
        // With package p, the process p:chat yields ":chat". The process p itself, or a name
        // outside p, yields "main".
        return name != null && name.startsWith(pkg) && name.length() > pkg.length() ? name.substring(pkg.length()) : "main";
    }

    public boolean isMainProcess() {
        return Utils.getApp().getPackageName().equals(getProcessName());
    }

    /** The chat process; in a single-process run the main process hosts the chat stack too. */
    public boolean isChatProcess() {
        String name = getProcessName();
        String pkg = Utils.getApp().getPackageName();
        // For example, in process p with no chat activity declared, isMainProcess and
        // isChatProcess are both true.
        return (pkg + BuildConfig.CHAT_PROCESS).equals(name) || (pkg.equals(name) && !hasChatProcess());
    }

    private boolean hasChatProcess() {
        // Only manifest activities are inspected, matched by the suffix of their process name. Any
        // lookup failure counts as no chat process.
        try {
            android.content.pm.PackageInfo info = Utils.getApp().getPackageManager().getPackageInfo(
                    Utils.getApp().getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (android.content.pm.ActivityInfo a : info.activities) {
                    if (a.processName != null && a.processName.endsWith(BuildConfig.CHAT_PROCESS)) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
