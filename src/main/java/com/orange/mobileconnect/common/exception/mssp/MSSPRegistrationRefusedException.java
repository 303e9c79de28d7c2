/*
 * Fault for subcode 407 with code Receiver and reason REGISTRATION_NOK; message, detail and cause
 * are all supplied by the caller.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 407
 */
public final class MSSPRegistrationRefusedException extends MSSPException
{
	private static final long serialVersionUID = -5930532669459525516L;

	public MSSPRegistrationRefusedException(String message,String detail, Exception e)
	{
		// The detail argument is stored unchanged and is appended last in getMessage after the
		// fixed code, subcode and reason.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_407, MSSExceptionReasonEnum.REGISTRATION_NOK, detail, e);
	}
}
