/*
 * Stand-in for Firebase Cloud Messaging's instance-id service, which no reachable registry
 * serves. The app's FirebaseInstanceIDService extends it; only onTokenRefresh is called.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Called when the device's token is made or changed.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
