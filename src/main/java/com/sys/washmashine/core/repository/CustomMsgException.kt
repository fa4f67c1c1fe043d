/*
 * Exception type that carries only a message string, no code.
 */
package com.sys.washmashine.core.repository

class CustomMsgException(message: String): Exception(message)
