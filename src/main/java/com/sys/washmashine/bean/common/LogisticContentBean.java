package com.sys.washmashine.bean.common;

/**
 * One tracking step of an express.
 */
public class LogisticContentBean {
}
