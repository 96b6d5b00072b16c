package app.region

import datasource.LocalRegionDataSource
import datasource.RegionDataSource

/** Region policy of the start: stored regions first; the picker falls back to the network when none are stored. */
class RegionLoader : RegionDataSource by LocalRegionDataSource()
