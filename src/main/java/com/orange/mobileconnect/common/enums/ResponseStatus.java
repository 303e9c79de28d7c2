/*
 * Pairs each response status with a numeric code and a message. APPLET_TIMEOUT carries the message
 * USER_TIMEOUT, so for that constant name() and getStatusMessage differ.
 */
package com.orange.mobileconnect.common.enums;

import java.math.BigInteger;

public enum ResponseStatus {
	 
	
	REQUEST_OK(new BigInteger("100"),"REQUEST_OK"),
	REGISTRATION_OK(new BigInteger("408"),"REGISTRATION_OK"),
	VALID_SIGNATURE(new BigInteger("502"),"VALID_SIGNATURE"),
	USER_CANCEL(new BigInteger("700"), "USER_CANCEL"),
	APPLET_TIMEOUT(new BigInteger("701"), "USER_TIMEOUT");
	
	private BigInteger statusCode;
	private String statusMessage;
	
	private ResponseStatus(BigInteger code, String message){
		this.statusCode=code;
		this.statusMessage=message;
	}

	public BigInteger getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}
	
	
	

}
