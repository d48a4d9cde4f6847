package calsalio.jingjiren.com.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit that NetWorks uses. The backend's address is the system property
 * "jingjiren.baseUrl" (default http://127.0.0.1:8080/), read when the Retrofit is built. The
 * backend keeps the login in a session cookie: the cookies it sets are sent back on every request
 * and kept in the file named by "jingjiren.cookieFile" (default jingjiren-cookies in java.io.tmpdir),
 * so the session outlives a restart of the app.
 */
public class RetrofitUtils {

    public static final String BASE_URL_PROPERTY = "jingjiren.baseUrl";
    public static final String COOKIE_FILE_PROPERTY = "jingjiren.cookieFile";

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            File cookieFile = new File(System.getProperty(COOKIE_FILE_PROPERTY,
                    new File(System.getProperty("java.io.tmpdir"), "jingjiren-cookies").getPath()));
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new FileCookieJar(cookieFile))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Keeps the cookies the backend sets, one per name, domain and path, a newer one replacing the
     * older; a cookie that has expired is dropped. After every change all of them are written to the
     * file through SerializableOkHttpCookies.
     */
    private static class FileCookieJar implements CookieJar {
        private final File file;
        private final List<Cookie> cookies = new ArrayList<>();

        FileCookieJar(File file) {
            this.file = file;
            load();
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
            store();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        private void load() {
            if (!file.isFile()) {
                return;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                int count = in.readInt();
                for (int i = 0; i < count; i++) {
                    Cookie cookie = ((SerializableOkHttpCookies) in.readObject()).getCookies();
                    if (cookie.expiresAt() > System.currentTimeMillis()) {
                        cookies.add(cookie);
                    }
                }
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                // An unreadable file is taken as no cookies; the next change writes it anew.
                cookies.clear();
            }
        }

        private void store() {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory()) {
                dir.mkdirs();
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeInt(cookies.size());
                for (Cookie cookie : cookies) {
                    out.writeObject(new SerializableOkHttpCookies(cookie));
                }
            } catch (IOException e) {
                // The cookies still work for this run; only keeping them past a restart failed.
            }
        }
    }
}
