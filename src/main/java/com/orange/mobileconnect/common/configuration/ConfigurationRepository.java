package com.orange.mobileconnect.common.configuration;

/**
 * This repository is used for loading configuration in DB. It is used as data source for
 * AbstractConfiguration
 */
public interface ConfigurationRepository {

    /**
     * Get value from a key
     * 
     * @param key
     * @return value
     */
    String findValueByKey(String key);
}
