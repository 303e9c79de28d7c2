/*
 * Fault for subcode 404 with code Receiver and reason USER_INACTIVE; unlike the fixed-detail
 * faults, the caller supplies the detail text alongside the message and the cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 404
 */
public final class MSSPInactiveUserException extends MSSPException
{
	private static final long serialVersionUID = -5169697923847643146L;

	public MSSPInactiveUserException(String message, String detail, Exception e)
	{
		// A null detail is stored as it is and appears as null in getMessage.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_404, MSSExceptionReasonEnum.USER_INACTIVE, detail, e);
	}
}
