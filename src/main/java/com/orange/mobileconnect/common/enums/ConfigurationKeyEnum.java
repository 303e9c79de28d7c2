package com.orange.mobileconnect.common.enums;

/**
 * Generic interface which is implemented used for configuration key values enumeration.
 */
public interface ConfigurationKeyEnum {

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue();

}
