/*
 * Exposes the crypto settings, a global reference key and the HSM host and endpoint URLs, each
 * read through AbstractConfiguration.getString, so every value is mandatory, interpolated and
 * cached, and a missing key raises ConfigurationNotFoundException.
 */
package com.orange.mobileconnect.common.configuration;

import com.orange.mobileconnect.common.enums.ConfigurationKeys;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Configuration for crypto.
 */
@Component
public class ConfigurationCrypto {

    private AbstractConfiguration configuration;

    /**
     * Setter injection; every getter dereferences this field, so it must be set before the first
     * call.
     */
    @Autowired
    public void setConfiguration(AbstractConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * @return GlobalReferenceKey
     */
    public String getGlobalReferenceKey() {
        // Values are returned exactly as stored; none of these getters deciphers them.
        return configuration.getString(ConfigurationKeys.GLOBAL_REFERENCE_KEY);
    }

    /**
     * @return HsmKeyUrl
     */
    public String getHsmKeyUrl() {
        return configuration.getString(ConfigurationKeys.HSM_KEY_URL);
    }

    /**
     * @return HsmMacUrl
     */
    public String getHsmMacUrl() {
        return configuration.getString(ConfigurationKeys.HSM_MAC_URL);
    }

    /**
     * @return HsmCipherUrl
     */
    public String getHsmCipherUrl() {
        return configuration.getString(ConfigurationKeys.HSM_CIPHER_URL);
    }

    /**
     * @return HsmUnCipherUrl
     */
    public String getHsmUnCipherUrl() {
        return configuration.getString(ConfigurationKeys.HSM_UNCIPHER_URL);
    }

    /**
     * @return HsmHost
     */
    public String getHsmHost() {
        return configuration.getString(ConfigurationKeys.HSM_HOST);
    }
}
