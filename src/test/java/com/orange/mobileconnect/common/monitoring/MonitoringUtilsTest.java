/*
 * Tests the health-check helpers. getResultMessage merges check results into one HTTP response.
 * isDatabaseAlive probes a DataSource, getApplicationProfilingInformations reads MBean attributes
 * as strings keyed by object name and then by attribute name, and isServerAlive counts a URL as
 * alive only when it answers 200.
 */
package com.orange.mobileconnect.common.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.orange.mobileconnect.common.monitoring.MonitoringUtils.MonitoringResult;
import com.sun.net.httpserver.HttpServer;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

class MonitoringUtilsTest {

    @Test
    void resultMessageKeepsEveryMessage() {
        // The body joins every message in list order, whatever its status, and one false result is
        // enough to make the response 503.
        ResponseEntity<String> down = MonitoringUtils.getResultMessage(Arrays.asList(new MonitoringResult("db ok;", true),
                new MonitoringResult("hsm ko;", false), new MonitoringResult("url ok;", true)));
        assertEquals(HttpStatus.SERVICE_UNAVAILABLE, down.getStatusCode());
        assertEquals("db ok;hsm ko;url ok;", down.getBody());
        // When every result is true, the status is 200 OK.
        ResponseEntity<String> up = MonitoringUtils.getResultMessage(Arrays.asList(new MonitoringResult("db ok;", true)));
        assertEquals(HttpStatus.OK, up.getStatusCode());
        assertEquals("db ok;", up.getBody());
    }

    @Test
    void databaseAliveAndPoolAttributes() {
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl("jdbc:h2:mem:monitoring");
        config.setPoolName("monitoring");
        // The MBeans only appear in the profiling map when the pool registers them.
        config.setRegisterMbeans(true);
        HikariDataSource dataSource = new HikariDataSource(config);
        assertTrue(MonitoringUtils.isDatabaseAlive(dataSource));

        Map<String, Map<String, String>> mbeans = MonitoringUtils.getApplicationProfilingInformations();
        // The attribute comes back as a string and must parse to the configured maximum pool size.
        assertEquals(config.getMaximumPoolSize(),
                Integer.parseInt(mbeans.get("com.zaxxer.hikari:type=PoolConfig (monitoring)").get("MaximumPoolSize")));
        assertTrue(mbeans.get("com.zaxxer.hikari:type=Pool (monitoring)").containsKey("TotalConnections"));

        dataSource.close();
        // Once the pool is closed, the probe reports false and doesn't throw.
        assertFalse(MonitoringUtils.isDatabaseAlive(dataSource));
    }

    @Test
    void serverAliveOnlyOn200() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // "/up" answers 200 and every other path answers 204 with no body (length -1), so a
            // 204 success still counts as down.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/up") ? 200 : 204, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertTrue(MonitoringUtils.isServerAlive("up", base + "/up"));
            assertFalse(MonitoringUtils.isServerAlive("no content", base + "/empty"));
        } finally {
            server.stop(0);
        }
        // After the server stops, the connection is refused, and the helper reports false and
        // doesn't throw.
        assertFalse(MonitoringUtils.isServerAlive("down", base + "/up"));
        // a server that takes the connection and never answers counts as down
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The listening socket takes the connection into its backlog but never answers, so the
            // call has to end by itself within the 30-second preemptive limit.
            assertTimeoutPreemptively(Duration.ofSeconds(30),
                    () -> assertFalse(MonitoringUtils.isServerAlive("silent", "http://127.0.0.1:" + silent.getLocalPort() + "/")));
        }
    }
}
