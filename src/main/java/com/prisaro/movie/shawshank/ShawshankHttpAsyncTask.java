/*
 * Replaces the gateway path of ShawshankAsyncTask with a direct GET of the request's url. The
 * whole body is read as UTF-8 and handed to the request's parse; onStart and the main-thread
 * reporting stay those of the parent.
 */
package com.prisaro.movie.shawshank;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a ShawshankHttpRequest's url with a plain GET; reports as ShawshankAsyncTask does.
 */
public class ShawshankHttpAsyncTask extends ShawshankAsyncTask {

    public ShawshankHttpAsyncTask(ShawshankRequestWrapper wrapper) {
        super(wrapper);
    }

    @Override
    protected Object doInBackground(Void... params) {
        ShawshankHttpRequest request = (ShawshankHttpRequest) wrapper.request;
        String body;
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // A status other than 200 is reported as a refusal with the HTTP status as its
                // code, for example 404 with its reason phrase, and no body is read.
                return fail(ShawshankRequestWrapper.ERROR_TYPE_BIZ, status, connection.getResponseMessage());
            }
            in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until end of stream; a 4096-byte buffer read returns at least one byte or -1.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            body = out.toString("UTF-8");
        } catch (Exception e) {
            // Any failure while connecting or reading, including a malformed url, counts as a
            // network error with code -1.
            return fail(ShawshankRequestWrapper.ERROR_TYPE_NETWORK, -1, String.valueOf(e.getMessage()));
        } finally {
            // Closes the stream again when an exception skipped the close above; an error from
            // closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        try {
            // Parsing runs outside the network try, so a parse failure is reported as a refusal
            // with code -2, not as a network error.
            return request.parse(body, wrapper.shawshank.getJsonConverter());
        } catch (Exception e) {
            return fail(ShawshankRequestWrapper.ERROR_TYPE_BIZ, -2, String.valueOf(e.getMessage()));
        }
    }
}
