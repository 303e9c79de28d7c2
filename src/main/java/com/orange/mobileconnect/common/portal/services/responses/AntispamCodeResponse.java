package com.orange.mobileconnect.common.portal.services.responses;

/**
 * isActivated reads false and antispamCode reads null until set. The final accessors cannot be
 * overridden.
 */
public class AntispamCodeResponse {

	private boolean isActivated;

	private String antispamCode;

	/**
	 * 
	 * @return the isActivated
	 */
	public final boolean isActivated() {
		return isActivated;
	}

	/**
	 * 
	 * @param isActivated
	 *            the isActivated to set
	 */
	public final void setActivated(boolean isActivated) {
		// The field is named isActivated, but the bean property seen by introspection is
		// "activated".
		this.isActivated = isActivated;
	}

	/**
	 * 
	 * @return the antispamCode
	 */
	public final String getAntispamCode() {
		return antispamCode;
	}

	/**
	 * 
	 * @param antispamCode
	 *            the antispamCode to set
	 */
	public final void setAntispamCode(String antispamCode) {
		this.antispamCode = antispamCode;
	}

}
