package com.sys.washmashine.bean.common;

/**
 * The express tracking of a shop order.
 */
public class LogisticInfoBean {
}
