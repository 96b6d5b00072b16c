package com.synonor.router.navigator

/**
 * router model for routing command.
 */
abstract class Route2( val settings: RouteSettings) {
    /**
     * This is set by apply and read back after the command runs.
     */
    var result: Any? = null

    abstract fun apply(state: Navigator)
}
