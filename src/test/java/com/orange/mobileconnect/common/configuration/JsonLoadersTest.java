/*
 * Checks both JSON loaders in the example context plus one extra loader bean. Good files map onto
 * Settings, a missing file throws JSONConfigurationNotFoundException with its full path, a
 * malformed one throws JSONConfigurationException, and the test reads the ERROR lines written to
 * the SupervisionLogger logger.
 */
package com.orange.mobileconnect.common.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.LogCapture;
import com.orange.mobileconnect.common.exception.configuration.JSONConfigurationException;
import com.orange.mobileconnect.common.exception.configuration.JSONConfigurationNotFoundException;

import example.ExampleApplication;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class JsonLoadersTest {

    /**
     * Public fields with no setters; the name and size keys of the JSON map onto them.
     */
    public static class Settings {
        public String name;
        public int size;
    }

    static class LoaderConfiguration {
        @Bean
        JSONConfigurationLoader jsonConfigurationLoader() {
            JSONConfigurationLoader loader = new JSONConfigurationLoader();
            // The path is a prefix: loadObject("settings.json") reads
            // classpath:json/settings.json, so the trailing slash is needed for that join.
            loader.setConfigurationPath("classpath:json/");
            return loader;
        }
    }

    private AnnotationConfigApplicationContext context;

    @BeforeEach
    void start() {
        context = new AnnotationConfigApplicationContext(ExampleApplication.class, LoaderConfiguration.class);
    }

    @AfterEach
    void stop() {
        context.close();
    }

    @Test
    void jsonConfigurationLoader() {
        JSONConfigurationLoader loader = context.getBean(JSONConfigurationLoader.class);
        Settings settings = loader.loadObject("settings.json", Settings.class);
        assertEquals("settings", settings.name);
        assertEquals(3, settings.size);
        // The capture covers only the failing call, so the expected list holds exactly its one
        // line.
        try (LogCapture log = new LogCapture("SupervisionLogger")) {
            JSONConfigurationNotFoundException missing = assertThrows(JSONConfigurationNotFoundException.class,
                    () -> loader.loadObject("missing.json", Settings.class));
            assertEquals("classpath:json/missing.json", missing.getResourcePath());
            // The line holds the supervision code in brackets, then the exception message.
            assertEquals(Collections.singletonList("ERROR [DEFAULT_SUPERVISION_CODE_ERROR] Resource not found: classpath:json/missing.json"),
                    log.lines());
        }
        // The optional form turns a missing file into null but still throws for a malformed one.
        assertNull(loader.loadOptionalObject("missing.json", Settings.class));
        assertThrows(JSONConfigurationException.class, () -> loader.loadOptionalObject("malformed.json", Settings.class));
    }

    @Test
    void i18nLoader() {
        I18nLoader loader = context.getBean(I18nLoader.class);
        // I18nLoader takes the whole resource path, with no configured prefix.
        assertEquals("settings", loader.loadI18n("classpath:json/settings.json", Settings.class).name);
        try (LogCapture log = new LogCapture("SupervisionLogger")) {
            assertThrows(JSONConfigurationNotFoundException.class, () -> loader.loadI18n("classpath:json/none.json", Settings.class));
            assertThrows(JSONConfigurationException.class, () -> loader.loadI18n("classpath:json/malformed.json", Settings.class));
            // Both failures log in call order, one as not found and one as could not load.
            assertEquals(Arrays.asList("ERROR [DEFAULT_SUPERVISION_CODE_ERROR] Resource not found: classpath:json/none.json",
                    "ERROR [DEFAULT_SUPERVISION_CODE_ERROR] Could not load the configuration for the resource classpath:json/malformed.json"),
                    log.lines());
        }
    }
}
