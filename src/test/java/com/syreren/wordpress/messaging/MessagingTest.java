/*
 * Checks the Firebase services against the site from SiteFixture. A token refresh registers the
 * current token as an "Android" device. A later refresh sends nothing unless the saved token
 * differs. A non-200 answer leaves the registration flag false. A received message posts a
 * notification whose tap opens NewsDetailActivity.
 */
package com.syreren.wordpress.messaging;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.syreren.wordpress.SiteFixture;
import com.syreren.wordpress.ui.activities.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagingTest extends SiteFixture {

    /**
     * The services record registration state in this preferences file, so the tests read it to
     * observe results and write it to set up cases.
     */
    private static SharedPreferences flag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sentTokenToServer", Context.MODE_PRIVATE);
    }

    @Test
    public void tokenRefreshRegistersEachNewTokenOnce() throws Exception {
        Robolectric.setupService(FirebaseInstanceIDService.class).onTokenRefresh();
        // Registration finishes asynchronously, so waitUntil idles the main looper until the flag
        // turns true.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return flag().getBoolean("sentTokenToServer", false);
            }
        });
        assertEquals(Collections.singletonMap(FirebaseInstanceId.getInstance().getToken(), "Android"),
                site.registeredDevices());

        // A second refresh, even against a site that knows no device, sends nothing.
        site.stop();
        // The fresh site knows no devices, while the preferences still show the first token as
        // sent.
        startSite();
        Robolectric.setupService(FirebaseInstanceIDService.class).onTokenRefresh();
        // No request is expected, so there is nothing to wait for; the fixed pause gives a stray
        // request time to reach the site before the empty check.
        Thread.sleep(300);
        assertTrue(site.registeredDevices().isEmpty());

        // A refresh after an earlier token was sent registers the new one.
        flag().edit().putString("sentToken", "an earlier token").commit();
        // With a saved token that differs from the current one, this refresh is expected to
        // register again.
        Robolectric.setupService(FirebaseInstanceIDService.class).onTokenRefresh();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !site.registeredDevices().isEmpty();
            }
        });
        assertEquals(Collections.singletonMap(FirebaseInstanceId.getInstance().getToken(), "Android"),
                site.registeredDevices());
    }

    @Test
    public void anAnswerOtherThan200LeavesTheDeviceUnregistered() throws Exception {
        // Every request now gets status 500 with body "{}".
        answerEverything(500, "{}");
        Robolectric.setupService(FirebaseInstanceIDService.class).onTokenRefresh();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // answered counts requests the fixed server has served, so 1 means the one
                // registration attempt has arrived.
                return answered.get() == 1;
            }
        });
        // The pause and idle let the 500 answer be handled on the main looper before the flag is
        // checked. Without them the assertion could pass simply because the answer had not yet
        // been processed.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(flag().getBoolean("sentTokenToServer", false));
    }

    @Test
    public void aMessagePostsANotificationThatOpensTheDetail() {
        Robolectric.setupService(FirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("notification", "Night trains come back")));
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification and fails with an exception if none was
        // posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Night trains come back", shadowOf(notification).getContentText());
        // contentIntent is the PendingIntent fired on tap; its saved Intent names the activity
        // that would open.
        assertEquals(NewsDetailActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
