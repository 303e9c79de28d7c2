/*
 * Unchecked wrapper the HSM connector throws around runtime failures of its HTTP calls, keeping
 * the cause.
 */
package com.orange.mobileconnect.common.hsm.exception;

public class HSMConnectorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public HSMConnectorException(String message, Throwable t) {
		super(message, t);
	}

}
