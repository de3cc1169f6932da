/*
 * Stand-in for Firebase Cloud Messaging's receiving service, which no reachable registry
 * serves. The app's FirebaseMessagingService extends it; a run or a test hands it a
 * RemoteMessage through onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Called for each message that arrives.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
