/*
 * Reports an unsupported cryptographic function as a TechnicalException; it has no no-argument
 * constructor, and its cause parameter takes an Exception rather than any Throwable.
 */
package com.orange.mobileconnect.common.exception.hsm;

import com.orange.mobileconnect.common.exception.TechnicalException;

/**
 * The requested cryptographic function is not supported
 */
public class CryptoFunctionNotSupportedException extends TechnicalException
{
	/**
	 * {@linkplain Exception} serial
	 */
	private static final long serialVersionUID = 2187827691842754676L;

	public CryptoFunctionNotSupportedException(String message)
	{
		super(message);
	}

	public CryptoFunctionNotSupportedException(String message, Exception e)
	{
		super(message, e);
	}
}
