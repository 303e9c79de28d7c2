/*
 * Base for the protocol fault exceptions: each subclass fixes a code, subcode and reason. Callers
 * read these back through the getters or the combined getMessage text. Being unchecked, it can be
 * thrown without a throws clause.
 */
package com.orange.mobileconnect.common.exception;

import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

abstract public class MSSPException extends RuntimeException
{
	private static final long serialVersionUID = -1003662881999370582L;

	private final String message;
	private final MSSExceptionCodeEnum code;
	private final MSSExceptionSubCodeEnum subcode;
	private final MSSExceptionReasonEnum reason;
	private final String detail;

	protected MSSPException(String message, MSSExceptionCodeEnum code, MSSExceptionSubCodeEnum subcode, MSSExceptionReasonEnum reason, String detail)
	{
		// Delegates with a null cause, so getCause() returns null.
		this(message, code, subcode, reason, detail, null);
	}

	protected MSSPException(String message, MSSExceptionCodeEnum code, MSSExceptionSubCodeEnum subcode, MSSExceptionReasonEnum reason, String detail, Exception e)
	{
		super(message, e);
		this.message = message;
		this.code = code;
		this.subcode = subcode;
		this.reason = reason;
		this.detail = detail;
	}	

	/**
	 * Builds the text on each call from the stored fields. String concatenation prints absent
	 * fields as null. The two shown enums print their constant names, such as Receiver and
	 * CODE_411, not the value 411.
	 */
	@Override
	public String getMessage() {
		return this.message + "| Fault/Code/Value = " + this.code + " | Fault/Code/SubCode = " + this.subcode + " | Fault/Reason = " + this.reason + " | Fault/Detail = " + this.detail;
	}	
	
	public MSSExceptionCodeEnum getCode() {
		return code;
	}

	public MSSExceptionSubCodeEnum getSubcode() {
		return subcode;
	}

	public MSSExceptionReasonEnum getReason() {
		return reason;
	}

	public String getDetail() {
		return detail;
	}

}
