/*
 * Catalogue of supervision events, each tied at declaration to a SupervisionLevel.
 * SupervisionLoggerImpl reads that level to route a message to the warn or error logger, and
 * prints the constant's name as a bracketed prefix.
 */
package com.orange.mobileconnect.common.supervision.enumeration;

public enum SupervisionCode {

	DEFAULT_SUPERVISION_CODE_WARN(SupervisionLevel.WARN),
	DEFAULT_SUPERVISION_CODE_ERROR(SupervisionLevel.ERROR),
	CONFIGURATION_REQUIERED_FILE_NOT_FOUND(SupervisionLevel.ERROR), CONFIGURATION_FILE_NOT_FOUND(SupervisionLevel.WARN),
	INCORRECT_REQUIERED_CONFIGURATION(SupervisionLevel.ERROR), INCORRECT_CONFIGRUATION(SupervisionLevel.WARN),
	OIDC_CONNECTION_WARN(SupervisionLevel.WARN),
	PROVISIONING_CONNECTION_WARN(SupervisionLevel.WARN),
	MASP_THREAD_DOWN_WARN(SupervisionLevel.WARN),
	BILLING_GENERATION_FAILED(SupervisionLevel.WARN),
	OTA_WEBSERVICE_FAULT_WARN(SupervisionLevel.WARN),
	N3_SUPPORT_NEEDED_ERROR(SupervisionLevel.ERROR), N3_SUPPORT_NEEDED_WARN(SupervisionLevel.WARN)
	;

	/**
	 * Set once per constant by the constructor and never changed afterwards.
	 */
	private SupervisionLevel level;

	private SupervisionCode(SupervisionLevel level) {
		this.level = level;
	}

	public SupervisionLevel getSupervisionLevel() {
		return this.level;
	}
}
