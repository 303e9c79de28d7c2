/*
 * Fault for subcode 101 with code Sender and reason WRONG_PARAM. All three constructors reach the
 * first one. It builds the message from a parameter name and a value, and keeps the name as the
 * detail.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 101
 */
public final class MSSPWrongParamException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPWrongParamException(String paramName, String value, Exception e)
	{
		// For ("pin", "12a") the message is "The parameter 'pin' has an invalid value. Value is
		// 12a" and the detail is "pin".
		super("The parameter '" + paramName + "' has an invalid value. Value is " + value, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_101, MSSExceptionReasonEnum.WRONG_PARAM, paramName, e);
	}

	public MSSPWrongParamException(String paramName, String value)
	{
		this(paramName, value, null);
	}

	public MSSPWrongParamException(String message, Exception e)
	{
		// The message fills both the name and the value, so "bad" produces "The parameter 'bad'
		// has an invalid value. Value is bad".
		this(message, message, e);
	}

}
