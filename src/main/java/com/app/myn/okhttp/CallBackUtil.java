/*
 * Holds the callback side of a request: code in this package calls deliver on OkHttp's worker
 * thread with the response, or failure with the exception. Both hand off to the main thread
 * through the shared mainHandler, so the abstract callbacks may touch views. CallBackString reads
 * the whole body as text and chooses a callback by its JSON code, while CallBackFile streams the
 * body to disk.
 */
package com.app.myn.okhttp;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Answer of one request, delivered on the main thread: onResponse for an answer with code 200,
 * Errordata with the body for any other answer, onFailure when the request did not get through.
 */
public abstract class CallBackUtil<T> {
    /**
     * One Handler on the main Looper, shared by every callback; its posts run in the order they
     * were made.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    public abstract void Errordata(T response);

    /** Reads the answer on OkHttp's thread and hands it to the main thread. */
    abstract void deliver(Call call, Response response) throws IOException;

    void failure(Call call, Exception e) {
        mainHandler.post(() -> onFailure(call, e));
    }

    public static abstract class CallBackString extends CallBackUtil<String> {
        @Override
        void deliver(Call call, Response response) throws IOException {
            // string() reads the whole body into memory and closes it, and it can be called only
            // once per response.
            String body = response.body().string();
            boolean ok;
            try {
                // {"code":200} goes to onResponse; {"code":401} goes to Errordata; a missing code
                // gives optInt 0 and also goes to Errordata, as does a body that is not a JSON
                // object. The HTTP status is never checked, so a 500 whose body has code 200 still
                // reaches onResponse.
                ok = new JSONObject(body).optInt("code") == 200;
            } catch (Exception e) {
                ok = false;
            }
            // Copied into a local the lambda can capture, since ok is assigned in two branches and
            // so is not effectively final.
            boolean success = ok;
            mainHandler.post(() -> {
                if (success) {
                    onResponse(body);
                } else {
                    Errordata(body);
                }
            });
        }
    }

    /** Saves the answer as destFileDir/destFileName; the saved file is handed to Errordata. */
    public static abstract class CallBackFile extends CallBackUtil<File> {
        private final String destFileDir;
        private final String destFileName;

        public CallBackFile(String destFileDir, String destFileName) {
            this.destFileDir = destFileDir;
            this.destFileName = destFileName;
        }

        @Override
        void deliver(Call call, Response response) throws IOException {
            // A non-2xx status throws here, before anything is written, and the exception passes
            // to deliver's caller.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            File dir = new File(destFileDir);
            // The result of mkdirs is ignored; if the directory cannot be made, the
            // FileOutputStream below throws FileNotFoundException, which is an IOException.
            dir.mkdirs();
            File file = new File(dir, destFileName);
            // try-with-resources closes both streams even when a read or write fails; an existing
            // file of the same name is overwritten from the start.
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks so a large download never sits whole in memory; the loop
                // ends when read returns -1 at the end of the stream.
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
            // Posted only after the try block has closed both streams, so the file is complete
            // when the callback runs.
            mainHandler.post(() -> Errordata(file));
        }
    }
}
