/*
 * Fault for subcode 406 with code Receiver and reason PB_SIGNATURE_PROCESS; its single constructor
 * takes only a message and a cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 406
 */
public final class MSSPPbSignatureProcessException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPPbSignatureProcessException(String message, Exception e)
	{
		// Detail is fixed to the empty string, so callers cannot attach detail text to this fault.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_406, MSSExceptionReasonEnum.PB_SIGNATURE_PROCESS, "", e);
	}
}
