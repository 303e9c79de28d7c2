/*
 * CXF inbound logging interceptor that passes a 96 KiB (98,304) size limit for logged messages to
 * its superclass.
 */
package com.orange.mobileconnect.common.utils;

import org.apache.cxf.interceptor.LoggingInInterceptor;

public class CustomLoggingInInterceptor extends LoggingInInterceptor {
	private static final int LIMIT_CXF_LOGGER = 96 * 1024;

	public CustomLoggingInInterceptor() {
		super(LIMIT_CXF_LOGGER);
	}
}
