/*
 * Passes each of the five log overloads to the matching overload of the given SLF4J Logger at
 * error level. The logger comes with each call and is not held, so the caller chooses the level by
 * choosing this bean rather than the warn-level one.
 */
package com.orange.mobileconnect.common.supervision.impl;

import com.orange.mobileconnect.common.supervision.SupervisionLevelLogger;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Logs supervision messages at the error level.
 */
@Component
public class SupervisionErrorLevelLogger implements SupervisionLevelLogger {

	@Override
	public void log(Logger logger, String msg) {
		logger.error(msg);
	}

	@Override
	public void log(Logger logger, String msg, Throwable t) {
		logger.error(msg, t);
	}

	@Override
	public void log(Logger logger, String format, Object arg) {
		logger.error(format, arg);
	}

	@Override
	public void log(Logger logger, String format, Object arg1, Object arg2) {
		logger.error(format, arg1, arg2);
	}

	@Override
	public void log(Logger logger, String format, Object... argArray) {
		logger.error(format, argArray);
	}
}
