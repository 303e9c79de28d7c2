/*
 * Checks the configuration lookup in the example context: which of three sources wins, placeholder
 * expansion, typed and optional getters, failures and caching. Each test builds a fresh context
 * and fills a system property, the map repository and the file Properties bean before any lookup.
 */
package com.orange.mobileconnect.common.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.enums.ConfigurationKeyEnum;
import com.orange.mobileconnect.common.exception.configuration.ConfigurationNotFoundException;

import example.ExampleApplication;
import example.ExampleApplication.MapConfigurationRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ConfigurationTest {

    /**
     * Each constant gives its lookup name through getValue; SUFFIX is only a tail for
     * getPrefixedString.
     */
    enum Key implements ConfigurationKeyEnum {
        ALL("test.all"), REPOSITORY("test.repository"), FILE("test.file"), NESTED("test.nested"),
        NUMBER("test.number"), FLAG("test.flag"), LIST("test.list"), MISSING("test.missing"), SUFFIX("file");

        private final String value;

        Key(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    private AnnotationConfigApplicationContext context;
    private AbstractConfiguration configuration;
    private Map<String, String> repository;

    @BeforeEach
    void start() {
        // Set before the context is built, so that its Environment sees the value; stop clears it
        // again.
        System.setProperty("test.all", "environment");
        context = new AnnotationConfigApplicationContext(ExampleApplication.class);
        configuration = context.getBean(AbstractConfiguration.class);
        repository = context.getBean(MapConfigurationRepository.class).values;
        // The test changes the Properties bean itself after startup, and the lookups below see
        // those changes.
        Properties properties = context.getBean("configurationFileProperties", Properties.class);
        repository.put("test.all", "repository");
        repository.put("test.repository", "repository");
        properties.setProperty("test.all", "file");
        properties.setProperty("test.repository", "file");
        properties.setProperty("test.file", "file");
        // Known placeholders expand from any source, while ${test.unknown} has no value and stays
        // as written.
        properties.setProperty("test.nested", "${test.repository}/${test.file}/${test.unknown}");
        properties.setProperty("test.number", "42");
        properties.setProperty("test.flag", "yes");
        // The list is split on commas without trimming, so " b" keeps its space.
        properties.setProperty("test.list", "a, b,c");
    }

    @AfterEach
    void stop() {
        System.clearProperty("test.all");
        context.close();
    }

    @Test
    void sourcesInOrderWithInterpolationAndTypes() {
        // test.all is in all three sources and yields environment, and test.repository, which is
        // in the last two, yields repository: Environment before repository before file.
        assertEquals("environment", configuration.getString(Key.ALL));
        assertEquals("repository", configuration.getString(Key.REPOSITORY));
        assertEquals("file", configuration.getOptionalString(Key.FILE));
        assertEquals("repository/file/${test.unknown}", configuration.getString(Key.NESTED));
        assertEquals(42, configuration.getInt(Key.NUMBER));
        assertEquals(42L, configuration.getLong(Key.NUMBER));
        assertEquals((byte) 42, configuration.getByte(Key.NUMBER));
        // "yes" counts as true here, which Boolean.parseBoolean would reject.
        assertTrue(configuration.getBoolean(Key.FLAG));
        assertEquals(Arrays.asList("a", " b", "c"), configuration.getList(Key.LIST));
        assertEquals(Collections.emptyList(), configuration.getList(Key.MISSING));
        // The prefix and the key's value are joined, so "test." plus "file" reads test.file.
        assertEquals("file", configuration.getPrefixedString("test.", Key.SUFFIX));
        assertNull(configuration.getOptionalString(Key.MISSING));
        assertNull(configuration.getOptionalInt(Key.MISSING));
        assertNull(configuration.getOptionalLong(Key.MISSING));
        assertNull(configuration.getOptionalByte(Key.MISSING));
    }

    @Test
    void missingRequiredKeyAndUnhandledTypeThrow() {
        // Required getters throw for an absent key, while the optional ones return null and
        // getList returns an empty list.
        assertThrows(ConfigurationNotFoundException.class, () -> configuration.getString(Key.MISSING));
        assertThrows(ConfigurationNotFoundException.class, () -> configuration.getInt(Key.MISSING));
        assertThrows(ConfigurationNotFoundException.class, () -> configuration.getBoolean(Key.MISSING));
        Properties properties = new Properties();
        properties.setProperty("ratio", "0.5");
        // Built by hand with only file Properties and null for the other four arguments.
        AbstractConfiguration withoutSpring = new AbstractConfiguration(null, null, properties, null, null) {
        };
        assertEquals("0.5", withoutSpring.getInternal("ratio", String.class, true));
        // A type the lookup does not handle throws ConfigurationNotFoundException even though the
        // key exists.
        assertThrows(ConfigurationNotFoundException.class, () -> withoutSpring.getInternal("ratio", Double.class, true));
    }

    @Test
    void cachedUntilReset() {
        // After the first read, a change in the map stays unseen until resetConfiguration.
        repository.put("test.repository", "first");
        assertEquals("first", configuration.getString(Key.REPOSITORY));
        repository.put("test.repository", "second");
        assertEquals("first", configuration.getString(Key.REPOSITORY));
        configuration.resetConfiguration();
        assertEquals("second", configuration.getString(Key.REPOSITORY));
    }
}
