/*
 * Checks that a generated Basic Authorization header parses back to the same credentials, and that
 * headers which are missing or malformed give null.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.apache.http.auth.UsernamePasswordCredentials;
import org.junit.jupiter.api.Test;

class BasicAuthUtilsTest {

    @Test
    void generatedHeaderParsesBack() {
        // The password contains a colon, and parsing still gives it back whole, so only the first
        // colon splits the user from the password.
        String header = BasicAuthUtils.generateAuthHeader("user", "pa:ss");
        assertEquals("Basic dXNlcjpwYTpzcw==", header);
        UsernamePasswordCredentials credentials = BasicAuthUtils.parseAuthHeader(header);
        assertEquals("user", credentials.getUserName());
        assertEquals("pa:ss", credentials.getPassword());
    }

    @Test
    void malformedHeaderGivesNull() {
        assertNull(BasicAuthUtils.parseAuthHeader(null));
        assertNull(BasicAuthUtils.parseAuthHeader("Bearer dXNlcjpwYXNz"));
        // A Basic value that the parser can't split into a user and a password gives null.
        assertNull(BasicAuthUtils.parseAuthHeader("Basic dXNlcg=="));
    }
}
