// Stand-in for PRDownloader's download task: fetches the request's URL into dirPath/fileName and
// reports the progress and the end to the request's listeners on the main thread.
package g.c.k;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class c implements Runnable {
    public final g.c.l.a request;

    public c(g.c.l.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.a_4).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.a_4);
            }
            long total = connection.getContentLengthLong();
            new File(request.b_3).mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(request.b_3, request.c))) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    done += n;
                    g.c.e_2 progress = new g.c.e_2(done, total);
                    main.post(() -> request.j.a(progress));
                }
            }
            main.post(() -> request.k.b());
        } catch (IOException e) {
            main.post(() -> request.k.a(new g.c.a(e)));
        } finally {
            b.a().a.remove(request.l);
        }
    }
}
