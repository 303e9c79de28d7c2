package com.orange.mobileconnect.common.exception.mssp;

import com.orange.mobileconnect.common.exception.MSSPException;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionCodeEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionReasonEnum;
import com.orange.mobileconnect.common.exception.enums.MSSExceptionSubCodeEnum;

/**
 * Error 102
 */
public final class MSSPMissingOtpParamException extends MSSPException
{
	private static final long serialVersionUID = 6936974928495426648L;

	/**
	 * @param paramName the missing parameter that should have been provided
	 */
	public MSSPMissingOtpParamException(String paramName)
	{
		this(paramName, null);
	}

	/**
	 * @param paramName the missing parameter that should have been provided
	 * @param e cause of the exception
	 */
	public MSSPMissingOtpParamException(String paramName, Exception e)
	{
		// The message is built from paramName: "otp" gives "The parameter otp is missing".
		// paramName also becomes the detail. Same subcode, 102, as MSSPMissingParamException; only
		// the reason MISSING_OTP_PARAM differs.
		super("The parameter " + paramName + " is missing", MSSExceptionCodeEnum.Sender, MSSExceptionSubCodeEnum.CODE_102, MSSExceptionReasonEnum.MISSING_OTP_PARAM,
				paramName, e);
	}
}
