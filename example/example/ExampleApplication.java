/*
 * Example of a caller: the Spring context that a service builds around the library, with the beans
 * that the caller hands in. It runs against the HSM stand-in; the README gives both commands.
 * Arguments: <msisdn> <text to cipher>
 */
package example;

import com.orange.mobileconnect.common.configuration.AbstractConfiguration;
import com.orange.mobileconnect.common.configuration.ConfigurationRepository;
import com.orange.mobileconnect.common.configuration.MsisdnConverter;
import com.orange.mobileconnect.common.cypher.GlobalCypher;
import com.orange.mobileconnect.common.enums.ConfigurationKeys;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.ehcache.Cache;
import net.sf.ehcache.config.CacheConfiguration;

import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.ehcache.EhCacheCacheManager;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.web.client.RestTemplate;

/**
 * Builds the context the library runs in: the component scan supplies the beans that main and the
 * tests fetch, such as MsisdnConverter, GlobalCypher and AbstractConfiguration, and this class
 * adds the beans they need from the caller.
 */
@Configuration
@ComponentScan("com.orange.mobileconnect.common")
@EnableCaching
@EnableAsync
public class ExampleApplication {

    /** The service's own configuration. */
    public static class ExampleConfiguration extends AbstractConfiguration {
    }

    /** The configuration repository: a database table in a service, a map here. */
    public static class MapConfigurationRepository implements ConfigurationRepository {
        /**
         * Public and concurrent so that main and the tests can write keys straight into it after
         * the context has started; ConcurrentHashMap rejects null, so a null key throws
         * NullPointerException instead of returning null.
         */
        public final Map<String, String> values = new ConcurrentHashMap<>();

        @Override
        public String findValueByKey(String key) {
            return values.get(key);
        }
    }

    @Bean
    public ExampleConfiguration configuration() {
        return new ExampleConfiguration();
    }

    @Bean
    public MapConfigurationRepository configurationRepository() {
        return new MapConfigurationRepository();
    }

    /** The configuration file; hsm.base.url can be overridden from the Environment. */
    @Bean
    public Properties configurationFileProperties() {
        Properties properties = new Properties();
        properties.setProperty("hsm.base.url", "http://127.0.0.1:8090");
        for (String operation : new String[] {"key", "mac", "cipher", "uncipher"}) {
            properties.setProperty("hsm." + operation + ".url", "${hsm.base.url}/" + operation);
        }
        properties.setProperty("global.referenceKey", "FEDCBA9876543210FEDCBA9876543210");
        properties.setProperty("global.mno.country", "FR");
        // With these prefixes MsisdnConverterTest turns +33612345678 into 0612345678 and back.
        properties.setProperty("OTA.msisdn.prefix.international", "33,44");
        return properties;
    }

    /**
     * The manager shuts down when the context closes, so it does not outlive it while the tests
     * build and close contexts one after another.
     */
    @Bean(destroyMethod = "shutdown")
    public net.sf.ehcache.CacheManager ehcacheManager() {
        net.sf.ehcache.CacheManager manager = new net.sf.ehcache.CacheManager(
                new net.sf.ehcache.config.Configuration().updateCheck(false));
        // An in-memory cache of up to 1000 entries; ConfigurationTest shows that a value once read
        // is kept until resetConfiguration.
        manager.addCache(new Cache(new CacheConfiguration("configuration", 1000)));
        return manager;
    }

    @Bean
    public EhCacheCacheManager cacheManager(net.sf.ehcache.CacheManager ehcacheManager) {
        // Exposes the Ehcache manager to Spring's cache abstraction, which @EnableCaching uses.
        return new EhCacheCacheManager(ehcacheManager);
    }

    @Bean
    public RestTemplate hsmRestTemplate() {
        return new RestTemplate();
    }

    /**
     * Needs two arguments, else reading args throws ArrayIndexOutOfBoundsException, and an HSM
     * reachable at hsm.base.url for the cipher step; try-with-resources closes the context.
     */
    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExampleApplication.class)) {
            MsisdnConverter converter = context.getBean(MsisdnConverter.class);
            AbstractConfiguration configuration = context.getBean(AbstractConfiguration.class);
            // Converts to national form and back, so +33612345678 prints 0612345678 and then
            // +33612345678.
            String national = converter.toNationalMsisdn(args[0]);
            System.out.println("national msisdn: " + national);
            System.out.println("international msisdn: " + converter.toInternationalMsisdn(national));
            System.out.println("global.mno.country: " + configuration.getString(ConfigurationKeys.GLOBAL_MNO_COUNTRY));
            String ciphered = context.getBean(GlobalCypher.class).globalCypher(args[1]);
            // The ciphered value is stored before the first read of that key, so
            // getUncipheredString finds it and unciphers it.
            context.getBean(MapConfigurationRepository.class).values.put(ConfigurationKeys.OTA_GENERIC_PASSWORD.getValue(), ciphered);
            System.out.println("OTA.generic.password ciphered by the HSM: " + ciphered);
            System.out.println("OTA.generic.password unciphered: "
                    + configuration.getUncipheredString(ConfigurationKeys.OTA_GENERIC_PASSWORD));
        }
    }
}
