/*
 * Passes each of the five log overloads to the matching overload of the given SLF4J Logger at warn
 * level. It takes the same arguments as the error-level bean, so a caller can swap one bean for
 * the other to change the level.
 */
package com.orange.mobileconnect.common.supervision.impl;

import com.orange.mobileconnect.common.supervision.SupervisionLevelLogger;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Logs supervision messages at the warn level.
 */
@Component
public class SupervisionWarnLevelLogger implements SupervisionLevelLogger {

	@Override
	public void log(Logger logger, String msg) {
		logger.warn(msg);
	}

	@Override
	public void log(Logger logger, String msg, Throwable t) {
		logger.warn(msg, t);
	}

	@Override
	public void log(Logger logger, String format, Object arg) {
		logger.warn(format, arg);
	}

	@Override
	public void log(Logger logger, String format, Object arg1, Object arg2) {
		logger.warn(format, arg1, arg2);
	}

	@Override
	public void log(Logger logger, String format, Object... argArray) {
		logger.warn(format, argArray);
	}
}
