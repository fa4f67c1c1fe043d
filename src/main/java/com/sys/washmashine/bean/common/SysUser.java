package com.sys.washmashine.bean.common;

/**
 * The author of a news item.
 */
public class SysUser {
}
