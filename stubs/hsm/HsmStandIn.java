/*
 * Stand-in for the HSM server, which can't be had here. A small HTTP server on 127.0.0.1 that
 * answers the library's HSM calls through its own software HSM, HSMService:
 *   POST /key       form field algorithm                  -> {"reference": ..., "value": ...}
 *   GET  /mac       algorithm, keyReference, data (1..n)  -> ["mac", ...]
 *   GET  /cipher    the same                              -> ["ciphered hex", ...]
 *   GET  /uncipher  the same                              -> ["plain hex", ...]
 * A failure of HSMService answers 500. The README gives the command that starts it.
 */
package hsm;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.orange.mobileconnect.common.hsm.service.HSMService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HsmStandIn {

    private static final HSMService HSM = new HSMService();

    private interface Operation {
        Object run(String algorithm, String keyReference, String[] datas) throws Exception;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("HSM stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/key", exchange -> answer(exchange, (algorithm, ref, datas) -> HSM.create(algorithm)));
        server.createContext("/mac", exchange -> answer(exchange, HSM::mac));
        server.createContext("/cipher", exchange -> answer(exchange, (alg, ref, datas) -> HSM.cipher(alg, ref, datas, null)));
        server.createContext("/uncipher", exchange -> answer(exchange, (alg, ref, datas) -> HSM.uncipher(alg, ref, datas, null)));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Operation operation) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery() + "&" + body);
        byte[] response;
        int status = 200;
        try {
            List<String> datas = params.getOrDefault("data", new ArrayList<>());
            response = new ObjectMapper().writeValueAsBytes(operation.run(first(params, "algorithm"),
                    first(params, "keyReference"), datas.toArray(new String[0])));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } catch (Exception e) {
            status = 500;
            response = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.computeIfAbsent(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        name -> new ArrayList<>()).add(URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
