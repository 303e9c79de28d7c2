/*
 * Encrypts with freshly generated keys and decrypts back for 3DES-CBC, AES and AES-CBC, on hex
 * strings and byte arrays. It also checks that the IV and the mode change the ciphertext, that
 * another key raises HSMException, and HMAC-SHA1 against a fixed digest.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.exception.hsm.HSMException;

import org.junit.jupiter.api.Test;

class EncryptUtilsTest {

    /**
     * These 34 hex characters make 17 bytes, which is neither a multiple of the 8-byte 3DES block
     * nor of the 16-byte AES block.
     */
    private static final String DATA = "00112233445566778899AABBCCDDEEFF01";

    @Test
    void tripleDesCbcRoundTrip() throws HSMException {
        byte[] key = EncryptUtils.generate3DESKey();
        String ciphered = EncryptUtils.encrypt3DESCBC(key, DATA, "0102030405060708");
        // A null IV gives different ciphertext than the explicit one, so decryption must be given
        // the IV used to encrypt.
        assertNotEquals(ciphered, EncryptUtils.encrypt3DESCBC(key, DATA, null));
        assertEquals(DATA, EncryptUtils.decrypt3DESCBC(key, ciphered, "0102030405060708"));
    }

    @Test
    void aesAndAesCbcRoundTrips() throws HSMException {
        byte[] key = EncryptUtils.generateAESKey();
        assertEquals(DATA, EncryptUtils.decryptAES(key, EncryptUtils.encryptAES(key, DATA)));
        byte[] iv = BytesArrayUtils.hexStr2Bytes("000102030405060708090A0B0C0D0E0F");
        String ciphered = EncryptUtils.encryptAESCBC(key, DATA, iv);
        assertNotEquals(EncryptUtils.encryptAES(key, DATA), ciphered);
        assertEquals(DATA, EncryptUtils.decryptAESCBC(key, ciphered, iv));
        byte[] plain = {1, 2, 3};
        assertArrayEquals(plain, EncryptUtils.decryptAESCBC(key, EncryptUtils.encryptAESCBC(key, plain, iv), iv));
        // The byte-array overloads also round-trip when a null IV is passed both to encrypt and to
        // decrypt.
        assertArrayEquals(plain, EncryptUtils.decryptAESCBC(key, EncryptUtils.encryptAESCBC(key, plain, null), null));
    }

    @Test
    void wrongKeyFailsToUncipher() throws HSMException {
        String ciphered = EncryptUtils.encryptAES(EncryptUtils.generateAESKey(), DATA);
        assertThrows(HSMException.class, () -> EncryptUtils.decryptAES(new byte[16], ciphered));
    }

    @Test
    void hmacSha1KnownVector() {
        // RFC 2202, test case 1
        byte[] key = BytesArrayUtils.hexStr2Bytes("0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B0B");
        // hmac_sha1 takes its data as hex, hence the bytes2HexStr call; the result is 40 uppercase
        // hex characters.
        assertEquals("B617318655057264E28BC0B6FB378C8EF146BE00",
                EncryptUtils.hmac_sha1(key, BytesArrayUtils.bytes2HexStr("Hi There".getBytes())));
    }
}
