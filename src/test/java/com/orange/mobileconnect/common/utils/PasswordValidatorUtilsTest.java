/*
 * Checks validate with lengths 8 to 10 and four character-class patterns, and checks
 * validateDefaultFormat.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PasswordValidatorUtilsTest {

    private static boolean validate(String password) {
        // The patterns are digit, lowercase, uppercase and non-word character, in that order.
        return PasswordValidatorUtils.validate(password, 8, 10, ".*\\d.*", ".*[a-z].*", ".*[A-Z].*", ".*\\W.*");
    }

    @Test
    void threeOfFourClassesWithinTheLengthBounds() {
        assertTrue(validate("abcdefG1"));
        assertFalse(validate("abcdefgh1"));
        assertFalse(validate("abcG1!"));
        assertFalse(validate("abcdefgh1!X"));
        assertFalse(validate(" "));
        assertTrue(PasswordValidatorUtils.validateDefaultFormat("abcdefghij1!"));
        assertFalse(PasswordValidatorUtils.validateDefaultFormat("abcdefghijk1"));
        // Has all four classes but 11 characters, while the passing "abcdefghij1!" has 12, so the
        // default length bounds exclude 11.
        assertFalse(PasswordValidatorUtils.validateDefaultFormat("abcdefgh1!A"));
    }
}
