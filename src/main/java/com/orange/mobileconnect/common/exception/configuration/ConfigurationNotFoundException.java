/*
 * Signals that a configuration is not found; all three constructors funnel into the two-argument
 * one, which hands message and cause to ConfigurationException.
 */
package com.orange.mobileconnect.common.exception.configuration;

/**
 * A configuration is not found
 */
public class ConfigurationNotFoundException extends ConfigurationException
{

	private static final long serialVersionUID = 5396184131122737016L;

	public ConfigurationNotFoundException()
	{
		this(null, null);
	}
	
	public ConfigurationNotFoundException(String message)
	{
		this(message, null);
	}

	public ConfigurationNotFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
