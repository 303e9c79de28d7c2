/*
 * Fault for subcode 105 with code Receiver and reason UNSUBSCRIBED_CLIENT; the class is not final
 * and takes only a message and a cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 105
 */
public class MSSPUnsubscribedClientException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPUnsubscribedClientException(String message, Exception e)
	{
		// Detail is fixed to the empty string, and code Receiver, not the subcode, separates this
		// from MSSPUnknownClientException.
		super(message, MSSExceptionCodeEnum.Receiver, MSSExceptionSubCodeEnum.CODE_105, MSSExceptionReasonEnum.UNSUBSCRIBED_CLIENT, "", e);
	}
}
