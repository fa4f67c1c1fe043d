package com.sys.washmashine.bean.event;

/**
 * A repair category.
 */
public class RepairCategory {
}
