/*
 * Passes the list's second element to ActivityLauncher2.openActivity on click; a list shorter than
 * two throws IndexOutOfBoundsException.
 */
package com.synonor.race.activity

import app.util.ActivityLauncher2

import listener.ClickAction

class ListItemTask(private val list: List<String>) : ClickAction() {
    override fun onClick() {
        ActivityLauncher2.openActivity(list[1])
    }
}
