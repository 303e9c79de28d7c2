/*
 * Fault for subcode 411: the constructor fixes code Receiver, subcode CODE_411 and reason
 * OCRA_CARDLET_BLOCKED, so callers give only a message and a cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 411
 */
public final class MSSPAppletBlockedOATHException extends MSSPException
{

	private static final long serialVersionUID = -1541187184809520304L;

	public MSSPAppletBlockedOATHException(String message, Exception e)
	{
		// Detail is always the empty string, so getMessage ends with "Fault/Detail = " and nothing
		// after it.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_411, MSSExceptionReasonEnum.OCRA_CARDLET_BLOCKED, "", e);
	}
}
