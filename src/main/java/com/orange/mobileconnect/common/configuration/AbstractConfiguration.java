/*
 * Resolves configuration values by key from three sources in a fixed order: the Spring Environment
 * first, then ConfigurationRepository, then the injected Properties. The result then has its
 * ${...} references expanded through the same chain. getInternal converts the raw string to the
 * requested type and decides whether a missing key is an error. The public getters wrap it with
 * Spring @Cacheable in the "configuration" cache, keyed by a per-type prefix plus the key. Cached
 * results stay until resetConfiguration clears the cache manager, so a change in any source is
 * only seen after that call.
 */
package com.orange.mobileconnect.common.configuration;

import com.orange.mobileconnect.common.cypher.GlobalCypher;
import com.orange.mobileconnect.common.enums.ConfigurationKeyEnum;
import com.orange.mobileconnect.common.exception.configuration.ConfigurationNotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.sf.ehcache.CacheManager;

import org.apache.commons.configuration.PropertyConverter;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrLookup;
import org.apache.commons.lang.text.StrSubstitutor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.core.env.Environment;

/**
 * This abstract class is used for configuration
 * The hierachy is : current configuration, repository and properties files.
 */
public abstract class AbstractConfiguration {
    /**
     * Highest-priority source; a key it defines hides the same key in the database and the
     * properties file.
     */
    @Autowired
    private Environment configurationCurrent;
    @Autowired
    private CacheManager cacheManager;
    @Autowired
    private ConfigurationRepository configurationRepository;
    @Autowired
    private Properties configurationFileProperties;
    @Autowired
    private GlobalCypher cypher;
    /**
     * Separator for getList; items are not trimmed, so "a, b" yields "a" and " b".
     */
    private static final String LIST_SEPARATOR = ",";

    /**
     * Used with field injection; the five sources are filled by Spring after construction.
     */
    public AbstractConfiguration() {
        super();
    }

    /**
     * Sets every source directly, for use without Spring injection; any of them may be null, and
     * getInternalString then skips it.
     */
    public AbstractConfiguration(CacheManager cacheManager, ConfigurationRepository configurationRepository,
            Properties configurationFileProperties, GlobalCypher cypher, Environment configurationCurrent) {
        super();
        this.cacheManager = cacheManager;
        this.configurationRepository = configurationRepository;
        this.configurationFileProperties = configurationFileProperties;
        this.cypher = cypher;
        this.configurationCurrent = configurationCurrent;
    }

    /**
     * Takes the first non-null value from the three sources, so an empty string in a higher source
     * still wins over a value below it; returns null when no source has the key.
     */
    protected String getInternalString(String key) {

        String value = null;

        // Current configuration
        if (value == null && configurationCurrent != null) {
            value = configurationCurrent.getProperty(key);
        }

        // Configuration in DB
        if (value == null && configurationRepository != null) {
            value = configurationRepository.findValueByKey(key);
        }

        // Configuration in properties files
        if (value == null && configurationFileProperties != null) {
            value = configurationFileProperties.getProperty(key);
        }

        // Expansion happens after the source is chosen, so a reference may resolve from a
        // different source than the value that holds it.
        value = interpolateVariable(value);

        return value;
    }

    private String interpolateVariable(String variable) {
        StrSubstitutor substitutor = new StrSubstitutor(new StrLookup() {

            @Override
            public String lookup(String key) {
                return getInternalString(key);
            }
        });
        return substitutor.replace(variable);

    }

    /**
     * With notNull false, a missing key gives null, whatever the type. Each test asks whether
     * the requested type can hold the converted value, so a supertype such as Number or Object
     * gets the first match, Integer.
     */
    protected <T> T getInternal(String key, Class<T> clazz, boolean notNull) {

        String value = getInternalString(key);
        if (value == null && notNull) {
            throw new ConfigurationNotFoundException("Configuration not found for " + key);
        }
        if (value == null) {
            return null;
        }

        if (clazz.isAssignableFrom(Integer.class)) {
            return (T) PropertyConverter.toInteger(value);
        }
        if (clazz.isAssignableFrom(Long.class)) {
            return (T) PropertyConverter.toLong(value);
        }
        if (clazz.isAssignableFrom(String.class)) {
            return (T) value;
        }
        if (clazz.isAssignableFrom(Byte.class)) {
            return (T) PropertyConverter.toByte(value);
        }
        if (clazz.isAssignableFrom(Boolean.class)) {
            return (T) PropertyConverter.toBoolean(value);
        } else {
            // Reached for any type none of the five tests accept, such as Double or Short, with
            // the same exception type as a missing key.
            throw new ConfigurationNotFoundException("Class definition not handled by configuration " + clazz);
        }
    }

