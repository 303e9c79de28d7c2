package com.orange.mobileconnect.common.exception.enums;

/**
 * Each constant carries its numeric subcode as text. For example, CODE_402.getValue() returns
 * "402", but getMessage prints the constant name "CODE_402".
 */
public enum MSSExceptionSubCodeEnum
{
	// User Error
	CODE_101("101")	//	WRONG_PARAM
	, CODE_102("102")	//  MISSING_PARAM
	, CODE_104("104")	//  UNAUTHORIZED_ACCESS
	, CODE_105("105")	//  UNKNOWN_CLIENT
	, CODE_108("108")	//  INCOMPATIBLE_INTERFACE
	, CODE_109("109")	//  UNSUPPORTED_PROFILE
	, CODE_208("208")	//  EXPIRED_TRANSACTION
	, CODE_209("209")
	, CODE_210("210")	//  UNAVAILABLE_USER_PROFILE
	, CODE_211("211")	//	REQUEST_NOT_COMPLETED
	, CODE_401("401")
	, CODE_402("402")	//  PIN_NR_BLOCKED
	, CODE_404("404")	//  USER_INACTIVE
	, CODE_405("405")	//  MNO_INACTIVE_USER
	, CODE_406("406")	//  PB_SIGNATURE_PROCESS
	, CODE_407("407")	//  REGISTRATION_NOK
	, CODE_411("411")	//  OCRA_CARDLET_BLOCKED
	, CODE_412("412")  // SUSPENDED_BY_USER
	// Other
	, CODE_900("900")
	, CODE_107("107")
	, TODO("TODO")
	;
	
	/**
	 * Assigned only by the constructor.
	 */
	private String value;

	private MSSExceptionSubCodeEnum(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
	
}
