/*
 * Application class that holds the app's shared state. onCreate stores the instance in a static
 * field and passes it to AdManagerProvider, so the static getters work only after onCreate has
 * run. The current user lives on that instance and starts as a guest (neither registered nor VIP).
 * Robolectric makes a new application for each test, so each test starts with a guest.
 */
package com.lormevio.accounting.jz;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lormevio.accounting.c.AdManagerProvider;
import com.lormevio.accounting.net.data.User;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class JZApp extends Application {

    private static JZApp app;

    private User currentUser = new User(false, false);

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AdManagerProvider.getAdManager(this);
    }

    public static Context getAppContext() {
        return app;
    }

    /**
     * A guest until a signed-in user is set.
     */
    public static User getCurrentUser() {
        return app.currentUser;
    }

    public static void setCurrentUser(User user) {
        app.currentUser = user;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> getSchedulerTransformer() {
        // The main-thread scheduler posts each delivery to a Handler on the main Looper, so
        // observers run in a later main-thread task, not inside the current one.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }
}
