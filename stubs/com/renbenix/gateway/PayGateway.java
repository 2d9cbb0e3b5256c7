// Stand-in for the payment gateway, a billing service that is not rebuilt: an HTTP server on
// 127.0.0.1 that takes the posted order and always answers unpaid.
package com.renbenix.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PayGateway {
    private PayGateway() {
    }

    /** Serves the handler on a free port of 127.0.0.1; returns the address that orders go to. */
    public static String start(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/paymentOrder.htm";
    }

    public static String order(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void answer(HttpExchange exchange, String resultStatus, String result) throws IOException {
        byte[] body;
        try {
            body = new JSONObject().put("resultStatus", resultStatus).put("result", result).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The gateway's own answer: the order is never paid. */
    public static void answerUnpaid(HttpExchange exchange) throws IOException {
        answer(exchange, "UNPAID", "order not paid: " + order(exchange));
    }
}
