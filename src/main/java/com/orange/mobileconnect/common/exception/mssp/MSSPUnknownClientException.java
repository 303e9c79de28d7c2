/*
 * Fault for subcode 105 with code Sender and reason UNKNOWN_CLIENT, carrying the caller's message,
 * detail and cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 105
 */
public final class MSSPUnknownClientException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPUnknownClientException(String message, String detail, Exception e)
	{
		// Shares subcode CODE_105 with MSSPUnsubscribedClientException, so only the code and the
		// reason tell the two apart.
		super(message, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_105, MSSExceptionReasonEnum.UNKNOWN_CLIENT, detail, e);
	}
}
