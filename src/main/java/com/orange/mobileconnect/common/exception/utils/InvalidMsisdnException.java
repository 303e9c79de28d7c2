/*
 * Exception in the utils exception package that extends TechnicalException; each constructor
 * forwards its message and cause, or null for either, to the parent.
 */
package com.orange.mobileconnect.common.exception.utils;

import com.orange.mobileconnect.common.exception.TechnicalException;

public class InvalidMsisdnException extends TechnicalException {

	private static final long serialVersionUID = 1L;

	public InvalidMsisdnException() {
		super(null, null);
	}
	
	public InvalidMsisdnException(String message) {
		super(message, null);
	}
	
	public InvalidMsisdnException(String message, Throwable cause) { 
		super(message, cause);
	}

}
