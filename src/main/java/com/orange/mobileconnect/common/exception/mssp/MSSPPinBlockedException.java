/*
 * Fault for subcode 402 with code Receiver and reason PIN_NR_BLOCKED, carrying a message and a
 * cause given by the caller.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 402
 */
public final class MSSPPinBlockedException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPPinBlockedException(String message, Exception e)
	{
		// An empty detail keeps getDetail() non-null; a null cause leaves getCause() null.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_402, MSSExceptionReasonEnum.PIN_NR_BLOCKED, "", e);
	}
}
