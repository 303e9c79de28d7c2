package com.orange.mobileconnect.common.utils;

import java.lang.reflect.Proxy;

import org.apache.cxf.endpoint.ClientImpl;
import org.apache.cxf.jaxws.JaxWsClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.ConnectionType;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tools to parametrize the HTTP calls
 */
public class HttpClientUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(HttpClientUtils.class);

    /**
     * Set SOAP client timeout
     *
     * @param connectionTimeout Timeout du client HTTP en ms
     * @param responseTimeout   Timeout de socket coté serveur en ms
     * @param soapClient        Client SOAP de type Proxy
     */
    public static void setSoapClientTimeout(Integer connectionTimeout, Integer responseTimeout, Object soapClient) {

        // Only proxies are reconfigured; null or any other object is logged and left unchanged. A
        // proxy whose handler is not a JaxWsClientProxy fails the cast with ClassCastException.
        if (soapClient != null && soapClient instanceof Proxy) {
            // Cast du Proxy en JaxWsClientProxy
            JaxWsClientProxy proxyCxf = (JaxWsClientProxy) Proxy.getInvocationHandler(soapClient);
            // Récupération du ClientImpl
            ClientImpl client = (ClientImpl) proxyCxf.getClient();
            // Cast du Conduit en HTTPConduit
            HTTPConduit conduit = (HTTPConduit) client.getConduit();
            // Définition des nouvelles valeurs
            HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
            // Both timeouts are in milliseconds, and a null one fails on unboxing. The new policy
            // replaces the conduit's whole client policy, so earlier settings on it are dropped.
            httpClientPolicy.setConnectionTimeout(connectionTimeout);
            httpClientPolicy.setReceiveTimeout(responseTimeout);
            // The connection is closed after each call instead of being kept alive.
            httpClientPolicy.setConnection(ConnectionType.CLOSE);
            // Enregistrement des modifications sur le client
            conduit.setClient(httpClientPolicy);

        } else {
            LOGGER.warn("Soap client null or not a proxy");
        }
    }

}
