package com.tt.xthy.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking file download; call from a worker thread. setNext(false) stops a running download.
 */
public class DownloadUtil {
    private static final OkHttpClient client = new OkHttpClient();
    private volatile boolean next = true;

    public void setNext(boolean next) {
        this.next = next;
    }

    public void download(String url, File file, OnDownloadListener listener) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
            long total = response.body().contentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n, last = -1;
                while (next && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) listener.onDownloading(last = progress);
                }
            }
            if (!next) {
                file.delete();
                return;
            }
            listener.onDownloadSuccess(file);
        } catch (Exception e) {
            file.delete();
            listener.onDownloadFailed(e);
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
