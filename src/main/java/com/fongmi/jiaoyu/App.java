/*
 * Publishes the Application in a static field during onCreate for static resource lookups.
 */
package com.fongmi.jiaoyu;

import android.app.Application;

public final class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
