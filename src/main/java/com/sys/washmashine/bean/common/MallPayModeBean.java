package com.sys.washmashine.bean.common;

/**
 * A pay mode of the shop.
 */
public class MallPayModeBean {
}
