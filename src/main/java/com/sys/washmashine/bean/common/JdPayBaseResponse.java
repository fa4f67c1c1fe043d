/*
 * Declares an empty type with no fields, constructors or methods beyond those inherited from
 * Object.
 */
package com.sys.washmashine.bean.common;

public class JdPayBaseResponse {
}
