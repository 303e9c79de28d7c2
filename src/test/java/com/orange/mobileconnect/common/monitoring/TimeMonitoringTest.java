/*
 * Starts the example Spring context and times an annotated action through TimeMonitoringService.
 * start returns an id, and stop with that id and the values writes one INFO trace with five
 * parameter slots. If the number of values doesn't match the declared parameter names, a WARN is
 * written and no trace. Logs arrive asynchronously, so lines are polled.
 */
package com.orange.mobileconnect.common.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.LogCapture;

import example.ExampleApplication;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class TimeMonitoringTest {

    /**
     * Parameter names are declared by an annotation on each enum constant, and getAnnotations
     * reads them back through the public field of that constant.
     */
    enum Action implements TimeMonitoringActionEnum {
        @TimeMonitoringActionParams(params = {"msisdn", "sp"})
        AUTHENTICATE;

        @Override
        public String getValue() {
            return name();
        }

        @Override
        public Annotation[] getAnnotations(String fieldName) throws NoSuchFieldException {
            return Action.class.getField(fieldName).getAnnotations();
        }
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), for the wanted count, then returns
     * whatever arrived, so if nothing came, get(0) in the caller fails.
     */
    private static List<String> awaitLines(LogCapture log, int count) throws InterruptedException {
        for (int i = 0; i < 100 && log.lines().size() < count; i++) {
            Thread.sleep(50);
        }
        return log.lines();
    }

    @Test
    void eventTracedWithItsParamsAndMismatchOnlyWarns() throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(ExampleApplication.class);
                LogCapture traces = new LogCapture(TimeMonitoringDefaultProxy.class.getName());
                LogCapture warnings = new LogCapture(TimeMonitoringAbstractProxy.class.getName())) {
            TimeMonitoringService service = context.getBean(TimeMonitoringService.class);
            UUID id = service.start(Action.AUTHENTICATE);
            service.stop(id, "33612345678", "sp1");
            String trace = awaitLines(traces, 1).get(0);
            assertTrue(trace.startsWith("INFO [TimeMonitoring] action=AUTHENTICATE, startDate="), trace);
            // Values fill param1 onwards, and slots left unused print as null.
            assertTrue(trace.endsWith(", param1=33612345678, param2=sp1, param3=null, param4=null, param5=null"), trace);

            // One value against two declared names causes the mismatch warning.
            service.stop(service.start(Action.AUTHENTICATE), "33612345678");
            assertEquals("WARN [Monitoring] monitoring action mismatch, expected : [msisdn, sp] , received : [33612345678]"
                    + " for action : AUTHENTICATE", awaitLines(warnings, 1).get(0));
            // There is still a single trace, because the mismatched stop only warned.
            assertEquals(1, traces.lines().size());
        }
    }
}
