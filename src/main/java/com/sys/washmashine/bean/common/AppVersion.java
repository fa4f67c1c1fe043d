package com.sys.washmashine.bean.common;

/**
 * The app update check's answer.
 */
public class AppVersion {
}
