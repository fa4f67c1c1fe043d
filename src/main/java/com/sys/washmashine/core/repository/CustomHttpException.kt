/*
 * Exception carrying a message plus an integer error code defaulting to 400.
 */
package com.sys.washmashine.core.repository

class CustomHttpException(message: String, val errorCode: Int = 400) : Exception(message)
