/*
 * Checks that several enum lookups map a known code to its constant and return null, not an
 * exception, for an unknown one, including the constant's name given as a code, null, and "1"
 * where the code is "01".
 */
package com.orange.mobileconnect.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CodeLookupTest {

    @Test
    void knownValuesMapAndUnknownGiveNull() {
        assertEquals(LoA.CLICK_OK, LoA.fromValue(2));
        assertNull(LoA.fromValue(1));
        assertEquals(TimeoutUnit.SECONDE, TimeoutUnit.fromValue("01"));
        assertNull(TimeoutUnit.fromValue("1"));
        assertEquals(OTAOperation.SEND_TEXT_SMS, OTAOperation.getFromValue("PassthruSendText"));
        assertNull(OTAOperation.getFromValue("SEND_TEXT_SMS"));
        assertNull(OTAOperation.getFromValue(null));
        assertEquals(RegistrationMode.CHANGE_CARD, RegistrationMode.get("changeCard"));
        assertNull(RegistrationMode.get("Register"));
    }
}
