/*
 * Supplies HTTP client settings as raw strings; HttpClientFactoryBean trims them, parses the
 * numeric ones and skips blanks.
 */
package com.orange.mobileconnect.common.rest;

public interface HttpClientConfiguration {
	
	String getMaxConnPerRoute();
	String getMaxConnTotal();
	String getConnectionTimeout();
	String getConnectionRequestTimeout();
	String getProxyHost();
	String getProxyPort();
	String getAuthUser();
	String getAuthPassword();

}
