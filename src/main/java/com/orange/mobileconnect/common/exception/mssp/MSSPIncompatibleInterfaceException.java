/*
 * Fault for subcode 108 with code Sender and reason INCOMPATIBLE_INTERFACE, built from a message
 * alone or from a message and a cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 108
 */
public final class MSSPIncompatibleInterfaceException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPIncompatibleInterfaceException(String message)
	{
		// Passes a null cause to the two-argument form.
		this(message, null);
	}

	public MSSPIncompatibleInterfaceException(String message, Exception e)
	{
		// The message doubles as the detail, so getMessage shows it twice: message "v2" gives text
		// starting "v2| " and ending "Fault/Detail = v2".
		super(message, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_108, MSSExceptionReasonEnum.INCOMPATIBLE_INTERFACE, message, e);
	}
}
