/*
 * Implements the HTTP client settings by reading each one from an injected AbstractConfiguration,
 * passing this instance's prefix with a fixed suffix key from ConfigurationHttpKeys. Nothing is
 * cached, so each getter call performs a new lookup. Different prefixes let several adapters read
 * separate key sets from the same configuration.
 */
package com.orange.mobileconnect.common.rest;

import com.orange.mobileconnect.common.configuration.AbstractConfiguration;
import com.orange.mobileconnect.common.enums.ConfigurationHttpKeys;

import org.springframework.beans.factory.annotation.Autowired;

public class HttpClientConfigurationAdapter implements HttpClientConfiguration {
	
	/**
	 * Filled by Spring field injection, so the adapter works only as a Spring-managed bean; an
	 * instance built with new has null here, and every getter throws NullPointerException.
	 */
	@Autowired
	private AbstractConfiguration configuration;
	
	/**
	 * Must be set before any getter runs; it is passed unchanged to every lookup.
	 */
	private String configurationPrefix;
	
	public void setConfigurationPrefix(String configurationPrefix) {
		this.configurationPrefix = configurationPrefix;
	}
	
	@Override
	public String getMaxConnPerRoute() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_MAXCONN_PER_ROUTE);
	}
	@Override
	public String getMaxConnTotal() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_MAXCONN_TOTAL);
	}
	@Override
	public String getConnectionTimeout() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_CONN_TIMEOUT);
	}
	@Override
	public String getConnectionRequestTimeout() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_CONN_REQUEST_TIMEOUT);
	}
	@Override
	public String getProxyHost() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_PROXY_HOST);
	}
	@Override
	public String getProxyPort() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_PROXY_PORT);
	}
	@Override
	public String getAuthUser() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_AUTH_USER);
	}
	@Override
	public String getAuthPassword() {
		return configuration.getPrefixedString(configurationPrefix, ConfigurationHttpKeys.SUFFIX_AUTH_PASSWORD);
	}

}
