/*
 * CXF outbound logging interceptor that passes a 96 KiB (98,304) size limit for logged messages to
 * its superclass.
 */
package com.orange.mobileconnect.common.utils;

import org.apache.cxf.interceptor.LoggingOutInterceptor;

public class CustomLoggingOutInterceptor extends LoggingOutInterceptor {
	private static final int LIMIT_CXF_LOGGER = 96 * 1024;

	public CustomLoggingOutInterceptor() {
		super(LIMIT_CXF_LOGGER);
	}
}
