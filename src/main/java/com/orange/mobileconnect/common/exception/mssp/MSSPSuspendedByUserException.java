/*
 * Fault for subcode 412 with code Receiver and reason SUSPENDED_BY_USER; the constructor forwards
 * the caller's message, detail and cause.
 */
package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 412
 */
public final class MSSPSuspendedByUserException extends MSSPException {
	private static final long serialVersionUID = -394903816617874201L;

	public MSSPSuspendedByUserException(String message,String detail,Exception e){
		// The three fixed enum values are the only difference between this class and the other
		// Receiver faults that take a detail.
		super(message, MSSExceptionCodeEnum.Receiver,
				MSSExceptionSubCodeEnum.CODE_412,
				MSSExceptionReasonEnum.SUSPENDED_BY_USER, detail, e);
	}
}
