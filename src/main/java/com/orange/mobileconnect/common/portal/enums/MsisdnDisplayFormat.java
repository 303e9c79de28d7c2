package com.orange.mobileconnect.common.portal.enums;

/**
 * Possible MSISDN display format.
 *
 */
public enum MsisdnDisplayFormat {
	/**
	 * Only two formats exist, and there is no default or unknown constant.
	 */
	NATIONAL, INTERNATIONAL
}
