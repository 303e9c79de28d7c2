/*
 * Fault for subcode 405 with code Receiver and reason MNO_INACTIVE_USER; the caller supplies
 * message, detail and cause, all passed straight to MSSPException.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 405
 */
public final class MSSPMnoInactiveUserException extends MSSPException
{
	private static final long serialVersionUID = 3021052125749138213L;

	public MSSPMnoInactiveUserException(String message, String detail, Exception e)
	{
		// No argument is checked here; nulls are stored as given and printed as null in
		// getMessage.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_405, MSSExceptionReasonEnum.MNO_INACTIVE_USER, detail, e);
	}
}
