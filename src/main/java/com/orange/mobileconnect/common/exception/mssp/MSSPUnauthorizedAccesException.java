/*
 * Fault for subcode 104 with code Sender and reason UNAUTHORIZED_ACCESS; message, detail and cause
 * all come from the caller.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 104
 */
public final class MSSPUnauthorizedAccesException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	public MSSPUnauthorizedAccesException(String message, String detail, Exception e)
	{
		// The detail is stored unchanged, returned by getDetail() and appended last in getMessage.
		super(message, MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_104, MSSExceptionReasonEnum.UNAUTHORIZED_ACCESS, detail, e);
	}
}
