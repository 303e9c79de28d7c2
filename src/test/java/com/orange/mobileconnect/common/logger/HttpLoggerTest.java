/*
 * HttpLogger keeps an operation type and a parameter map for each thread. initLogger starts a new
 * map, and clearThread resets only the calling thread's state.
 */
package com.orange.mobileconnect.common.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

class HttpLoggerTest {

    @Test
    void keepsTypeAndParametersPerThreadUntilCleared() throws InterruptedException, ExecutionException {
        // This parameter was added before initLogger and is missing from the map afterwards, so
        // initLogger drops whatever was added earlier.
        HttpLogger.addParameter("early", "kept until init");
        HttpLogger.initLogger(McOperationType.CC_OPERATION_SP_LIST_CONSULT);
        HttpLogger.addParameter("sp", "42");
        assertEquals(McOperationType.CC_OPERATION_SP_LIST_CONSULT, HttpLogger.getHttpLoggerType());
        assertEquals(Collections.singletonMap("sp", "42"), HttpLogger.getParameters());

        ExecutorService other = Executors.newSingleThreadExecutor();
        // The other thread's init and parameter are kept apart from this thread's, and get() waits
        // until that task has finished.
        other.submit(() -> {
            HttpLogger.initLogger(McOperationType.CC_OPERATION_ANTISPAM_UPDATE);
            HttpLogger.addParameter("sp", "bank");
        }).get();
        assertEquals(Collections.singletonMap("sp", "42"), HttpLogger.getParameters());

        // Only the calling thread is reset: here the type becomes null and the map empty, while
        // the worker thread still returns its own values.
        HttpLogger.clearThread();
        assertNull(HttpLogger.getHttpLoggerType());
        assertTrue(HttpLogger.getParameters().isEmpty());
        assertEquals(McOperationType.CC_OPERATION_ANTISPAM_UPDATE, other.submit(HttpLogger::getHttpLoggerType).get());
        assertEquals(Collections.singletonMap("sp", "bank"), other.submit(HttpLogger::getParameters).get());
        other.shutdown();
    }
}
