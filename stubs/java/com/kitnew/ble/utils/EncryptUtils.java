// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: seals the measurement data handed out as
// "hmac" and opens it again (Base64 here: the SDK's cipher is not had).
package com.kitnew.ble.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncryptUtils {
    public static String encrypt(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String data) {
        try {
            return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
