/*
 * Fault for subcode 211 with code Receiver and reason REQUEST_NOT_COMPLETED; callers provide only
 * a message and a cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 211
 */
public final class MSSPRequestNotCompletedException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPRequestNotCompletedException(String message, Exception e)
	{
		// Detail is always empty, so getMessage ends with an empty Fault/Detail field.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_211, MSSExceptionReasonEnum.REQUEST_NOT_COMPLETED, "", e);
	}
}
