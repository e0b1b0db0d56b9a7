/*
 * Runs a blocking HTTP GET on whatever thread calls run, normally the one RequestQueueProvider
 * starts. It reads the whole body into memory and decodes it as UTF-8. The outcome goes to one of
 * the two listeners, posted to the main looper so UI code can touch views: the body on a 2xx
 * status, otherwise a NetworkError.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.network.ErrorListener;
import app.network.NetworkError;
import app.network.ResponseListener;

/**
 * A GET of url whose body goes to listener as a String; a non-2xx answer or an IO failure goes to
 * errorListener. Both are called on the main looper.
 */
public class JsonFetchRequest implements Runnable {
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;

    public JsonFetchRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            // Integer division keeps any status from 200 to 299, for example 204/100 is 2. A 304
            // gives 3 and goes to errorListener without reading a body.
            if (status / 100 != 2) {
                NetworkError error = new NetworkError("HTTP " + status);
                main.post(() -> errorListener.onError(error));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
            main.post(() -> listener.onResponse(text));
        } catch (IOException e) {
            // Connection and read failures both land here, wrapped as the cause of the
            // NetworkError.
            main.post(() -> errorListener.onError(new NetworkError(e)));
        }
    }
}
