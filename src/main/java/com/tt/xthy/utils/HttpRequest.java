package com.tt.xthy.utils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls for the older Java screens; call from a worker thread. Each returns the
 * response body, or null when the request fails.
 */
public class HttpRequest {
    private static final OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();

    /**
     * Form POST of every entry of params; null values are sent as empty text.
     */
    public String postRequest(String url, Map<?, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<?, ?> e : params.entrySet()) {
            form.add(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return execute(new Request.Builder().url(url).post(form.build()).build());
    }

    /**
     * Multipart upload of local files, each under the field "image" like the app's other uploads.
     */
    public String postFileRequest(String url, List<?> paths) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object p : paths) {
            File file = new File(String.valueOf(p));
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart("image", file.getName(),
                    RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
        }
        return execute(new Request.Builder().url(url).post(body.build()).build());
    }

    private String execute(Request request) {
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
