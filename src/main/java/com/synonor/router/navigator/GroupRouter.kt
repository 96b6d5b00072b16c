/*
 * Resolves a route name through generated route tables. It first runs the chain below it, then
 * takes the group from the first path segment of the name. It loads that group's root class by
 * reflection, and then the group's table. It replaces settings.name with the path from the
 * matching RouteMeta. If any lookup finds nothing, the name stays as it was.
 */
package com.synonor.router.navigator

import android.text.TextUtils
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.synonor.router.IRouteGroup
import com.synonor.router.IRouteRoot
import java.util.HashMap

open class GroupRouter(settings: RouteSettings) : QueryRouter(settings) {
    override fun apply(state: Navigator) {
        super.apply(state)
        var path: String? = settings.name
        val group = extractGroup(path)
        val routers: MutableMap<String, Class<out IRouteGroup>> = HashMap()
        val atlas: MutableMap<String, RouteMeta> = HashMap()

        try {
            val iRouteRoot: IRouteRoot =
                    Class.forName("com.synonor.compiler.router.ARouter\$\$Root\$\$$group")
                            .getConstructor().newInstance() as IRouteRoot
            iRouteRoot.loadInto(routers)
        } catch (ignored: ClassNotFoundException) {
        }

        if (routers.containsKey(group)) {
            val iRouteGroup: IRouteGroup? =
                    routers[group]?.getConstructor()?.newInstance()
            iRouteGroup?.loadInto(atlas)
        }

        path = atlas[path]?.path
        if (path != null) {
            settings.name = path
        }
    }

    fun extractGroup(path: String?): String? {
        if (path == null || TextUtils.isEmpty(path) || !path.startsWith("/")) {
            return null
        }

        return try {
            // For "/user/home", indexOf returns 5 and the group is "user". For "/user" there is no
            // second slash, so substring throws and null is returned.
            val defaultGroup = path.substring(1, path.indexOf("/", 1))
            if (TextUtils.isEmpty(defaultGroup)) {
                null
            } else {
                defaultGroup
            }
        } catch (e: Exception) {
            null
        }
    }
}
