/*
 * Fault for subcode 109 with code Sender and reason UNSUPPORTED_PROFILE; one constructor takes
 * message, detail and cause, and the two-argument one adds a null cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 109
 */
public class MSSPUnsupportedProfileException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPUnsupportedProfileException(String message, String detail, Exception e)
	{
		super(message, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_109, MSSExceptionReasonEnum.UNSUPPORTED_PROFILE, detail, e);
	}

	/**
	 * paramName is passed as the message and value as the detail: ("profile", "P9") gives
	 * getMessage text starting "profile| " and ending "Fault/Detail = P9".
	 */
	public MSSPUnsupportedProfileException(String paramName, String value)
	{
		this(paramName, value, null);
	}	
}
