/*
 * Wraps errors with a JSON configuration as a TechnicalException; every constructor ends in the
 * two-argument one, so the no-argument form yields a null message and a null cause.
 */
package com.orange.mobileconnect.common.exception.configuration;

import com.orange.mobileconnect.common.exception.TechnicalException;

/**
 * Error with a JSON configuration
 */
public class JSONConfigurationException extends TechnicalException
{
	/**
	 * {@linkplain Exception} serial
	 */
	private static final long serialVersionUID = 4499488012504212065L;

	public JSONConfigurationException()
	{
		this(null, null);
	}

	public JSONConfigurationException(String message)
	{
		this(message, null);
	}

	public JSONConfigurationException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
