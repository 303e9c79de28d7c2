/*
 * Unchecked configuration failure that always takes both a message and a cause, since that is its
 * only constructor.
 */
package com.orange.mobileconnect.common.exception.configuration;

import com.orange.mobileconnect.common.exception.TechnicalException;

/**
 * Base of the configuration lookup failures
 */
public class ConfigurationException extends TechnicalException
{
	private static final long serialVersionUID = 1L;

	public ConfigurationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
