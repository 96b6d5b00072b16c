package com.synonor.router;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * Fills a caller-supplied map with route entries; implementations only add to the map given.
 */
public interface IRouteGroup {

    /**
     * Load routes to input
     *
     * @param atlas input
     */
    void loadInto(Map<String, RouteMeta> atlas);
}
