/*
 * Contract for writing one message to a given SLF4J logger at one fixed severity;
 * SupervisionLoggerImpl picks the implementation from a code's level and passes its logger and the
 * already prefixed message.
 */
package com.orange.mobileconnect.common.supervision;

import org.slf4j.Logger;

public interface SupervisionLevelLogger {

	public abstract void log(Logger logger, String msg);

	public abstract void log(Logger logger, String msg, Throwable t);

	public abstract void log(Logger logger, String format, Object arg);

	public abstract void log(Logger logger, String format, Object arg1, Object arg2);

	public abstract void log(Logger logger, String format, Object... argArray);

}
