/*
 * Application class whose onCreate does nothing beyond the superclass call.
 */
package com.syreren.wordpress;

import android.app.Application;

public class DailyPaperApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
