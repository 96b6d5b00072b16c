/*
 * Keeps a static in-memory list of paired devices and tracks which one is current, with addDevice
 * leaving at most one entry per device type. addDevice, selectDevice, selectDeviceByType and
 * activateDevice each reset the current flags and end by calling saveDeviceList, which writes the
 * list as JSON to SharedPrefs. pickDevice picks a current device again from the list, falling back
 * to the first entry. Only addDevice is synchronized.
 */
package com.synonor.lepu.utils;

import app.util.SharedPrefs;

import com.synonor.lepu.base.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class DeviceManager {
    public static List<DeviceInfo> deviceList = new ArrayList();
    public static List<Object> objectList = new ArrayList();
    public static Map<String,Object> cache = new HashMap<>();
    public static DeviceInfo currentDevice;

    public static synchronized void addDevice(DeviceInfo deviceInfo) {
        // Null devices, empty types and type "0" are ignored; any other type must be a decimal
        // integer, since parseInt below throws otherwise.
        if (deviceInfo == null || deviceInfo.deviceType.isEmpty() || "0".equals(deviceInfo.deviceType)) {
            return;
        }
        SharedPrefs.putInt("GlobalDeviceType", Integer.parseInt(deviceInfo.deviceType));

        // Replace any stored device of the same type, keeping its selection state
        boolean selected = false;
        // Removes every entry of the same type, not just the first, so if duplicates existed the
        // selected flag comes from the last one removed.
        Iterator<DeviceInfo> iterator = deviceList.iterator();
        while (iterator.hasNext()) {
            DeviceInfo existingDevice = iterator.next();
            if (existingDevice.getDeviceType().equals(deviceInfo.deviceType)) {
                selected = existingDevice.selected;
                iterator.remove();
            }
        }
        deviceInfo.setBonded(true);
        deviceInfo.setSelected(selected);
        deviceList.add(deviceInfo);
        // Runs after the add so the new entry is found, moved to index 0, marked current and the
        // list saved.
        activateDevice(deviceInfo);

        if (!"1".equals(deviceInfo.deviceType) && !"2".equals(deviceInfo.deviceType)) {
            Map map = new HashMap();
            map.put("DeviceList", deviceInfo.toJson());
        }
    }

    public static void onDeviceUpdated(DeviceInfo deviceInfo) {
    }

    /**
     * Matching uses isSameDevice, but currentDevice is set to the argument rather than the list
     * element; if nothing matches, every flag is cleared and currentDevice keeps its old value.
     */
    public static void selectDevice(DeviceInfo selectedDevice) {
        SharedPrefs.putInt("GlobalDeviceType", Integer.parseInt(selectedDevice.deviceType));
        for (DeviceInfo device : deviceList) {
            if (device.isSameDevice(selectedDevice)) {
                device.setCurrent(true);
                currentDevice = selectedDevice;
            } else {
                device.setCurrent(false);
            }
        }
        saveDeviceList();
    }

    /**
     * A device already flagged current wins; otherwise index 0 is chosen, and either way
     * selectDevice saves the type and list again. Returns null for an empty list.
     */
    public static DeviceInfo pickDevice() {
        for (DeviceInfo device : deviceList) {
            if (device.isCurrent()) {
                selectDevice(device);
                return device;
            }
        }
        if (deviceList != null && deviceList.size() > 0) {
            selectDevice(deviceList.get(0));
            return deviceList.get(0);
        }
        return null;
    }

    public static void saveDeviceList() {
        // An empty list is saved as an empty string; entries of type "0" are left out of the JSON.
        if (deviceList == null || deviceList.size() == 0) {
            SharedPrefs.putString("global_device_list", "");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (DeviceInfo device : deviceList) {
            if (!"0".equals(device.deviceType)) {
                jsonArray.put(device.toJson());
            }
        }
        SharedPrefs.putString("global_device_list", jsonArray.toString());
    }

    /**
     * Compares the type as a decimal string, e.g. 3 against "3". With no match, all current flags
     * are cleared while GlobalDeviceType and currentDevice stay unchanged.
     */
    public static void selectDeviceByType(int deviceType) {
        Iterator<DeviceInfo> iterator = deviceList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            DeviceInfo device = iterator.next();
            if (String.valueOf(deviceType).equals(device.getDeviceType())) {
                iterator.remove();
                deviceList.add(0, device);
                // Breaking right after the insert is required: the iterator is invalid once the
                // list changes outside it, and another next() would throw
                // ConcurrentModificationException.
                break;
            }
        }
        for (DeviceInfo device2 : deviceList) {
            if (String.valueOf(deviceType).equals(device2.getDeviceType())) {
                device2.setCurrent(true);
                SharedPrefs.putInt("GlobalDeviceType", deviceType);
                currentDevice = device2;
            } else {
                device2.setCurrent(false);
            }
        }
        saveDeviceList();
    }

    // Moves the matching device to the front of the list and marks it as current
    public static void activateDevice(DeviceInfo activeDevice) {
        // Only the first same-type entry is moved; the break below prevents iterating after the
        // insert.
        Iterator<DeviceInfo> iterator = deviceList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            DeviceInfo device = iterator.next();
            if (activeDevice.getDeviceType().equals(device.getDeviceType())) {
                iterator.remove();
                deviceList.add(0, device);
                break;
            }
        }
        for (DeviceInfo device2 : deviceList) {
            if (activeDevice.getDeviceType().equals(device2.getDeviceType())) {
                device2.setCurrent(true);
                SharedPrefs.putInt("GlobalDeviceType", Integer.parseInt(device2.getDeviceType()));
                currentDevice = device2;
            } else {
                device2.setCurrent(false);
            }
        }
        saveDeviceList();
    }
}
