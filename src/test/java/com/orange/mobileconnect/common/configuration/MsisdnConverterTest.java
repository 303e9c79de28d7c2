/*
 * Checks MsisdnConverter with the example's prefixes 33 and 44 in each format it handles:
 * international with a plus, national with a leading 0, REST without the plus, and a displayable
 * form in pairs. It also checks which inputs validateMsisdn accepts and which throw
 * InvalidMsisdnException.
 */
package com.orange.mobileconnect.common.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.exception.utils.InvalidMsisdnException;

import example.ExampleApplication;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class MsisdnConverterTest {

    @Test
    void conversionsWithTheConfiguredPrefixes() {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExampleApplication.class)) {
            // the example's prefixes are "33,44"
            MsisdnConverter converter = context.getBean(MsisdnConverter.class);
            assertEquals("0612345678", converter.toNationalMsisdn("+33612345678"));
            assertEquals("+33612345678", converter.toInternationalMsisdn("0612345678"));
            // A number already in international form comes back unchanged.
            assertEquals("+447400123456", converter.toInternationalMsisdn("+447400123456"));
            assertEquals("06 12 34 56 78", converter.toDisplayableNationalMsisdn("+33612345678"));
            assertEquals("+33612345678", converter.toInternationalMsisdnFromRestFormat("33612345678"));
            assertEquals("33612345678", converter.toRestMsisdnFromInternationalFormat("+33612345678"));
            // A national number has no plus to strip and comes back unchanged.
            assertEquals("0612345678", converter.toRestMsisdnFromInternationalFormat("0612345678"));
            // With true, 44740 passes, while the full +33 number and the bare prefix 33 throw.
            assertEquals("44740", converter.validateMsisdn("44740", true));
            assertEquals("+33612345678", converter.validateMsisdn("+33612345678", false));
            assertThrows(InvalidMsisdnException.class, () -> converter.validateMsisdn("+33612345678", true));
            assertThrows(InvalidMsisdnException.class, () -> converter.validateMsisdn("33", true));
            // Non-digit input throws rather than returning a value.
            assertThrows(InvalidMsisdnException.class, () -> converter.toNationalMsisdn("not a number"));
        }
    }
}
