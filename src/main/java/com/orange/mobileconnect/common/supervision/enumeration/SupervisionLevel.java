/*
 * The two severities a SupervisionCode can carry; SupervisionLoggerImpl sends WARN to its warn
 * logger and everything else to its error logger.
 */
package com.orange.mobileconnect.common.supervision.enumeration;

public enum SupervisionLevel {
	WARN, ERROR;
}
