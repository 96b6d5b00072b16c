/*
 * Returns the race base URL plus an event-detail route that ends at "raceId=", so a race id is
 * concatenated after it.
 */
package com.synonor.race.activity

import app.network.ApiConfig

object EventDetailUrlProvider : () -> String {
    override fun invoke(): String = ApiConfig.raceUrl + "#eventItemDetails?raceId="
}