    /**
     * Results are kept until resetConfiguration; the caching applies only to calls made through
     * the Spring bean, not to calls between methods of this class.
     */
    @Cacheable(value = "configuration", key = "'abstrconfig-str-'.concat(#p0)")
    public String getOptionalString(ConfigurationKeyEnum key) {
        return getInternal(key.getValue(), String.class, false);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-str-'.concat(#p0)")
    public String getString(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), String.class, true);
    }

    /**
     * Reads a mandatory value and deciphers it with GlobalCypher; an empty value is returned as is
     * without being deciphered, and the cache holds the deciphered text.
     */
    @Cacheable(value = "configuration", key = "'abstrconfig-unciph-'.concat(#p0)")
    public String getUncipheredString(ConfigurationKeyEnum key) {
        String ciphered = getInternal(key.getValue(), String.class, true);
        if (StringUtils.isNotEmpty(ciphered)) {
            return cypher.globalUncypher(ciphered);
        }
        return ciphered;
    }

    /**
     * Looks up the prefix followed by the key's value, so prefix fr. and key value x read fr.x; it
     * bypasses getInternal, so a missing key gives null instead of an exception.
     */
    @Cacheable(value = "configuration", key = "'abstrconfig-'.concat(#p0).concat(#p1)")
    public String getPrefixedString(String prefix, ConfigurationKeyEnum key) {

        return getInternalString(prefix + key.getValue());
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-int-'.concat(#p0)")
    public Integer getOptionalInt(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Integer.class, false);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-int-'.concat(#p0)")
    public Integer getInt(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Integer.class, true);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-lg-'.concat(#p0)")
    public Long getOptionalLong(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Long.class, false);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-lg-'.concat(#p0)")
    public Long getLong(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Long.class, true);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-bt-'.concat(#p0)")
    public Byte getOptionalByte(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Byte.class, false);
    }

    @Cacheable(value = "configuration", key = "'abstrconfig-bt-'.concat(#p0)")
    public Byte getByte(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Byte.class, true);
    }
    
    /**
     * Returns the deciphered bytes instead of text; an empty value gives a zero-length array, and
     * a missing one throws ConfigurationNotFoundException.
     */
    @Cacheable(value = "configuration", key = "'abstrconfig-unciph-btarray'.concat(#p0)")
    public byte[] getUncipheredByteArray(ConfigurationKeyEnum key) {
        String ciphered = getInternal(key.getValue(), String.class, true);
        if (StringUtils.isNotEmpty(ciphered)) {
            return cypher.globalUncypherOneStr(ciphered);
        }
        return new byte[0];
    }

    /**
     * Returns a primitive; the mandatory lookup throws on a missing key before any null could be
     * unboxed.
     */
    @Cacheable(value = "configuration", key = "'abstrconfig-bl-'.concat(#p0)")
    public boolean getBoolean(ConfigurationKeyEnum key) {

        return getInternal(key.getValue(), Boolean.class, true);
    }

    /**
     * Reads the raw string without type conversion; a missing or blank value gives a new empty
     * list. Otherwise String.split drops trailing empty items, so "a,b," gives [a, b], and the
     * result is the fixed-size list from Arrays.asList.
     */
    @Cacheable(value = "configuration", key = "'abstrconfigList-'.concat(#p0)")
    public List<String> getList(ConfigurationKeyEnum key) {
        String value = getInternalString(key.getValue());

        if (StringUtils.isBlank(value)) {
            return new ArrayList<>();
        }

        return Arrays.asList(value.split(LIST_SEPARATOR));
    }

    /**
     * Clears the contents of every cache in the injected ehcache manager; with no manager this
     * does nothing.
     */
    public void resetConfiguration() {
        if (cacheManager != null) {
            cacheManager.clearAll();
        }
    }

}
