/*
 * Exception in the utils exception package that extends TechnicalException; each constructor
 * passes its message and cause, or null for either, straight to the parent.
 */
package com.orange.mobileconnect.common.exception.utils;

import com.orange.mobileconnect.common.exception.TechnicalException;

public class BytesArrayMaspException extends TechnicalException {

	private static final long serialVersionUID = 2187827691842754676L;
	
	public BytesArrayMaspException() {
		super(null, null);
	}
	
	public BytesArrayMaspException(String message) {
		super(message, null);
	}
	
	public BytesArrayMaspException(String message, Throwable cause) { 
		super(message, cause);
	}

}
