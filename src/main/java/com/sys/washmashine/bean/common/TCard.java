package com.sys.washmashine.bean.common;

/**
 * A wash voucher of the user.
 */
public class TCard {
}
