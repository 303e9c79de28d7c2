/*
 * Holds the same five constants, in the same order, as ForgotPersonalCodeResponseStatus.
 */
package com.orange.mobileconnect.common.portal.enums;

public enum UnblockAccountResponseStatus {
	UNKNOWN_MSISDN, BAD_MSISDN_FORMAT, BAD_STATUS, TECHNICAL_ERROR, VALID
}
