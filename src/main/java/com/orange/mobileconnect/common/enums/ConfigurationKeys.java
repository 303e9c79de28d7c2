/*
 * Maps each setting the application reads to its dotted property key, grouped by area: OTA,
 * global, dates, applet, HSM, workflow, statistics, provisioning, selfcare, customer care, reports
 * and monitoring. Each constant stores only its key string and exposes it through the
 * ConfigurationKeyEnum contract, so this enum and ConfigurationHttpKeys can both be passed where a
 * ConfigurationKeyEnum is expected. The enum holds no defaults, types or values; what a key yields
 * depends on the configuration source. A constant's name does not always mirror its key, so search
 * by key string when tracing a property.
 */
package com.orange.mobileconnect.common.enums;

/**
 * Enumeration of keys used to retrieve the application configuration values.
 */
public enum ConfigurationKeys implements ConfigurationKeyEnum {
    //@formatter:off
    OTA_CONNECTOR_TYPE("OTA.connector.type"),
    /**
     * Gemalto has two endpoint keys, manager and event, while the generic connector below has a
     * single endpoint key; each has its own login and password keys.
     */
    OTA_GEMALTO_ENDPOINT_MANAGER("OTA.gemalto.endpoint.manager"), 
    OTA_GEMALTO_ENDPOINT_EVENT("OTA.gemalto.endpoint.event"), 
    OTA_GEMALTO_LOGIN("OTA.gemalto.login"),
    OTA_GEMALTO_PASSWORD("OTA.gemalto.password"),
    OTA_GENERIC_ENDPOINT("OTA.generic.endpoint"),
    OTA_GENERIC_LOGIN("OTA.generic.login"),
    OTA_GENERIC_PASSWORD("OTA.generic.password"),
    OTA_SPECIFIC_INSTALL("OTA.specificInstallParameters"), 
    OTA_ACKNOWLEDGMENT_REQUIRED("OTA.acknowledgementRequired"), 
    OTA_GUARANTY_OF_EXCEPTION("OTA.guarantyOfException"),
    OTA_TARGET_SL("OTA.targetSl"),
    OTA_INTEROPERABLE("OTA.interOperable"), 
    OTA_MSISDN_PREFIX_INTERNATIONAL("OTA.msisdn.prefix.international"),
    OTA_USER_WHITELIST("OTA.user.whitelist"),
    GLOBAL_REFERENCE_KEY("global.referenceKey"),
    GLOBAL_OCRA_SUITE("global.ocraSuite"), 
    GLOBAL_OCRA_LOOKAHEAD("global.ocraLookAhead"),
    GLOBAL_ANTISPAM_BYPASSED_SP_LIST("global.antispam.bypassed.sp.list"),
    GLOBAL_MNO_ID("global.mno.id"),
    GLOBAL_MNO_COUNTRY("global.mno.country"),
    GLOBAL_MSISDN_FORMAT("global.msisdn.format"),
    /**
     * These are eight separate numbered keys, key1 to key8, and each one is read on its own, so
     * another key would need a new constant.
     */
    GLOBAL_FEISTEL_KEY1("global.feistel.key1"),
    GLOBAL_FEISTEL_KEY2("global.feistel.key2"),
    GLOBAL_FEISTEL_KEY3("global.feistel.key3"),
    GLOBAL_FEISTEL_KEY4("global.feistel.key4"),
    GLOBAL_FEISTEL_KEY5("global.feistel.key5"),
    GLOBAL_FEISTEL_KEY6("global.feistel.key6"),
    GLOBAL_FEISTEL_KEY7("global.feistel.key7"),
    GLOBAL_FEISTEL_KEY8("global.feistel.key8"),
    /**
     * These strings are only lookup keys; the date pattern itself is whatever the configuration
     * holds under each one, and the constant names do not enforce it.
     */
    DATE_FORMAT_YYYYMMDD("format.date.yyyyMMdd"),
    DATE_FORMAT_YYYYMMDDHHMMSS("format.date.yyyyMMddHHmmss"),
    DATE_FORMAT_ISO8601_REST("format.date.iso8601.rest"),
    APPLET_JOURNEY("applet.journey"),
    APPLET_MSSP_NUMBER("applet.mssp.number"),
    APPLET_MSSP_TON("applet.mssp.ton"),
    APPLET_AH_CLICKOK_OATH_AID("applet.ah.clickOK.oath.aid"),
    APPLET_AH_PC_OATH_AID("applet.ah.pc.oath.aid"),
    HSM_HOST("hsm.host"),
    HSM_MAC_URL("hsm.mac.url"),
    HSM_KEY_URL("hsm.key.url"),
    HSM_CIPHER_URL("hsm.cipher.url"),
    HSM_UNCIPHER_URL("hsm.uncipher.url"),
    /**
     * The key sits under the masp.business prefix even though the constant name has no such
     * prefix.
     */
    DATATOBESIGNED_MAX_LENGTH("masp.business.dataToBeSigned.maxLength"),
    /**
     * Only the key names are fixed here; the enum defines no numeric ranges or time units for
     * these workflow settings.
     */
    WORKFLOW_POOL_CORESIZE("workflow.pool.corePoolSize"),
    WORKFLOW_POOL_MAXSIZE("workflow.pool.maxPoolSize"),
    WORKFLOW_POOL_KEEPALIVE("workflow.pool.keepAliveTime"),
    WORKFLOW_SYNCH_POLLTIME("workflow.synchronous.polltime"),
    WORKFLOW_TIMEOUT_INTERVAL("workflow.timeout.interval"),
    TRANSACTION_MAX_RESULTS("transaction.max.results"),
    /**
     * The SP_MC constants resolve under sp.mobileConnect, not under an sp.mc prefix.
     */
    SP_MC_LOGIN("sp.mobileConnect.login"),
    SP_MC_PASSWORD("sp.mobileConnect.password"),
    SP_MC_MSSP_URI("sp.mobileConnect.mssp.uri"),
    /**
     * The report layout keys live under portal.stats, while the STATS_REST keys and the remaining
     * STATS keys below live under statistics, so one constant prefix spans two key prefixes.
     */
    STATS_REPORTNAME_DATEFORMAT("portal.stats.report.dateFormat"),
    STATS_CSV_SEPARATOR("portal.stats.csv.separator"),
    STATS_REPORT_SP_HEADER("portal.stats.report.sp.header"),
    STATS_REPORT_TX_HEADER("portal.stats.report.tx.header"),
    STATS_REST_IND_REPORT("statistics.ind.report.url"),
    STATS_REST_TX_REPORT("statistics.tx.report.url"),
    STATS_REST_SP_REPORT("statistics.sp.report.url"),
    STATS_REST_USERS("statistics.users.url"),
    STATS_EXCEL_TEMPLATE("statistics.excel.template"),
    STATS_EMPTY_DATA("statistics.ind.report.empty.data"),
    /**
     * The separator key is user.whitelist.separator, not under the OTA prefix that
     * OTA_USER_WHITELIST uses.
     */
    WHITE_LIST_SEPARATOR("user.whitelist.separator"),
    // Provisioning
    PROVISIONING_NOTIFICATION_MNO_ID("provisioning.notification.mno.id"),
    PROVISIONING_NOTIFICATION_URL("provisioning.notification.url"),
    PROVISIONING_NOTIFICATION_LOGIN("provisioning.notification.login"),
    PROVISIONING_NOTIFICATION_PASSWORD("provisioning.notification.password"),
    PROVISIONING_NOTIFICATION_ENSTREAM_TYPES("provisioning.notification.enstream.types"),
    /**
     * This constant and the next map to the provisioning.eligibility strings also used by
     * PROVISIONING_ELIGIBILITY_ENSTREAM_CONSENT_GRANTED and
     * PROVISIONING_ELIGIBILITY_ENSTREAM_SERVICE_PROVIDER_ID, so each pair reads one shared
     * setting.
     */
    PROVISIONING_NOTIFICATION_ENSTREAM_CONSENT_GRANTED("provisioning.eligibility.enstream.consentGranted"), 
    PROVISIONING_NOTIFICATION_ENSTREAM_SERVICE_PROVIDER_ID("provisioning.eligibility.enstream.serviceProviderId"), 
    PROVISIONING_API_USAGE_TRANSACTION_MAX_RESULTS("provisioning.api.usage.transaction.maxresults"),
    PROVISIONING_ELIGIBILITY_MNO_ID("provisioning.eligibility.mno.id"),
    PROVISIONING_ELIGIBILITY_URL("provisioning.eligibility.url"),
    PROVISIONING_ELIGIBILITY_LOGIN("provisioning.eligibility.login"),
    PROVISIONING_ELIGIBILITY_PASSWORD("provisioning.eligibility.password"),
    PROVISIONING_ELIGIBILITY_ENSTREAM_CONSENT_GRANTED("provisioning.eligibility.enstream.consentGranted"),
    PROVISIONING_ELIGIBILITY_ENSTREAM_SERVICE_PROVIDER_ID("provisioning.eligibility.enstream.serviceProviderId"),
    PROVISIONING_SS_ID("provisioning.serviceSpecification.id"),
    // Selfcare
    SELFCARE_SP_LOGIN("selfcare.sp.login"),
    SELFCARE_BASE_URL("selfcare.url.base"),
    SELFCARE_HOST_URL("selfcare.url.host"),
    /**
     * Three selfcare flows each get keys, delay and URL settings; registration on the fly has two
     * URL keys, SIM and SAA, and its SIM key omits the registrationFly segment.
     */
    SELFCARE_REG_ON_FLY_KEYS("selfcare.registrationFly.keys"), 
    SELFCARE_REG_ON_FLY_DELAY("selfcare.registrationFly.delay"),
    SELFCARE_REG_ON_FLY_SIM_URL("selfcare.registration.url"),
    SELFCARE_REG_ON_FLY_SAA_URL("selfcare.registration.saa.url"),
    SELFCARE_FORGOT_PC_KEYS("selfcare.forgotpc.keys"), 
    SELFCARE_FORGOT_PC_DELAY("selfcare.forgotpc.delay"),
    SELFCARE_FORGOT_PC_WIZARD_URL("selfcare.forgotpc.wizard.url"),
    SELFCARE_UNBLOCK_ACCOUNT_KEYS("selfcare.unblockAccount.keys"), 
    SELFCARE_UNBLOCK_ACCOUNT_DELAY("selfcare.unblockAccount.delay"),
    SELFCARE_UNBLOCK_ACCOUNT_WIZARD_URL("selfcare.unblockAccount.wizard.url"),
    /**
     * All the WASSUP constants resolve under selfcare.wassup.
     */
    WASSUP_SERVICE_NAME("selfcare.wassup.service.name"), 
    WASSUP_SERVICE_KEY("selfcare.wassup.service.key"), 
    WASSUP_REQUESTED_PARAMS("selfcare.wassup.requested.params"), 
    WASSUP_SERVICE_HMAC("selfcare.wassup.service.hmac"),
    WASSUP_HOST("selfcare.wassup.host"),
    WASSUP_REDIRECT_URL("selfcare.wassup.redirect.url"),
    WASSUP_MAX_REDIRECTS("selfcare.wassup.max.redirects"),
    WASSUP_DEBUG_MODE("selfcare.wassup.debug.mode"),
    WASSUP_HEADER_CRED_USED("selfcare.wassup.header.cred.used"),
    WASSUP_HEADER_SALTOID("selfcare.wassup.header.saltoid"),
    WASSUP_HEADER_SALTOID_UNAVAILABLE("selfcare.wassup.header.saltoid.unavailable"),
    
