// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: which measurement items a scale model gives.
package com.yolanda.health.qnblesdk.config.scale;

import java.util.Set;

public class ScaleItemSupport {
    private final String name;
    private final int method;
    private final Set<Integer> items;
    private final boolean extended;

    public ScaleItemSupport(String name, int method, Set<Integer> items, boolean extended) {
        this.name = name;
        this.method = method;
        this.items = items;
        this.extended = extended;
    }

    public String getName() {
        return name;
    }

    public int getMethod() {
        return method;
    }

    public boolean isSupported(int type) {
        return items.contains(type);
    }

    public boolean supportsExtended() {
        return extended;
    }
}
