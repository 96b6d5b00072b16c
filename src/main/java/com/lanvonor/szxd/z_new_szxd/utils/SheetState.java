/*
 * Lists three sheet states: expanded, collapsed and idle.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

public enum SheetState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
