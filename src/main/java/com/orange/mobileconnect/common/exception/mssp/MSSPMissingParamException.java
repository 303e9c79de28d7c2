package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 102
 */
public final class MSSPMissingParamException extends MSSPException
{
	/**
	 * Named parameters for this fault. Passing ANTISPAM.name() as paramName gives "The parameter
	 * ANTISPAM is missing".
	 */
	public enum Params{
		ANTISPAM;
	}
	
	private static final long serialVersionUID = 6936974928495426648L;

	/**
	 * @param paramName the missing parameter that should have been provided
	 */
	public MSSPMissingParamException(String paramName)
	{
		this(paramName, null);
	}

	/**
	 * @param paramName the missing parameter that should have been provided
	 * @param e cause of the exception
	 */
	public MSSPMissingParamException(String paramName, Exception e)
	{
		// Sender, CODE_102 and MISSING_PARAM. paramName is used both in the message and as the
		// detail.
		super("The parameter " + paramName + " is missing", MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_102, MSSExceptionReasonEnum.MISSING_PARAM, paramName, e);
	}
}
