package com.orange.mobileconnect.common.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class HttpLoggerTest {

    @Test
    void keepsTypeAndParametersPerThreadUntilCleared() throws InterruptedException {
        HttpLogger.addParameter("early", "kept until init");
        HttpLogger.initLogger(McOperationType.CC_OPERATION_SP_LIST_CONSULT);
        HttpLogger.addParameter("sp", "42");
        assertEquals(McOperationType.CC_OPERATION_SP_LIST_CONSULT, HttpLogger.getHttpLoggerType());
        assertEquals(Collections.singletonMap("sp", "42"), HttpLogger.getParameters());

        Thread other = new Thread(() -> HttpLogger.addParameter("other", "thread"));
        other.start();
        other.join();
        assertEquals(Collections.singletonMap("sp", "42"), HttpLogger.getParameters());

        HttpLogger.clearThread();
        assertNull(HttpLogger.getHttpLoggerType());
        assertTrue(HttpLogger.getParameters().isEmpty());
    }
}
