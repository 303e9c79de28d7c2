/*
 * Algorithm choices for HSM calls, each carrying the exact text sent as the algorithm parameter.
 */
package com.orange.mobileconnect.common.hsm.dto;

public enum HsmAlgorithmValuesEnum {
	
	ALG_HMAC_SHA_1("HMAC-SHA-1"),
	ALG_3DES_CBC("3DES-CBC"),
	ALG_AES("AES");
	
	private String value;

	private HsmAlgorithmValuesEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
	

}
