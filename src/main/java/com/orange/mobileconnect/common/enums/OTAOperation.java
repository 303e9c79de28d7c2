package com.orange.mobileconnect.common.enums;

/**
 * The Enumeration OTAOperation.
 */
public enum OTAOperation {
    //@formatter:off
    GET_CARD_PROFILE_INFORMATION("GetCardProfileInformation"),
    FORMAT_0348("Format0348"),
    DOWNLOAD_CARDLET("DownloadApplet"),
    CREATE_INSTANCE("CreateInstance"),
    AUDIT_FREE_MEMORY("AuditFreeMemorySize"),
    DELETE_APPLET("DeleteApplet"),
    AUDIT_JAVA_INSTANCE_PRESENCE("AuditJavaInstancePresence"),
    AUDIT_JAVA_PACKAGE_PRESENCE("AuditJavaPackagePresence"),
	/**
	 * Lookups go by the operation string, so this constant is found with "PassthruSendText", not
	 * with its name.
	 */
	SEND_TEXT_SMS("PassthruSendText");
    //@formatter:on

    /** The operation name. */
    private String value;

    /**
     * Instantiates a new OTA operation.
     *
     * @param value the value
     */
    private OTAOperation(String value) {
        this.value = value;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the operation matching the given value.
     *
     * @param value the value
     * @return the matching operation, or null if none matches
     */
    public static OTAOperation getFromValue(String value) {
        // Linear scan over the constants; the first value that matches exactly wins, and matching
        // is case-sensitive.
        for (OTAOperation e : OTAOperation.values()) {
            // The constant's value is never null, so a null argument matches nothing and returns
            // null rather than throwing.
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;

    }
}
