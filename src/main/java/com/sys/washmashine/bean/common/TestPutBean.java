/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.sys.washmashine.bean.common;

public class TestPutBean {
}
