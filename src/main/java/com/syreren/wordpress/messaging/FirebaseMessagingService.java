/*
 * Receives push messages and turns each one into a system notification that opens the news detail
 * screen. onMessageReceived reads the text stored under the "notification" key of the message's
 * data map, logs it along with any notification body, and hands that text to sendNotification.
 * sendNotification builds a one-shot pending intent and a maximum-priority notification with
 * sound, vibration and lights, then posts it under a fixed ID.
 */
package com.syreren.wordpress.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.syreren.wordpress.R;
import com.syreren.wordpress.ui.activities.NewsDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Firebase Messaging Service for receiving messages from the Server
 *
 */

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived: message received");

        //We receive notification in a data object
        Log.d(TAG, "onMessageReceived: message is " + remoteMessage.getData().get("notification"));
        // Messages that carry only a data payload have no notification part, so getNotification
        // returns null for them.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "onMessageReceived: message body " + remoteMessage.getNotification().getBody());
        }

        //Send notification to notification tray
        sendNotification(remoteMessage.getData().get("notification"));
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody) {
        // No extras are added, so the detail activity gets no information about which post the
        // message was about.
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // If a detail activity is already in the task, CLEAR_TOP closes the activities above it
        // and reuses it instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent once; with request code 0 every message
        // maps to the same pending intent identity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Vibration pattern {1000, 1000} waits one second and then vibrates one second; the lights
        // blink white 500 ms on and 500 ms off.
        NotificationCompat.Builder notificationBuilder = new android.support.v7.app.NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(largeIcon)
                .setContentTitle("Wordpress New Post!")
                .setContentText(messageBody)
                .setVibrate(new long[]{ 1000, 1000 })
                .setLights(Color.WHITE, 500, 500)
                .setTicker("Noification is created")
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the ID is always 0, each new message replaces the previous notification instead
        // of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
