/*
 * Loads JSON configuration files named relative to a base path, reading them through Spring's
 * ResourceLoader as UTF-8 and mapping them to the requested type with JsonUtils. Two entry points
 * share the private loader and differ only on a missing or unreadable file. loadOptionalObject
 * turns it into null, while loadObject logs it to supervision and rethrows. An I/O failure is
 * logged and wrapped in JSONConfigurationException by both. Results are cached in the
 * configuration cache by file name.
 */
package com.orange.mobileconnect.common.configuration;

import com.orange.mobileconnect.common.exception.configuration.JSONConfigurationException;
import com.orange.mobileconnect.common.exception.configuration.JSONConfigurationNotFoundException;
import com.orange.mobileconnect.common.json.JsonUtils;
import com.orange.mobileconnect.common.supervision.SupervisionLogger;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.FileCopyUtils;

/**
 * Loads the JSON files, and cache it until the
 * {@link AbstractConfiguration#resetConfiguration()} method is called.
 */
public class JSONConfigurationLoader {

    @Autowired
    private ResourceLoader resourceLoader;
    @Autowired
    private SupervisionLogger supervisionLogger;

    /**
     * Prefix joined to every file name with no separator added, so it must end with one, as in
     * classpath:conf/ plus app.json; it has to be set before the first load.
     */
    private String configurationPath;

    public JSONConfigurationLoader() {
    }

    /**
     * Only the not-found case is absorbed; an I/O failure still propagates as
     * JSONConfigurationException.
     */
    @Cacheable(value = "configuration", key = "'jsonConf-'.concat(#fileName)")
    public <T> T loadOptionalObject(String fileName, Class<T> type) {
        try {
            return load(fileName, type);
        } catch (JSONConfigurationNotFoundException e) {
            return null;
        }
    }

    /**
     * Logs the resolved path carried by the exception, base path included.
     */
    @Cacheable(value = "configuration", key = "'jsonConf-'.concat(#fileName)")
    public <T> T loadObject(String fileName, Class<T> type) {
        try {
            return load(fileName, type);
        } catch (JSONConfigurationNotFoundException e) {
            supervisionLogger.log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, "Resource not found: {}",
                    e.getResourcePath());
            throw e;
        }
    }

    private <T> T load(String fileName, Class<T> type) {

        String filePath = configurationPath + fileName;
        try {

            Resource resource = resourceLoader.getResource(filePath);

            if (resource == null || !resource.isReadable()) {
                throw new JSONConfigurationNotFoundException(filePath);
            }

            // copyToByteArray closes the stream once it is read.
            String fileContent = new String(FileCopyUtils.copyToByteArray(resource.getInputStream()), StandardCharsets.UTF_8);

            return JsonUtils.convertToObject(fileContent, type);

        } catch (IOException e) {
            String errorMessage = "Could not load the configuration for the resource " + filePath;
            supervisionLogger.log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, errorMessage, e);
            throw new JSONConfigurationException(errorMessage, e);
        }
    }

    public String getConfigurationPath() {
        return configurationPath;
    }

    public void setConfigurationPath(String configurationPath) {
        this.configurationPath = configurationPath;
    }

}
