package com.orange.mobileconnect.common.exception.hsm;

/**
 * A cryptographic operation of the HSM failed
 */
public class HSMException extends Exception
{
	private static final long serialVersionUID = 1L;

	public HSMException(String message)
	{
		super(message);
	}

	public HSMException(String message, Exception e)
	{
		super(message, e);
	}
}
