/*
 * A checked exception that carries only a message string.
 */
package com.talrinor.platform;

public class PlatformException extends Exception {

	public PlatformException(String msg) {
		super(msg);
	}
}
