/*
 * Publishes a CXF echo endpoint on a loopback port, then builds a client proxy with the custom
 * logging interceptors. It checks that setSoapClientTimeout sets the connect and receive timeouts
 * and a closing connection on the proxy's HTTP conduit. It also checks that one call logs exactly
 * one outbound and one inbound message through the java.util.logging logger
 * "org.apache.cxf.services". The finally block removes the handler and destroys the server, so
 * neither leaks into other tests.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.jws.WebService;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.ConnectionType;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.junit.jupiter.api.Test;

class SoapClientTest {

    @WebService
    public interface Echo {
        String echo(String text);
    }

    public static class EchoService implements Echo {
        @Override
        public String echo(String text) {
            return "echo " + text;
        }
    }

    @Test
    void proxyGetsTheTimeoutsAndTheInterceptorsLogTheMessages() throws Exception {
        int port;
        // Binding port 0 takes a free port; the socket closes at once so that the endpoint can
        // bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + "/echo";
        JaxWsServerFactoryBean serverFactory = new JaxWsServerFactoryBean();
        serverFactory.setServiceClass(Echo.class);
        serverFactory.setServiceBean(new EchoService());
        serverFactory.setAddress(address);
        Server server = serverFactory.create();

        List<String> logged = new ArrayList<>();
        // Records only each message text; flush and close have nothing to release.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger cxfLogger = Logger.getLogger("org.apache.cxf.services");
        // The handler is attached before the proxy is built and called, so both messages of the
        // exchange are captured.
        cxfLogger.addHandler(handler);
        try {
            JaxWsProxyFactoryBean clientFactory = new JaxWsProxyFactoryBean();
            clientFactory.setServiceClass(Echo.class);
            clientFactory.setAddress(address);
            // The interceptors are added before create(), so the proxy is built with them.
            clientFactory.getInInterceptors().add(new CustomLoggingInInterceptor());
            clientFactory.getOutInterceptors().add(new CustomLoggingOutInterceptor());
            Echo client = (Echo) clientFactory.create();

            HttpClientUtils.setSoapClientTimeout(1500, 2500, client);
            HTTPClientPolicy policy = ((HTTPConduit) ClientProxy.getClient(client).getConduit()).getClient();
            assertEquals(1500, policy.getConnectionTimeout());
            assertEquals(2500, policy.getReceiveTimeout());
            // setSoapClientTimeout sets not only the two timeouts but also a Connection value of
            // close.
            assertEquals(ConnectionType.CLOSE, policy.getConnection());

            assertEquals("echo hi", client.echo("hi"));
            // Exactly two records are expected, the request first and the response second; the
            // list is the failure message.
            assertEquals(2, logged.size(), logged.toString());
            // Without @WebParam or @WebResult, JAX-WS names the first parameter arg0 and the
            // result return.
            assertTrue(logged.get(0).contains("Outbound Message") && logged.get(0).contains("<arg0>hi</arg0>"), logged.get(0));
            assertTrue(logged.get(1).contains("Inbound Message") && logged.get(1).contains("<return>echo hi</return>"), logged.get(1));
        } finally {
            cxfLogger.removeHandler(handler);
            server.destroy();
        }
    }
}
