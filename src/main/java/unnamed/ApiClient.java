/*
 * Builds a Retrofit instance for the apps feed whose callbacks are posted to the main looper, so
 * they can update views.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the apps feed, at AppConfig.appsBaseUrl. Callbacks come on the main thread.
 */
public class ApiClient {

    public static Retrofit getClient() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // AppConfig.appsBaseUrl is read on each call, so a changed URL, as the tests set it,
        // applies to the next client built.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.appsBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }
}
