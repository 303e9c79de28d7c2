/*
 * Builds and parses HTTP Basic authorization header values. The login and password are joined with
 * a colon and Base64 encoded after the "Basic " prefix. Parsing reverses this, and on a malformed
 * header it raises a supervision warning and returns null.
 */
package com.orange.mobileconnect.common.utils;

import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class BasicAuthUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(BasicAuthUtils.class);

	private static final String BASIC_PREFIX = "Basic ";

	/**
	 * Example: login "a" and password "b" give "Basic YTpi"; getBytes uses the platform default
	 * charset.
	 */
	public static String generateAuthHeader(String login, String password) {
		return BASIC_PREFIX + Base64.encodeBase64String((login + ":" + password).getBytes());
	}

	public static UsernamePasswordCredentials parseAuthHeader(String basicAuthHeader) {
		// The prefix check is case-sensitive, so a header starting "basic " is rejected.
		if (StringUtils.isEmpty(basicAuthHeader) || !basicAuthHeader.startsWith(BASIC_PREFIX)) {
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_WARN,
					BasicAuthUtils.class, "The basic authentication does not have the right format");
			return null;
		}

		final String base64part = basicAuthHeader.substring(BASIC_PREFIX.length());
		// A limit of 2 splits only at the first colon, so "a:b:c" yields login "a" and password
		// "b:c"; a decoded value with no colon gives a single element and is rejected below.
		final String[] split = new String(Base64.decodeBase64(base64part)).split(":", 2);
		if (split.length != 2) {
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_WARN,
					BasicAuthUtils.class, "The basic authorization header should have at least one colon (:)");
			return null;
		}

		final String login = split[0];
		final String password = split[1];
		return new UsernamePasswordCredentials(login, password);
	}

}
