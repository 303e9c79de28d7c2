package com.orange.mobileconnect.common.portal.services.responses;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This is a mutable bean with no validation. Unset booleans read false and unset strings read
 * null, so an unfilled check looks failed or absent.
 */
public class EligibilityResponse {

	/**
	 * Is Provisioning MNO Validated
	 */
	private boolean provisioningMnoValidated;

	/**
	 * Provisioning MNO Error Cause
	 */
	private String provisioningMnoErrorCause;

	/**
	 * Sim compatible or Not
	 */
	private boolean simCompatible;

	/**
	 * This is set independently of simCompatible, and nothing keeps the two consistent.
	 */
	private String simCompatibilityValue;

	private String simCompatibilityCause;

	/**
	 * cardletPresence
	 */
	private boolean isCardletPresence;

	/**
	 * cardlet State
	 */
	private String cardletState;

	/**
	 * cardlet Version
	 */
	private String cardletVersion;

	/**
	 * This is independent of cardletVersion; setting the version string does not update it.
	 */
	private boolean cardletVersionValid;

	private String cardletVersionCause;

	/**
	 * cardlet Language
	 */
	private String cardletLanguage;

	/**
	 * This is independent of cardletLanguage; setting the language string does not update it.
	 */
	private boolean cardletLanguageValid;

	private String cardletLanguageCause;

	/**
	 * Unlike the version and language checks, this flag has no matching cause field.
	 */
	private boolean cardletFreeMemoryValid;

	/**
	 * 
	 * @return the provisioningMnoValidated
	 */
	public boolean isProvisioningMnoValidated() {
		return provisioningMnoValidated;
	}

	/**
	 * 
	 * @param provisioningMnoValidated
	 *            the provisioningMnoValidated to set
	 */
	public void setProvisioningMnoValidated(boolean provisioningMnoValidated) {
		this.provisioningMnoValidated = provisioningMnoValidated;
	}

	/**
	 * 
	 * @return the provisioningMnoErrorCause
	 */
	public String getProvisioningMnoErrorCause() {
		return provisioningMnoErrorCause;
	}

	/**
	 * 
	 * @param provisioningMnoErrorCause
	 *            the provisioningMnoErrorCause to set
	 */
	public void setProvisioningMnoErrorCause(String provisioningMnoErrorCause) {
		this.provisioningMnoErrorCause = provisioningMnoErrorCause;
	}

	/**
	 * @return the simCompatible
	 */
	public boolean isSimCompatible() {
		return simCompatible;
	}

	/**
	 * @param simCompatible
	 *            the simCompatible to set
	 */
	public void setSimCompatible(boolean simCompatible) {
		this.simCompatible = simCompatible;
	}

	/**
	 * @return the simCompatibilityValue
	 */
	public String getSimCompatibilityValue() {
		return simCompatibilityValue;
	}

	/**
	 * @param simCompatibilityValue
	 *            the simCompatibilityValue to set
	 */
	public void setSimCompatibilityValue(String simCompatibilityValue) {
		this.simCompatibilityValue = simCompatibilityValue;
	}

	/**
	 * @return the simCompatibilityCause
	 */
	public String getSimCompatibilityCause() {
		return simCompatibilityCause;
	}

	/**
	 * @param simCompatibilityCause
	 *            the simCompatibilityCause to set
	 */
	public void setSimCompatibilityCause(String simCompatibilityCause) {
		this.simCompatibilityCause = simCompatibilityCause;
	}

	/**
	 * @return the isCardletPresence
	 */
	public boolean isCardletPresence() {
		return isCardletPresence;
	}

	/**
	 * @param isCardletPresence
	 *            the isCardletPresence to set
	 */
	public void setCardletPresence(boolean isCardletPresence) {
		// Introspection exposes this as the property "cardletPresence", not "isCardletPresence".
		this.isCardletPresence = isCardletPresence;
	}

	/**
	 * @return the cardletState
	 */
	public String getCardletState() {
		return cardletState;
	}

	/**
	 * @param cardletState
	 *            the cardletState to set
	 */
	public void setCardletState(String cardletState) {
		this.cardletState = cardletState;
	}

	/**
	 * @return the cardletVersion
	 */
	public String getCardletVersion() {
		return cardletVersion;
	}

	/**
	 * @param cardletVersion
	 *            the cardletVersion to set
	 */
	public void setCardletVersion(String cardletVersion) {
		this.cardletVersion = cardletVersion;
	}

	/**
	 * @return the cardletVersionValid
	 */
	public boolean isCardletVersionValid() {
		return cardletVersionValid;
	}

	/**
	 * @param cardletVersionValid
	 *            the cardletVersionValid to set
	 */
	public void setCardletVersionValid(boolean cardletVersionValid) {
		this.cardletVersionValid = cardletVersionValid;
	}

	/**
	 * @return the cardletVersionCause
	 */
	public String getCardletVersionCause() {
		return cardletVersionCause;
	}

	/**
	 * @param cardletVersionCause
	 *            the cardletVersionCause to set
	 */
	public void setCardletVersionCause(String cardletVersionCause) {
		this.cardletVersionCause = cardletVersionCause;
	}

	/**
	 * @return the cardletLanguage
	 */
	public String getCardletLanguage() {
		return cardletLanguage;
	}

	/**
	 * @param cardletLanguage
	 *            the cardletLanguage to set
	 */
	public void setCardletLanguage(String cardletLanguage) {
		this.cardletLanguage = cardletLanguage;
	}

	/**
	 * @return the cardletLanguageValid
	 */
	public boolean isCardletLanguageValid() {
		return cardletLanguageValid;
	}

	/**
	 * @param cardletLanguageValid
	 *            the cardletLanguageValid to set
	 */
	public void setCardletLanguageValid(boolean cardletLanguageValid) {
		this.cardletLanguageValid = cardletLanguageValid;
	}

	/**
	 * @return the cardletLanguageCause
	 */
	public String getCardletLanguageCause() {
		return cardletLanguageCause;
	}

	/**
	 * @param cardletLanguageCause
	 *            the cardletLanguageCause to set
	 */
	public void setCardletLanguageCause(String cardletLanguageCause) {
		this.cardletLanguageCause = cardletLanguageCause;
	}

	/**
	 * @return the cardletFreeMemoryValid
	 */
	public boolean isCardletFreeMemoryValid() {
		return cardletFreeMemoryValid;
	}

	/**
	 * @param cardletFreeMemoryValid
	 *            the cardletFreeMemoryValid to set
	 */
	public void setCardletFreeMemoryValid(boolean cardletFreeMemoryValid) {
		this.cardletFreeMemoryValid = cardletFreeMemoryValid;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// Reflection prints every field, including ones added later, e.g.
		// "EligibilityResponse[provisioningMnoValidated=false,...]".
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
