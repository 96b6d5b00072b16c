/*
 * Holds route path strings as compile-time constants, grouped by module.
 */
package com.synonor.router

object RouterPath {
    object Match {
        const val Rankings = "/match/leaderboard"
    }
}
