package com.orange.mobileconnect.common.portal.services.responses;

import java.util.Date;

/**
 * This is a mutable bean. Unset primitives read 0 or false and unset objects read null.
 */
public class PortalUserInfoResponse {

	/**
	 * msisdn
	 */
	private String msisdn;

	/**
	 * is Antispam Activated
	 */
	private boolean isAntispamActivated;

	/**
	 * language
	 */
	private String language;

	/**
	 * status
	 */
	private String status;

	/**
	 * sensitivesFunctionsBlocked
	 */
	private boolean sensitivesFunctionsBlocked;

	/**
	 * cardletStatus
	 */
	private String cardletStatus;

	/**
	 * cardletInstallationDate
	 */
	private Date cardletInstallationDate;

	/**
	 * cardletCardProfile
	 */
	private String cardletCardProfile;

	/**
	 * cardletVersion
	 */
	private String cardletVersion;

	/**
	 * cardletVersionGsma
	 */
	private String cardletVersionGsma;

	/**
	 * cardletLanguage
	 */
	private String cardletLanguage;

	/**
	 * cardletApplicationName
	 */
	private String cardletApplicationName;

	/**
	 * cardletTimeout
	 */
	private int cardletTimeout;

	/**
	 * pcMaxAttempt
	 */
	private Integer pcMaxAttempt;

	/**
	 * pcLength
	 */
	private Integer pcLength;

	/**
	 * ahClickOkStatus
	 */
	private String ahClickOkStatus;

	/**
	 * ahPersonalCodeStatus
	 */
	private String ahPersonalCodeStatus;
	
	/**
	 * ahOidcStatus
	 */
	private String ahOidcStatus;

	/**
	 * customerId
	 */
	private long customerId;

	/**
	 * supensionServiceFlag
	 */
	private boolean supensionServiceFlag;

	/**
	 * preRegistrationFlag
	 */
	private boolean preRegistrationFlag;

	/**
	 * Anti-Hooking Click OK blocking end date
	 */
	private Date ahClickOkBlockingEndDate;

	/**
	 * Anti-Hooking personal code blocking end date
	 */
	private Date ahPersonalCodeBlockingEndDate;

	/**
	 * 
	 * @return the msisdn
	 */
	public String getMsisdn() {
		// The msisdn is returned exactly as stored, and no format is checked on set.
		return msisdn;
	}

	/**
	 * 
	 * @param msisdn
	 *            the msisdn to set
	 */
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * @return the isAntispamActivated
	 */
	public boolean isAntispamActivated() {
		// The field is named isAntispamActivated, but introspection exposes the property
		// "antispamActivated".
		return isAntispamActivated;
	}

