/*
 * Binds a route to a navigator; execute applies the route against it.
 */
package com.synonor.router.navigator

/**
 * component execute engine.
 */
class RouteCommand( var state: Navigator, private val route: Route2) {

    /**
     * 使用可以访问初始数据的路由设置路由状态。
     */
    fun execute() {
        route.apply(state)
    }

}
