package com.orange.mobileconnect.common.enums;

/**
 * Configuration keys for HTTP connections, to be appended to the specific target (GEMALTO, MASP, etc. ...) PREFIX.
 */
public enum ConfigurationHttpKeys implements ConfigurationKeyEnum {
    //@formatter:off
    SUFFIX_MAXCONN_PER_ROUTE("restTemplate.maxConnPerRoute"),
    SUFFIX_MAXCONN_TOTAL("restTemplate.maxConnTotal"),
    SUFFIX_AUTH_USER("restTemplate.authUser"),
    SUFFIX_AUTH_PASSWORD("restTemplate.authPassword"),
    SUFFIX_PROXY_HOST("restTemplate.proxyHost"),
    SUFFIX_PROXY_PORT("restTemplate.proxyPort"),
    SUFFIX_CONN_TIMEOUT("restTemplate.connectionTimeout"),
    SUFFIX_CONN_REQUEST_TIMEOUT("restTemplate.connectionRequestTimeout");
    //@formatter:on
    
    private String value;
    
    /**
     * Instantiates a new configuration keys.
     *
     * @param configurationValue the configuration value
     */
    private ConfigurationHttpKeys(String configurationValue) {
        // Every suffix starts with "restTemplate.", so once joined to a target prefix all HTTP
        // settings of that target share one key sub-tree, and each target reads them
        // independently.
        value = configurationValue;
    }
    
    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }
}
