/*
 * Unchecked exception built from a message alone or from a message and a cause.
 */
package com.orange.mobileconnect.common.exception;

/**
 * Unchecked base for technical failures.
 */
public class TechnicalException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public TechnicalException(String message)
	{
		super(message);
	}

	public TechnicalException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
