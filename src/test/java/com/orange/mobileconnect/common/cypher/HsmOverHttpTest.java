/*
 * Runs the HSM client over real HTTP against HsmStandIn's server, which starts on a free port for
 * each test and is wired in through the Environment. The tests check key creation, cipher round
 * trips, HMAC against a local computation, failures when the call is refused or the server is
 * down, and the path from GlobalCypher through the repository to getUncipheredString.
 */
package com.orange.mobileconnect.common.cypher;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.configuration.AbstractConfiguration;
import com.orange.mobileconnect.common.enums.ConfigurationKeys;
import com.orange.mobileconnect.common.hsm.HSMConnector;
import com.orange.mobileconnect.common.hsm.dto.HsmAlgorithmValuesEnum;
import com.orange.mobileconnect.common.hsm.dto.KeyDto;
import com.orange.mobileconnect.common.hsm.exception.HSMConnectorException;
import com.orange.mobileconnect.common.hsm.stub.HSMConnectorStubImpl;
import com.orange.mobileconnect.common.monitoring.MonitoringUtils;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;
import com.orange.mobileconnect.common.utils.EncryptUtils;
import com.sun.net.httpserver.HttpServer;

import example.ExampleApplication;
import example.ExampleApplication.MapConfigurationRepository;
import hsm.HsmStandIn;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class HsmOverHttpTest {

    private HttpServer hsmServer;
    private AnnotationConfigApplicationContext context;
    private HSMConnector hsm;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress.
        hsmServer = HsmStandIn.start(0);
        // the example's context, with the stand-in's URL in the Environment
        context = new AnnotationConfigApplicationContext();
        // Added first and before register and refresh, so this hsm.base.url wins over the file's
        // default when the HSM URLs are expanded.
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
                Collections.singletonMap("hsm.base.url", "http://127.0.0.1:" + hsmServer.getAddress().getPort())));
        context.register(ExampleApplication.class);
        context.refresh();
        hsm = context.getBean(HSMConnector.class);
    }

    @AfterEach
    void stop() {
        // Closes the context first, then stops the server with no grace delay.
        context.close();
        hsmServer.stop(0);
    }

    @Test
    void connectorCallsTheConfiguredUrls() {
        KeyDto aes = hsm.key(HsmAlgorithmValuesEnum.ALG_AES);
        // This server sets each key's reference to its value reversed.
        assertEquals(StringUtils.reverse(aes.getValue()), aes.getReference());
        List<String> datas = Arrays.asList("00", "48656C6C6F");
        List<String> ciphered = hsm.cipher(aes.getReference(), datas);
        assertNotEquals(datas, ciphered);
        // Uncipher gives back the original two items in order.
        assertEquals(datas, hsm.uncipher(aes.getReference(), ciphered));

        KeyDto hmac = hsm.key(HsmAlgorithmValuesEnum.ALG_HMAC_SHA_1);
        // The server's HMAC-SHA1 must equal the one computed locally, with the key's hex value as
        // the key bytes.
        assertEquals(Collections.singletonList(EncryptUtils.hmac_sha1(BytesArrayUtils.hexStr2Bytes(hmac.getValue()), "0102")),
                hsm.mac(HsmAlgorithmValuesEnum.ALG_HMAC_SHA_1, hmac.getReference(), Collections.singletonList("0102")));

        HSMConnectorException unsupported = assertThrows(HSMConnectorException.class,
                () -> hsm.mac(HsmAlgorithmValuesEnum.ALG_AES, aes.getReference(), datas));
        // A MAC asked with the AES algorithm fails as HSMConnectorException, whose message names
        // only the operation.
        assertEquals("Exception in HSMConnector mac", unsupported.getMessage());
    }

    @Test
    void globalCypherAndUncipheredConfigurationRoundTrip() {
        GlobalCypher cypher = context.getBean(GlobalCypher.class);
        // The ä takes two bytes in UTF-8, so the text exercises the UTF-8 step in both directions.
        String ciphered = cypher.globalCypher("pässword");
        // ciphered under global.referenceKey, as the hex of the UTF-8 bytes
        String referenceKey = context.getBean(AbstractConfiguration.class).getString(ConfigurationKeys.GLOBAL_REFERENCE_KEY);
        // HSMConnectorStubImpl unciphers the result without HTTP and gets the hex of the UTF-8
        // bytes, which shows the value was ciphered under global.referenceKey.
        assertEquals(BytesArrayUtils.bytes2HexStr("pässword".getBytes(StandardCharsets.UTF_8)),
                new HSMConnectorStubImpl().uncipher(referenceKey, Collections.singletonList(ciphered)).get(0));
        assertEquals("pässword", cypher.globalUncypher(ciphered));

        context.getBean(MapConfigurationRepository.class).values.put("OTA.generic.password", ciphered);
        AbstractConfiguration configuration = context.getBean(AbstractConfiguration.class);
        // Both getters give the plain text, once as a String and once as its UTF-8 bytes.
        assertEquals("pässword", configuration.getUncipheredString(ConfigurationKeys.OTA_GENERIC_PASSWORD));
        assertArrayEquals("pässword".getBytes(StandardCharsets.UTF_8),
                configuration.getUncipheredByteArray(ConfigurationKeys.OTA_GENERIC_PASSWORD));
    }

    @Test
    void hsmDown() {
        // The result changes once the server stops, so each call reaches the HSM again.
        assertTrue(MonitoringUtils.isHsmAlive(context.getBean(GlobalCypher.class)));
        hsmServer.stop(0);
        assertFalse(MonitoringUtils.isHsmAlive(context.getBean(GlobalCypher.class)));
        // A connection failure also surfaces as HSMConnectorException.
        assertThrows(HSMConnectorException.class, () -> hsm.key(HsmAlgorithmValuesEnum.ALG_AES));

        // an empty value stays empty, without calling the HSM
        context.getBean(MapConfigurationRepository.class).values.put("OTA.generic.password", "");
        AbstractConfiguration configuration = context.getBean(AbstractConfiguration.class);
        // The server is already stopped, so these values come back without any HSM call.
        assertEquals("", configuration.getUncipheredString(ConfigurationKeys.OTA_GENERIC_PASSWORD));
        assertEquals(0, configuration.getUncipheredByteArray(ConfigurationKeys.OTA_GENERIC_PASSWORD).length);
    }
}
