/*
 * Sends form-encoded POST requests on a cached thread pool and hands the body text to an
 * ApiResponseParser. The parsed response or an ApiError then goes to the callback on the main
 * looper. request is the only entry point, and post does the blocking HTTP work. post turns every
 * I/O failure and every non-200 status into an ApiError. Any other Exception, from post or from
 * the parser, is wrapped as an "unparsable answer" error.
 */
package com.vivo.unionsdk.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.unionsdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：在后台线程以 POST 发送参数，应答交给解析器，结果在主线程回调。
 * 系统属性 {@link #SERVER_PROPERTY}（如 http://127.0.0.1:8080）设置后，所有请求的协议与主机都指向它。
 */
public class ApiClient {

    public static final String SERVER_PROPERTY = "vivo.unionsdk.server";

    /**
     * A cached pool puts no upper bound on concurrency: each request runs on an idle reused thread
     * or a new one.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Tied to the main looper, so callbacks run on the UI thread, where the game may touch its
     * views.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void request(final String url, final Map<String, String> params,
                               final ApiResponseCallback callback, final ApiResponseParser parser) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // If the parser returns null without throwing, both stay null and the callback
                // gets onRequestSucceeded(null).
                ApiResponse response = null;
                ApiError error = null;
                try {
                    response = parser.parse(post(url, params));
                } catch (ApiError e) {
                    error = e;
                } catch (Exception e) {
                    error = new ApiError("unparsable answer: " + e.getMessage(), e);
                }
                // Copied into finals so that the main-thread Runnable can capture them.
                final ApiResponse result = response;
                final ApiError failure = error;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // A set error decides the outcome, so the callback receives exactly one of
                        // failure or success.
                        if (failure != null) {
                            callback.onRequestFailed(failure);
                        } else {
                            callback.onRequestSucceeded(result);
                        }
                    }
                });
            }
        });
    }

    private static String post(String url, Map<String, String> params) throws ApiError {
        // The property is read on every call, so setting or clearing it takes effect from the next
        // request.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            // Only the encoded path is kept. A url whose path is /api/config becomes the property
            // value followed by /api/config, dropping the original scheme, host, port and query.
            Uri uri = Uri.parse(url);
            url = server + uri.getEncodedPath();
        }
        // Uri.Builder percent-encodes each key and value, in the map's iteration order.
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        Logger.debug("ApiClient", "request " + url);
        HttpURLConnection connection = null;
        try {
            // A malformed URL or a failed connection raises IOException, which the catch below
            // turns into ApiError.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // With no parameters the encoded query can be null, so an empty body is sent instead.
            String query = form.build().getEncodedQuery();
            out.write((query == null ? "" : query).getBytes("UTF-8"));
            out.close();
            // Any status but 200, including other 2xx codes, fails before the body is read.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiError("http code " + code, null);
            }
            // The whole body is buffered in memory in 4096-byte chunks and decoded as UTF-8.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            throw new ApiError("server unreachable: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
