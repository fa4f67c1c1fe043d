/*
 * Adapter that forwards each MyLogger call to the log4j logger named "Protocol", so output and
 * formatting follow the log4j configuration.
 */
package com.valrirex.protocol.log;

import org.apache.log4j.Logger;

public class ServerLoggerImpl implements MyLogger {

	/**
	 * log4j hands back the same logger for the same name.
	 */
	public Logger logger = Logger.getLogger("Protocol");

	@Override
	public void error(Object msg) {
		logger.error(msg);
	}

	@Override
	public void info(Object msg) {
		logger.info(msg);
	}

	@Override
	public void warn(Object msg) {
		logger.warn(msg);
	}

	@Override
	public void error(Object msg, Throwable t) {
		logger.error(msg, t);
	}

	@Override
	public void info(Object msg, Throwable t) {
		logger.info(msg, t);
	}

	@Override
	public void warn(Object msg, Throwable t) {
		logger.warn(msg, t);
	}
}
