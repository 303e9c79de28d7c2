package com.orange.mobileconnect.common.cypher;

import com.orange.mobileconnect.common.configuration.ConfigurationCrypto;
import com.orange.mobileconnect.common.hsm.HSMConnector;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Ciphers and unciphers values through the HSM, under the global reference key. The HSM takes and
 * gives hex data.
 */
@Component
public class GlobalCypher {

    @Autowired
    private HSMConnector hsmConnector;

    @Autowired
    private ConfigurationCrypto configurationCrypto;

    /**
     * @return the HSM's hex cipher of the UTF-8 bytes of the plain text
     */
    public String globalCypher(String plain) {
        String hex = BytesArrayUtils.bytes2HexStr(plain.getBytes(StandardCharsets.UTF_8));
        return hsmConnector.cipher(configurationCrypto.getGlobalReferenceKey(), Collections.singletonList(hex))
                .get(0);
    }

    /**
     * @return the plain text of a value ciphered by globalCypher
     */
    public String globalUncypher(String ciphered) {
        return new String(globalUncypherOneStr(ciphered), StandardCharsets.UTF_8);
    }

    /**
     * @return the plain bytes of a ciphered hex value
     */
    public byte[] globalUncypherOneStr(String ciphered) {
        String hex = hsmConnector.uncipher(configurationCrypto.getGlobalReferenceKey(),
                Collections.singletonList(ciphered)).get(0);
        return BytesArrayUtils.hexStr2Bytes(hex);
    }
}
