/*
 * Logging API keyed by a SupervisionCode: the code chooses the severity and is written into the
 * message. In SupervisionLoggerImpl, the deprecated Class overloads write each message twice, once
 * to the shared supervision logger and once to a logger for that class.
 */
package com.orange.mobileconnect.common.supervision;

import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;

public interface SupervisionLogger {

	public void log(SupervisionCode supervisionCode, String message);

	public void log(SupervisionCode supervisionCode, String format, Object arg);

	public void log(SupervisionCode supervisionCode, String format, Object arg1, Object arg2);

	public void log(SupervisionCode supervisionCode, String format, Object... argArray);

	public void log(SupervisionCode supervisionCode, String msg, Throwable t);

	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String msg);

	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String msg, Throwable t);

	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object arg);

	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object arg1, Object arg2);

	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object... argArray);

}
