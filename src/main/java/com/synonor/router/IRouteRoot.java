package com.synonor.router;

import java.util.Map;

/**
 * Fills a caller-supplied map from route names to the group classes that hold their routes.
 */
public interface IRouteRoot {

    /**
     * Load routes to input
     *
     * @param routes input
     */
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
