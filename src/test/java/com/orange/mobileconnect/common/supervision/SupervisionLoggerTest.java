/*
 * The singleton supervision logger writes "LEVEL [CODE] message" to the "SupervisionLogger"
 * logger, and the level comes from the code. {} slots are filled from the arguments, a trailing
 * exception doesn't show in the line, and a null code falls back to DEFAULT_SUPERVISION_CODE_WARN.
 */
package com.orange.mobileconnect.common.supervision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.orange.mobileconnect.common.LogCapture;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SupervisionLoggerTest {

    @Test
    void logsTheCodeAndMessageAtTheCodesLevel() {
        try (LogCapture log = new LogCapture("SupervisionLogger")) {
            SupervisionLogger logger = SupervisionLoggerImpl.getInstance();
            logger.log(SupervisionCode.OIDC_CONNECTION_WARN, "down {}", "oidc");
            logger.log(SupervisionCode.N3_SUPPORT_NEEDED_ERROR, "{} and {}", "a", "b");
            // The exception passed last is kept out of the message text.
            logger.log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, "failed", new IllegalStateException());
            logger.log(SupervisionCode.CONFIGURATION_FILE_NOT_FOUND, "{}{}{}", 1, 2, 3);
            // When no code is given, the line is logged at WARN under the default warning code.
            logger.log(null, "code forgotten");
            assertEquals(Arrays.asList("WARN [OIDC_CONNECTION_WARN] down oidc",
                    "ERROR [N3_SUPPORT_NEEDED_ERROR] a and b",
                    "ERROR [DEFAULT_SUPERVISION_CODE_ERROR] failed",
                    "WARN [CONFIGURATION_FILE_NOT_FOUND] 123",
                    "WARN [DEFAULT_SUPERVISION_CODE_WARN] code forgotten"), log.lines());
        }
    }
}
