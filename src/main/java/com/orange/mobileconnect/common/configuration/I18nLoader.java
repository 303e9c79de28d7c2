/*
 * Reads a JSON resource by its full path through Spring's ResourceLoader, decodes it as UTF-8 and
 * maps it to the requested type with JsonUtils, keeping the result in the configuration cache. A
 * missing or unreadable resource is logged to supervision and its exception rethrown. An I/O
 * failure is logged and wrapped in JSONConfigurationException. In both cases nothing is cached.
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
import org.springframework.stereotype.Component;
import org.springframework.util.FileCopyUtils;

/**
 * Component that loads the i18n file, and cache it until the
 * {@link AbstractConfiguration#resetConfiguration()} method is called.
 */
@Component
public class I18nLoader {

    @Autowired
    private ResourceLoader resourceLoader;

    @Autowired
    private SupervisionLogger supervisionLogger;

    /**
     * filePath goes to the ResourceLoader unchanged, so it may carry a scheme such as classpath:;
     * unlike JSONConfigurationLoader, no base path is prepended.
     */
    @Cacheable(value = "configuration", key = "'jsonConf-'.concat(#filePath)")
    public <T> T loadI18n(String filePath, Class<T> type) {
        try {
            return load(filePath, type);
        } catch (JSONConfigurationNotFoundException e) {
            supervisionLogger.log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, "Resource not found: {}",
                    e.getResourcePath());
            throw e;
        }
    }

    private <T> T load(String filePath, Class<T> type) {
        try {
            Resource resource = resourceLoader.getResource(filePath);

            // isReadable covers both a resource that does not exist and one that cannot be opened;
            // both become JSONConfigurationNotFoundException, which loadI18n logs and rethrows.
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

}
