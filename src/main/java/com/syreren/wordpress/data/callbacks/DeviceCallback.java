package com.syreren.wordpress.data.callbacks;

/**
 * Dummy POJO to receive server response
 */

public class DeviceCallback {
}
