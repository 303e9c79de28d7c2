/*
 * Fault for subcode 210 with code Sender and reason UNAVAILABLE_USER_PROFILE; the class is not
 * final, so subclasses inherit these fixed values.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 210
 */
public class MSSPUnavailableUserProfileException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPUnavailableUserProfileException(String message, String detail, Exception e)
	{
		super(message, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_210, MSSExceptionReasonEnum.UNAVAILABLE_USER_PROFILE, detail, e);
	}

	/**
	 * paramName is passed as the message and value as the detail, with a null cause: ("profile",
	 * "abc") yields message "profile" and detail "abc".
	 */
	public MSSPUnavailableUserProfileException(String paramName, String value)
	{
		this(paramName, value, null);
	}	
}
