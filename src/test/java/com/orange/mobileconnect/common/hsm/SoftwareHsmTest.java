/*
 * Drives the software HSM stub through the HSMConnector interface and through the string-based
 * HSMService facade. Keys are made per algorithm, and each key has a reference that later cipher,
 * uncipher and mac calls use in place of the key value. Data, ciphertexts, MACs and IVs all travel
 * as lists or arrays of hex strings, with one output for each input. Wrong algorithms or
 * mismatched IV counts end in exceptions, and the type of exception depends on the layer.
 */
package com.orange.mobileconnect.common.hsm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.exception.hsm.HSMException;
import com.orange.mobileconnect.common.hsm.dto.HsmAlgorithmValuesEnum;
import com.orange.mobileconnect.common.hsm.dto.KeyDto;
import com.orange.mobileconnect.common.hsm.exception.HSMConnectorException;
import com.orange.mobileconnect.common.hsm.service.HSMService;
import com.orange.mobileconnect.common.hsm.stub.HSMConnectorStubImpl;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;
import com.orange.mobileconnect.common.utils.EncryptUtils;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.Test;

class SoftwareHsmTest {

    /**
     * JUnit makes a new test instance for each test method by default, so each test gets its own
     * stub.
     */
    private final HSMConnector hsm = new HSMConnectorStubImpl();

    @Test
    void keysMacAndCipherRoundTrip() {
        KeyDto aes = hsm.key(HsmAlgorithmValuesEnum.ALG_AES);
        // For a stub key, the reference is its hex value written backwards, and this assertion
        // pins that down.
        assertEquals(StringUtils.reverse(aes.getValue()), aes.getReference());
        // 32 hex characters make a 16-byte AES key, and the 3DES key below has 48 characters,
        // which is 24 bytes.
        assertEquals(32, aes.getValue().length());
        assertEquals(48, hsm.key(HsmAlgorithmValuesEnum.ALG_3DES_CBC).getValue().length());

        List<String> datas = Arrays.asList("0102", "48656C6C6F");
        // Ciphering is asked for by reference, not by value, and it gives one hex result for each
        // input item.
        List<String> ciphered = hsm.cipher(aes.getReference(), datas);
        assertNotEquals(datas, ciphered);
        assertEquals(datas, hsm.uncipher(aes.getReference(), ciphered));

        KeyDto hmac = hsm.key(HsmAlgorithmValuesEnum.ALG_HMAC_SHA_1);
        List<String> macs = hsm.mac(HsmAlgorithmValuesEnum.ALG_HMAC_SHA_1, hmac.getReference(), datas);
        // The stub's MAC of the first item must equal HMAC-SHA1 worked out directly from the
        // hex-decoded key bytes.
        assertEquals(EncryptUtils.hmac_sha1(BytesArrayUtils.hexStr2Bytes(hmac.getValue()), "0102"), macs.get(0));
    }

    @Test
    void unsupportedAlgorithmFails() {
        KeyDto aes = hsm.key(HsmAlgorithmValuesEnum.ALG_AES);
        // Asking the connector for a MAC under a cipher algorithm raises HSMConnectorException,
        // while the service raises HSMException for a name it doesn't know.
        assertThrows(HSMConnectorException.class,
                () -> hsm.mac(HsmAlgorithmValuesEnum.ALG_AES, aes.getReference(), Arrays.asList("01")));
        assertThrows(HSMException.class, () -> new HSMService().create("RSA"));
    }

    @Test
    void tripleDesCbcWithIvs() throws HSMException {
        HSMService service = new HSMService();
        Key key = service.create("3DES-CBC");
        String[] datas = {"0011223344556677", "8899AABBCCDDEEFF"};
        String[] ivs = {"0000000000000000", "0102030405060708"};
        // Each 8-byte block (16 hex digits) is ciphered with the IV at the same index.
        String[] ciphered = service.cipher("3DES-CBC", key.getReference(), datas, ivs);
        // the same data under another IV gives another cipher
        assertNotEquals(ciphered[0], service.cipher("3DES-CBC", key.getReference(), datas, new String[] {ivs[1], ivs[0]})[0]);
        assertArrayEquals(datas, service.uncipher("3DES-CBC", key.getReference(), ciphered, ivs));
        // Two data blocks with only one IV are refused, because the array lengths have to match.
        assertThrows(HSMException.class, () -> service.cipher("3DES-CBC", key.getReference(), datas, new String[] {ivs[0]}));
    }
}
