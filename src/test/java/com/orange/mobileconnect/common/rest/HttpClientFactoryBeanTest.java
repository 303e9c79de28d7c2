/*
 * Builds Apache HttpClients with HttpClientFactoryBean from an HttpClientConfigurationAdapter. The
 * adapter reads keys of the form prefix + "restTemplate." + name from the example context's map
 * repository. A local server records each request URI together with its Authorization header. It
 * answers 401 with a Basic challenge when the header is missing and 200 when it is present, which
 * lets tests check the pool sizes, timeouts, credentials and proxy routing.
 */
package com.orange.mobileconnect.common.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;

import example.ExampleApplication;
import example.ExampleApplication.MapConfigurationRepository;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHeaders;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.Configurable;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class HttpClientFactoryBeanTest {

    private AnnotationConfigApplicationContext context;
    private HttpServer server;
    /**
     * Each entry is "URI authorization", stored in the order of arrival, with "null" when no
     * header was sent.
     */
    private final List<String> received = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        context = new AnnotationConfigApplicationContext(ExampleApplication.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst(HttpHeaders.AUTHORIZATION);
            received.add(exchange.getRequestURI() + " " + authorization);
            if (authorization == null) {
                // A challenge is only sent when there are no credentials, and that prompts the
                // client to retry with them.
                exchange.getResponseHeaders().set(HttpHeaders.WWW_AUTHENTICATE, "Basic realm=\"test\"");
            }
            exchange.sendResponseHeaders(authorization == null ? 401 : 200, -1);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop(0);
        context.close();
    }

    /**
     * Settings are stored before the adapter is built, the adapter is autowired so its
     * dependencies are injected, and afterPropertiesSet has to run before getObject builds the
     * client.
     */
    private CloseableHttpClient client(String prefix, Map<String, String> settings) throws Exception {
        settings.forEach((key, value) -> context.getBean(MapConfigurationRepository.class).values.put(prefix + "restTemplate." + key, value));
        HttpClientConfigurationAdapter adapter = context.getAutowireCapableBeanFactory().createBean(HttpClientConfigurationAdapter.class);
        adapter.setConfigurationPrefix(prefix);
        HttpClientFactoryBean factory = new HttpClientFactoryBean();
        factory.setConfiguration(adapter);
        factory.afterPropertiesSet();
        return factory.getObject();
    }

    @Test
    void poolAndTimeoutsFromTheirOwnKeys() throws Exception {
        // " 7 " has spaces around it, yet it still gives a total of 7, so the values are trimmed.
        CloseableHttpClient client = client("partner.", Map.of("maxConnPerRoute", "3", "maxConnTotal", " 7 ",
                "connectionTimeout", "1500", "connectionRequestTimeout", "2500"));
        RequestConfig config = ((Configurable) client).getConfig();
        assertEquals(1500, config.getConnectTimeout());
        assertEquals(2500, config.getConnectionRequestTimeout());
        // The pool sits in a private field of the built client, so reflection is used to reach it.
        Field connManager = client.getClass().getDeclaredField("connManager");
        connManager.setAccessible(true);
        PoolingHttpClientConnectionManager pool = (PoolingHttpClientConnectionManager) connManager.get(client);
        assertEquals(3, pool.getDefaultMaxPerRoute());
        assertEquals(7, pool.getMaxTotal());
    }

    @Test
    void basicCredentialsAnswerTheChallenge() throws Exception {
        CloseableHttpClient client = client("secured.", Map.of("authUser", "user", "authPassword", "secret"));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/secured";
        assertEquals(200, client.execute(new HttpGet(url)).getStatusLine().getStatusCode());
        // The first request goes without credentials and gets the 401. The retry then carries the
        // Basic header built from the configured user and password.
        assertEquals(List.of("/secured null", "/secured Basic dXNlcjpzZWNyZXQ="), received);
    }

    @Test
    void proxyReceivesTheRequest() throws Exception {
        // The proxy host and port point at the local server, so the request for the unresolvable
        // .invalid host is sent to it.
        CloseableHttpClient client = client("proxied.", Map.of("proxyHost", "127.0.0.1",
                "proxyPort", String.valueOf(server.getAddress().getPort()), "authUser", "user", "authPassword", "secret"));
        EntityUtils.consume(client.execute(new HttpGet("http://service.invalid/path")).getEntity());
        // The proxy sees the absolute target URI, and the configured credentials arrive as an
        // Authorization header.
        assertEquals("http://service.invalid/path Basic dXNlcjpzZWNyZXQ=", received.get(received.size() - 1));
    }
}
