/*
 * Runs a JDK HttpServer on a free loopback port. It answers every path with the configurable code
 * and body and records the last request's path and body. The constructor sets ApiClient's server
 * property, so each ApiClient request from then on comes here until the property changes. stop
 * shuts the server down but leaves the property set. awaitOnMain polls while idling the
 * Robolectric main looper, so the callbacks ApiClient posts there can run.
 */
package com.vivo.unionsdk;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vivo.unionsdk.net.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config and real-name servers, served on 127.0.0.1 for the tests; ApiClient is pointed at it.
 */
public class LocalServer {
    public volatile int code = 200;
    public volatile String body = "{}";
    public volatile int requests;
    public volatile String lastRequest;
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastRequest = exchange.getRequestURI().getPath() + "?" + read(exchange.getRequestBody());
            requests++;
            byte[] answer = body.getBytes("UTF-8");
            // The declared length equals the answer's byte count, so the client reads a
            // fixed-length body.
            exchange.sendResponseHeaders(code, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Runs the main looper until the condition holds, as answers come back from the background. */
    public static void awaitOnMain(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper after each sleep.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
