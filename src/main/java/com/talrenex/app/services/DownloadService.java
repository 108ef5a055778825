package com.talrenex.app.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file at the "url" extra into the app's cache ("downloads" folder), named after the
 * last part of the url, or "download.&lt;type&gt;" from the "type" extra when the url has none.
 * Progress goes to the ResultReceiver in the "receiver" extra under result code 8344: "progress"
 * (0 to 100) and, with 100, the saved "file". A failed download reports nothing.
 */
public class DownloadService extends IntentService {

    public static final int UPDATE_PROGRESS = 8344;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String urlToDownload = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        if (urlToDownload == null || receiver == null) {
            return;
        }
        File folder = new File(getCacheDir(), "downloads");
        folder.mkdirs();
        String name = urlToDownload.substring(urlToDownload.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = "download." + (type == null ? "bin" : type);
        }
        File file = new File(folder, name);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlToDownload);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            int fileLength = connection.getContentLength();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(file)) {
                byte[] data = new byte[4096];
                long total = 0;
                int lastProgress = -1;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    output.write(data, 0, count);
                    if (fileLength > 0) {
                        int progress = (int) (total * 100 / fileLength);
                        // 100 is sent once, with the file, after the streams are closed
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            Bundle resultData = new Bundle();
                            resultData.putInt("progress", progress);
                            receiver.send(UPDATE_PROGRESS, resultData);
                        }
                    }
                }
                output.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Bundle resultData = new Bundle();
        resultData.putInt("progress", 100);
        resultData.putSerializable("file", file);
        receiver.send(UPDATE_PROGRESS, resultData);
    }
}
