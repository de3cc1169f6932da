package com.syreren.wordpress.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.syreren.wordpress.data.RestAdapter;
import com.syreren.wordpress.data.callbacks.DeviceCallback;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Get the FB token of the device and sends it to the server
 */

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FCM Service";
    /**
     * Set at the start of each refresh because the async callback writes the sent flag through it.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        sharedPreferences = getSharedPreferences("sentTokenToServer", Context.MODE_PRIVATE);
        // Can be null if no token is issued yet; it is still passed on to registration.
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshToken);

        //If token is received and is not yet sent to server, send the token to server
        if(!sharedPreferences.getBoolean("sentTokenToServer", false)
                || !TextUtils.equals(refreshToken, sharedPreferences.getString("sentToken", null))){
            // A token other than the one last sent is sent again.
            sendRegistrationToServer(refreshToken);
        }else{
            Log.d(TAG, "Device already registered");
        }
    }

    private void sendRegistrationToServer(final String token) {
        //Register the device to the server
        Call<DeviceCallback> deviceCallback = RestAdapter.createAPI().registerDevice(token, "Android");

        deviceCallback.enqueue(new Callback<DeviceCallback>() {
            @Override
            public void onResponse(Call<DeviceCallback> call, Response<DeviceCallback> response) {

                //We received a response report from the server so
                //Mark the token as already sent
                int status = response.code();
                // Only an exact 200 marks the token as sent; other codes and failures leave it
                // unsent so the next refresh retries.
                if(status == 200){
                    sharedPreferences.edit().putBoolean("sentTokenToServer", true)
                            .putString("sentToken", token).apply();
                }
            }

            // Failures are ignored; the token is not marked sent and registration is retried on the
            // next token refresh.
            @Override
            public void onFailure(Call<DeviceCallback> call, Throwable t) {
            }
        });
    }
}