	/**
	 * @param isAntispamActivated
	 *            the isAntispamActivated to set
	 */
	public void setAntispamActivated(boolean isAntispamActivated) {
		this.isAntispamActivated = isAntispamActivated;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * 
	 * @return the sensitivesFunctionsBlocked
	 */
	public boolean isSensitivesFunctionsBlocked() {
		return sensitivesFunctionsBlocked;
	}

	/**
	 * 
	 * @param sensitivesFunctionsBlocked
	 *            the sensitivesFunctionsBlocked to set
	 */
	public void setSensitivesFunctionsBlocked(boolean sensitivesFunctionsBlocked) {
		this.sensitivesFunctionsBlocked = sensitivesFunctionsBlocked;
	}

	/**
	 * 
	 * @return the cardletStatus
	 */
	public String getCardletStatus() {
		return cardletStatus;
	}

	/**
	 * 
	 * @param cardletStatus
	 *            the cardletStatus to set
	 */
	public void setCardletStatus(String cardletStatus) {
		this.cardletStatus = cardletStatus;
	}

	/**
	 * @return the cardletInstallationDate
	 */
	public Date getCardletInstallationDate() {
		// This returns the stored Date instance itself, so a caller mutating it changes this bean.
		return cardletInstallationDate;
	}

	/**
	 * @param cardletInstallationDate
	 *            the cardletInstallationDate to set
	 */
	public void setCardletInstallationDate(Date cardletInstallationDate) {
		// The caller's Date is kept by reference, so later changes to it show up here.
		this.cardletInstallationDate = cardletInstallationDate;
	}

	/**
	 * @return the cardletCardProfile
	 */
	public String getCardletCardProfile() {
		return cardletCardProfile;
	}

	/**
	 * @param cardletCardProfile
	 *            the cardletCardProfile to set
	 */
	public void setCardletCardProfile(String cardletCardProfile) {
		this.cardletCardProfile = cardletCardProfile;
	}

	/**
	 * 
	 * @return the cardletVersion
	 */
	public String getCardletVersion() {
		return cardletVersion;
	}

	/**
	 * 
	 * @param cardletVersion
	 *            the cardletVersion to set
	 */
	public void setCardletVersion(String cardletVersion) {
		this.cardletVersion = cardletVersion;
	}

	/**
	 * @return the cardletVersionGsma
	 */
	public String getCardletVersionGsma() {
		return cardletVersionGsma;
	}

	/**
	 * @param cardletVersionGsma
	 *            the cardletVersionGsma to set
	 */
	public void setCardletVersionGsma(String cardletVersionGsma) {
		this.cardletVersionGsma = cardletVersionGsma;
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
	 * @return the cardletApplicationName
	 */
	public String getCardletApplicationName() {
		return cardletApplicationName;
	}

	/**
	 * @param cardletApplicationName
	 *            the cardletApplicationName to set
	 */
	public void setCardletApplicationName(String cardletApplicationName) {
		this.cardletApplicationName = cardletApplicationName;
	}

	/**
	 * @return the cardletTimeout
	 */
	public int getCardletTimeout() {
		// This is a primitive, so an unset timeout reads 0. pcMaxAttempt and pcLength are Integer
		// and read null instead.
		return cardletTimeout;
	}

	/**
	 * @param cardletTimeout
	 *            the cardletTimeout to set
	 */
	public void setCardletTimeout(int cardletTimeout) {
		this.cardletTimeout = cardletTimeout;
	}

	/**
	 * @return the pcMaxAttempt
	 */
	public Integer getPcMaxAttempt() {
		// This is null when never set, and unboxing that into an int throws NullPointerException.
		return pcMaxAttempt;
	}

	/**
	 * @param pcMaxAttempt
	 *            the pcMaxAttempt to set
	 */
	public void setPcMaxAttempt(Integer pcMaxAttempt) {
		this.pcMaxAttempt = pcMaxAttempt;
	}

	/**
	 * @return the pcLength
	 */
	public Integer getPcLength() {
		return pcLength;
	}

	/**
	 * @param pcLength
	 *            the pcLength to set
	 */
	public void setPcLength(Integer pcLength) {
		this.pcLength = pcLength;
	}

	/**
	 * 
	 * @return ahClickOkStatus
	 */
	public String getAhClickOkStatus() {
		return ahClickOkStatus;
	}

	/**
	 * 
	 * @param ahClickOkStatus
	 */
	public void setAhClickOkStatus(String ahClickOkStatus) {
		this.ahClickOkStatus = ahClickOkStatus;
	}

	/**
	 * 
	 * @return ahPersonalCodeStatus
	 */
	public String getAhPersonalCodeStatus() {
		return ahPersonalCodeStatus;
	}

	/**
	 * 
	 * @param ahPersonalCodeStatus
	 */
	public void setAhPersonalCodeStatus(String ahPersonalCodeStatus) {
		this.ahPersonalCodeStatus = ahPersonalCodeStatus;
	}

	/**
	 * 
	 * @return customerId
	 */
	public long getCustomerId() {
		// This is a primitive long, so it reads 0 when never set.
		return customerId;
	}

	/**
	 * 
	 * @param customerId
	 */
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	/**
	 * 
	 * @return serviceSupensionFlag
	 */
	public boolean isServiceSupensionFlag() {
		// This reads the same field as isSupensionServiceFlag. Introspection sees two properties,
		// serviceSupensionFlag and supensionServiceFlag, always equal.
		return supensionServiceFlag;
	}

	/**
	 * 
	 * @param serviceSupensionFlag
	 */
	public void setServiceSupensionFlag(boolean serviceSupensionFlag) {
		// This writes the same field as setSupensionServiceFlag, so whichever setter runs last
		// wins.
		this.supensionServiceFlag = serviceSupensionFlag;
	}

	/**
	 * @return the ahOidcStatus
	 */
	public String getAhOidcStatus() {
		return ahOidcStatus;
	}

	/**
	 * @param ahOidcStatus the ahOidcStatus to set
	 */
	public void setAhOidcStatus(String ahOidcStatus) {
		this.ahOidcStatus = ahOidcStatus;
	}

	/**
	 * @return the supensionServiceFlag
	 */
	public boolean isSupensionServiceFlag() {
		return supensionServiceFlag;
	}

	/**
	 * @param supensionServiceFlag
	 *            the supensionServiceFlag to set
	 */
	public void setSupensionServiceFlag(boolean supensionServiceFlag) {
		this.supensionServiceFlag = supensionServiceFlag;
	}

	/**
	 * @return the preRegistrationFlag
	 */
	public boolean isPreRegistrationFlag() {
		return preRegistrationFlag;
	}

	/**
	 * @param preRegistrationFlag
	 *            the preRegistrationFlag to set
	 */
	public void setPreRegistrationFlag(boolean preRegistrationFlag) {
		this.preRegistrationFlag = preRegistrationFlag;
	}

	/**
	 * @return the ahClickOkBlockingEndDate
	 */
	public Date getAhClickOkBlockingEndDate() {
		// This returns the stored Date itself, not a copy.
		return ahClickOkBlockingEndDate;
	}

	/**
	 * @param ahClickOkBlockingEndDate
	 *            the ahClickOkBlockingEndDate to set
	 */
	public void setAhClickOkBlockingEndDate(Date ahClickOkBlockingEndDate) {
		this.ahClickOkBlockingEndDate = ahClickOkBlockingEndDate;
	}

	/**
	 * @return the ahPersonalCodeBlockingEndDate
	 */
	public Date getAhPersonalCodeBlockingEndDate() {
		// This returns the stored Date itself, not a copy.
		return ahPersonalCodeBlockingEndDate;
	}

	/**
	 * @param ahPersonalCodeBlockingEndDate
	 *            the ahPersonalCodeBlockingEndDate to set
	 */
	public void setAhPersonalCodeBlockingEndDate(Date ahPersonalCodeBlockingEndDate) {
		this.ahPersonalCodeBlockingEndDate = ahPersonalCodeBlockingEndDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// This is built by hand, so a new field must be added here explicitly. The msisdn is
		// printed in plain text wherever this is logged.
		return "PortalUserInfoResponse [msisdn=" + msisdn + ", isAntispamActivated=" + isAntispamActivated
				+ ", language=" + language + ", status=" + status + ", sensitivesFunctionsBlocked="
				+ sensitivesFunctionsBlocked + ", cardletStatus=" + cardletStatus + ", cardletInstallationDate="
				+ cardletInstallationDate + ", cardletCardProfile=" + cardletCardProfile + ", cardletVersion="
				+ cardletVersion + ", cardletVersionGsma=" + cardletVersionGsma + ", cardletLanguage="
				+ cardletLanguage + ", cardletApplicationName=" + cardletApplicationName + " cardletTimeout="
				+ cardletTimeout + ", pcMaxAttempt=" + pcMaxAttempt + ", pcLength=" + pcLength + ", ahClickOkStatus="
				+ ahClickOkStatus + ", ahPersonalCodeStatus=" + ahPersonalCodeStatus + ", ahOidcStatus=" + ahOidcStatus +", customerId=" + customerId
				+ ", supensionServiceFlag=" + supensionServiceFlag + ", preRegistrationFlag=" + preRegistrationFlag
				+ ", ahClickOkBlockingEndDate=" + ahClickOkBlockingEndDate + ", ahPersonalCodeBlockingEndDate="
				+ ahPersonalCodeBlockingEndDate + "]";
	}

}
