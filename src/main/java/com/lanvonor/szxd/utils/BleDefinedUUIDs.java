/*
 * Groups the UUID constants by kind; each one is a 16-bit Bluetooth assigned number placed inside
 * the Bluetooth base UUID.
 */
package com.lanvonor.szxd.utils;

import java.util.UUID;

/**
 * The Bluetooth LE services, characteristics and descriptors the heart rate screen uses.
 */
public class BleDefinedUUIDs {

    public static class Service {
        public static final UUID HEART_RATE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    }

    public static class Characteristic {
        public static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    }

    public static class Descriptor {
        /**
         * This is the descriptor written to switch on notifications from the heart rate
         * measurement characteristic.
         */
        public static final UUID CHAR_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }
}
