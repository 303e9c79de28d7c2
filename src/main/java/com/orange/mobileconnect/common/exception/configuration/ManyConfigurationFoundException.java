/*
 * Raised when more than one configuration is found where only one is expected; constructors chain
 * to the message-and-cause form, passing null for whatever is omitted.
 */
package com.orange.mobileconnect.common.exception.configuration;

/**
 * Having only one configuration is expected
 */
public class ManyConfigurationFoundException extends ConfigurationException
{

	private static final long serialVersionUID = 4871255964388901168L;

	public ManyConfigurationFoundException()
	{
		this(null, null);
	}
	
	public ManyConfigurationFoundException(String message)
	{
		this(message, null);
	}

	public ManyConfigurationFoundException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