    // Customer care
    CUSTOMERCARE_BASE_URL("customercare.url.base"),
    // Provisioning Report
    PROVISIONING_HIST_REPORTNAME_DATEFORMAT("portal.provisioning.hist.report.dateFormat"),
    /**
     * The provisioning history report keys sit under portal.provisioning.hist, next to the
     * workflow diagnostic header under portal.wfl.
     */
    PROVISIONING_HIST_REPORT_HEADER("portal.provisioning.hist.report.header"),
    PROVISIONING_HIST_REPORT_CSV_SEPARATOR("portal.provisioning.hist.report.csv.separator"),
    WFL_DIAGNOSTIC_REPORT_HEADER("portal.wfl.diagnostic.report.header"),
    MONITORING_ENABLED("monitoring.enabled"),
    MONITORING_MATCHER_REGEX("monitoring.matcher.regex"),
    /**
     * The key is configuration.version, not a database-prefixed key; the semicolon ends the
     * constant list, so new keys go before it.
     */
    DATABASE_VERSION("configuration.version");
    //@formatter:on

    /** The value of the configuration. */
    private String value;

    /**
     * Instantiates a new configuration keys.
     *
     * @param configurationValue the configuration value
     */
    private ConfigurationKeys(String configurationValue) {
        value = configurationValue;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        // Returns the property key itself, never the configured value behind it.
        return value;
    }
}
