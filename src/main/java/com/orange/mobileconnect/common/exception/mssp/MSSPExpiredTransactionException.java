/*
 * Fault for subcode 208 with code Receiver and reason EXPIRED_TRANSACTION; only the message and
 * the cause vary per instance.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 208
 */
public final class MSSPExpiredTransactionException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPExpiredTransactionException(String message, Exception e)
	{
		// An empty detail is passed, so getDetail() returns "" rather than null, and getMessage
		// shows an empty Fault/Detail.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_208, MSSExceptionReasonEnum.EXPIRED_TRANSACTION, "", e);
	}
}
