/*
 * Checks convertTimeout between minutes, seconds and tenths of a second, and that a null value
 * comes back as null.
 */
package com.orange.mobileconnect.common.utils;

import static com.orange.mobileconnect.common.enums.TimeoutUnit.MINUTE;
import static com.orange.mobileconnect.common.enums.TimeoutUnit.SECONDE;
import static com.orange.mobileconnect.common.enums.TimeoutUnit.TENTH_OF_SECONDE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TimeoutUtilsTest {

    @Test
    void convertsBetweenMinutesSecondsAndTenths() {
        assertEquals(120, TimeoutUtils.convertTimeout(2, MINUTE, SECONDE));
        // 25 tenths is 2.5 seconds and yields 2, so converting to a larger unit truncates.
        assertEquals(2, TimeoutUtils.convertTimeout(25, TENTH_OF_SECONDE, SECONDE));
        // 179 seconds is 2.98 minutes and still yields 2.
        assertEquals(2, TimeoutUtils.convertTimeout(179, SECONDE, MINUTE));
        // 1199 tenths is 119.9 seconds, just under two minutes, so the result is 1.
        assertEquals(1, TimeoutUtils.convertTimeout(1199, TENTH_OF_SECONDE, MINUTE));
        // Converting to a smaller unit multiplies: 1 minute is 60 seconds, or 600 tenths.
        assertEquals(600, TimeoutUtils.convertTimeout(1, MINUTE, TENTH_OF_SECONDE));
        assertEquals(30, TimeoutUtils.convertTimeout(3, SECONDE, TENTH_OF_SECONDE));
        assertEquals(7, TimeoutUtils.convertTimeout(7, SECONDE, SECONDE));
        assertNull(TimeoutUtils.convertTimeout(null, MINUTE, SECONDE));
    }
}
