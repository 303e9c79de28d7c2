/*
 * Routes each supervision message to a warn or error level logger chosen from the
 * SupervisionCode's level, prefixes the text with the code name in brackets, and writes it to the
 * shared logger named SupervisionLogger. Spring builds this class as a component and injects both
 * level loggers into its fields. After construction it stores itself as the static instance that
 * non-Spring callers reach through getInstance. The deprecated Class overloads also write the same
 * message to a per-class logger cached in a static map, so each such call produces two log
 * entries.
 */
package com.orange.mobileconnect.common.supervision.impl;

import com.orange.mobileconnect.common.supervision.SupervisionLevelLogger;
import com.orange.mobileconnect.common.supervision.SupervisionLogger;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionLevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SupervisionLoggerImpl implements SupervisionLogger {

	private static final String MONITORING_LOGGER_NAME = "SupervisionLogger";
	private static final SupervisionCode MONITORING_LOGGER_DEFAULT_MONITORING_CODE = SupervisionCode.DEFAULT_SUPERVISION_CODE_WARN;
	private static final Logger LOGGER = LoggerFactory.getLogger(MONITORING_LOGGER_NAME);

	/**
	 * Written by both getInstance and initBean, and the last write wins, so a lazily built
	 * instance is replaced once Spring runs initBean.
	 */
	@Deprecated
	private static SupervisionLogger instance;

	@Deprecated
	public static SupervisionLogger getInstance() {
		// If this is called before Spring has initialised the bean, a standalone instance is built
		// with newly constructed level loggers, created with new rather than taken from the
		// container.
		if (instance == null) {
			instance = new SupervisionLoggerImpl(new SupervisionErrorLevelLogger(), new SupervisionWarnLevelLogger());
		}
		return instance;
	}

	/**
	 * Filled by field injection when Spring uses the no-arg constructor; getSupervisionLevelLogger
	 * returns these objects directly.
	 */
	@Autowired
	private SupervisionErrorLevelLogger supervisionErrorLevelLogger;

	@Autowired
	private SupervisionWarnLevelLogger supervisionWarnLevelLogger;

	@Deprecated
	public SupervisionLoggerImpl(SupervisionErrorLevelLogger supervisionErrorLevelLogger,
			SupervisionWarnLevelLogger supervisionWarnLevelLogger) {
		this.supervisionErrorLevelLogger = supervisionErrorLevelLogger;
		this.supervisionWarnLevelLogger = supervisionWarnLevelLogger;
	}

	/**
	 * Used by Spring; both level loggers stay null until field injection completes.
	 */
	public SupervisionLoggerImpl() {
	}

	/**
	 * Runs after injection, so from this point every static caller gets the Spring bean with its
	 * injected level loggers.
	 */
	@PostConstruct
	@Deprecated
	public void initBean() {
		instance = this;
	}

	/**
	 * A null code falls back to DEFAULT_SUPERVISION_CODE_WARN and therefore to the warn logger;
	 * any level other than WARN, which here can only be ERROR, goes to the error logger.
	 */
	private SupervisionLevelLogger getSupervisionLevelLogger(SupervisionCode supervisionCode) {
		SupervisionLevel monitoringLevel = (supervisionCode == null ? MONITORING_LOGGER_DEFAULT_MONITORING_CODE
				: supervisionCode).getSupervisionLevel();
		SupervisionLevelLogger result;
		if (SupervisionLevel.WARN.equals(monitoringLevel)) {
			result = supervisionWarnLevelLogger;
		} else {
			result = supervisionErrorLevelLogger;
		}
		return result;
	}

	/**
	 * Prepends the code name, for example code N3_SUPPORT_NEEDED_ERROR with message "disk {}"
	 * gives "[N3_SUPPORT_NEEDED_ERROR] disk {}"; a null code prints as
	 * DEFAULT_SUPERVISION_CODE_WARN, and SLF4J placeholders are kept as they are.
	 */
	private String getMessageWithsupervisionCode(String message, SupervisionCode supervisionCode) {
		SupervisionCode code = supervisionCode;
		if (code == null) {
			code = MONITORING_LOGGER_DEFAULT_MONITORING_CODE;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("[").append(code).append("] ").append(message);
		return sb.toString();
	}

	/**
	 * Static cache of per-class loggers shared by all instances, with one entry added the first
	 * time each class is used.
	 */
	@Deprecated
	private static Map<Class, Logger> map = new ConcurrentHashMap<>();

	@Deprecated
	private Logger getLoggerByClass(Class clazz) {
		Logger logger;
		if (map.containsKey(clazz)) {
			logger = map.get(clazz);
		} else {
			logger = LoggerFactory.getLogger(clazz);
			map.put(clazz, logger);
		}
		return logger;
	}

	/**
	 * Each overload without a Class argument takes the level logger and the prefix from the same
	 * code, then delegates to the shared LOGGER.
	 */
	@Override
	public void log(SupervisionCode supervisionCode, String message) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(message, supervisionCode));
	}

	@Override
	public void log(SupervisionCode supervisionCode, String msg, Throwable t) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(msg, supervisionCode), t);
	}

	@Override
	public void log(SupervisionCode supervisionCode, String format, Object arg) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				arg);
	}

	@Override
	public void log(SupervisionCode supervisionCode, String format, Object arg1, Object arg2) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				arg1, arg2);
	}

	@Override
	public void log(SupervisionCode supervisionCode, String format, Object... argArray) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				argArray);
	}

	/**
	 * The deprecated overloads log twice, first to the shared supervision logger and then to the
	 * caller's class logger, each time with the same prefixed text and arguments.
	 */
	@Override
	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String msg) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(msg, supervisionCode));
		getSupervisionLevelLogger(supervisionCode).log(getLoggerByClass(clazz),
				getMessageWithsupervisionCode(msg, supervisionCode));
	}

	@Override
	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String msg, Throwable t) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(msg, supervisionCode), t);
		getSupervisionLevelLogger(supervisionCode).log(getLoggerByClass(clazz),
				getMessageWithsupervisionCode(msg, supervisionCode), t);
	}

	@Override
	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object arg) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				arg);
		getSupervisionLevelLogger(supervisionCode).log(getLoggerByClass(clazz),
				getMessageWithsupervisionCode(format, supervisionCode), arg);

	}

	@Override
	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object arg1, Object arg2) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				arg1, arg2);
		getSupervisionLevelLogger(supervisionCode).log(getLoggerByClass(clazz),
				getMessageWithsupervisionCode(format, supervisionCode), arg1, arg2);

	}

	@Override
	@Deprecated
	public void log(SupervisionCode supervisionCode, Class clazz, String format, Object... argArray) {
		getSupervisionLevelLogger(supervisionCode).log(LOGGER, getMessageWithsupervisionCode(format, supervisionCode),
				argArray);
		getSupervisionLevelLogger(supervisionCode).log(getLoggerByClass(clazz),
				getMessageWithsupervisionCode(format, supervisionCode), argArray);

	}

}
