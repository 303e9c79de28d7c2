/*
 * Checks that encodeSha256 gives a repeatable digest that changes with the salt, and that it
 * throws TechnicalException for blank or null input.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.exception.TechnicalException;

import org.junit.jupiter.api.Test;

class HashUtilsTest {

    @Test
    void saltedSha256Hex() {
        String hash = HashUtils.encodeSha256("secret", "salt");
        // 64 lowercase hex characters make the 32 bytes of a SHA-256 digest; the hash is passed as
        // the failure message.
        assertTrue(hash.matches("[0-9a-f]{64}"), hash);
        assertEquals(hash, HashUtils.encodeSha256("secret", "salt"));
        assertNotEquals(hash, HashUtils.encodeSha256("secret", "other"));
    }

    @Test
    void blankInputThrows() {
        assertThrows(TechnicalException.class, () -> HashUtils.encodeSha256(" ", "salt"));
        assertThrows(TechnicalException.class, () -> HashUtils.encodeSha256(null, "salt"));
    }
}
