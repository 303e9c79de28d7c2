/*
 * Builds a CloseableHttpClient as a Spring factory bean from an HttpClientConfiguration.
 * createInstance hands one HttpClientBuilder to four helpers that apply timeouts, pool limits,
 * credentials and a proxy. Each helper skips settings that are blank. Numeric values are trimmed
 * and parsed with new Integer, so a non-numeric value makes bean creation fail with
 * NumberFormatException. destroyInstance closes the client when the factory is destroyed.
 */
package com.orange.mobileconnect.common.rest;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.ProxyAuthenticationStrategy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.AbstractFactoryBean;

public class HttpClientFactoryBean extends AbstractFactoryBean<CloseableHttpClient> {

	private static final Logger LOGGER = LoggerFactory.getLogger(HttpClientFactoryBean.class);
	
	private HttpClientConfiguration configuration;
	
	public void setConfiguration(HttpClientConfiguration configuration) {
		this.configuration = configuration;
	}
	
	/**
	 * The helpers set separate builder properties, so their order does not change the resulting
	 * client; configuration must already be set, since it is read without a null check.
	 */
	@Override
	protected CloseableHttpClient createInstance() {
		final HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
		setTimeouts(httpClientBuilder);
		setConnectionsParams(httpClientBuilder);
		setDefaultAuthentConfig(httpClientBuilder);
		setDefaultProxy(httpClientBuilder);
        
		return httpClientBuilder.build();
	}

	/**
	 * The builder applies these limits to the connection manager it creates itself, since none is
	 * supplied. Example: maxConnPerRoute " 20 " is trimmed and parsed to 20; a blank value keeps
	 * the builder's default.
	 */
	private void setConnectionsParams(HttpClientBuilder httpClientBuilder) {
		final String maxConnPerRoute = configuration.getMaxConnPerRoute();
		if (StringUtils.isNotBlank(maxConnPerRoute)) {
			LOGGER.debug("HttpClient setting maxConnPerRoute to {}", maxConnPerRoute);
			httpClientBuilder.setMaxConnPerRoute(new Integer(maxConnPerRoute.trim()));
		}

		final String maxConnTotal = configuration.getMaxConnTotal();
		if (StringUtils.isNotBlank(maxConnTotal)) {
			LOGGER.debug("HttpClient setting maxConnTotal to {}", maxConnTotal);
			httpClientBuilder.setMaxConnTotal(new Integer(maxConnTotal.trim()));
		}
	}
	
	/**
	 * Values are milliseconds, as RequestConfig takes them. connectTimeout bounds opening a
	 * connection, and connectionRequestTimeout bounds waiting for a pooled one. The config is
	 * installed even when both are blank, and then it carries only defaults.
	 */
	private void setTimeouts(HttpClientBuilder httpClientBuilder) {
		final RequestConfig.Builder requestBuilder = RequestConfig.custom();
		
		final String connectionTimeout = configuration.getConnectionTimeout();
		if (StringUtils.isNotBlank(connectionTimeout)) {
			LOGGER.debug("HttpClient setting connectionTimeout to {}", connectionTimeout);
			requestBuilder.setConnectTimeout(new Integer(connectionTimeout.trim()));
		}
		
		final String connectionRequestTimeout = configuration.getConnectionRequestTimeout();
		if (StringUtils.isNotBlank(connectionRequestTimeout)) {
			LOGGER.debug("HttpClient setting connectionRequestTimeout to {}", connectionRequestTimeout);
			requestBuilder.setConnectionRequestTimeout(new Integer(connectionRequestTimeout.trim()));
		}
		

		final RequestConfig defaultRequestConfig = requestBuilder.build();        
		httpClientBuilder.setDefaultRequestConfig(defaultRequestConfig);
	}

	/**
	 * The proxy is set only when both host and port are non-blank. The authentication strategy
	 * lets proxy challenges be answered with the credentials from setDefaultAuthentConfig.
	 */
	private void setDefaultProxy(HttpClientBuilder httpClientBuilder) {
		final String proxyHost = configuration.getProxyHost();
		final String proxyPort = configuration.getProxyPort();
		if (StringUtils.isNotBlank(proxyHost) && StringUtils.isNotBlank(proxyPort)) {				
			LOGGER.debug("HttpClient setting proxy to {}:{}", proxyHost, proxyPort);
			final HttpHost httpProxy = new HttpHost(proxyHost.trim(), new Integer(proxyPort.trim()));		
			httpClientBuilder.setProxy(httpProxy);
			httpClientBuilder.setProxyAuthenticationStrategy(new ProxyAuthenticationStrategy());
		}
	}
	
	/**
	 * Needs both user and password to be non-blank. AuthScope.ANY offers the trimmed pair to any
	 * host, port and realm, including the proxy; the debug log masks the password.
	 */
	private void setDefaultAuthentConfig(HttpClientBuilder httpClientBuilder) {
		final String authUser = configuration.getAuthUser();
		final String authPassword = configuration.getAuthPassword();
		if (StringUtils.isNotBlank(authUser) && StringUtils.isNotBlank(authPassword)) {
			LOGGER.debug("HttpClient setting user/pass to {}/****", authUser);
			final UsernamePasswordCredentials userPassCredentials = new UsernamePasswordCredentials(authUser.trim(), authPassword.trim());
			final CredentialsProvider credsProvider = new BasicCredentialsProvider();
		    credsProvider.setCredentials(AuthScope.ANY, userPassCredentials);
		    httpClientBuilder.setDefaultCredentialsProvider(credsProvider);
		}		
	}
	
	/**
	 * Closing the client also shuts down its connection pool.
	 */
	@Override
	protected void destroyInstance(CloseableHttpClient instance) throws Exception {
		instance.close();
	}

	/**
	 * Tells the container the produced type before the instance exists, so autowiring by type
	 * works.
	 */
	@Override
	public Class<? extends CloseableHttpClient> getObjectType() {
		return CloseableHttpClient.class;
	}
	
}
