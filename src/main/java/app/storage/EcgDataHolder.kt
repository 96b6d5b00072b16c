/*
 * Two process-wide maps of byte arrays keyed by int, cleared together.
 */
package app.storage

/**
 * Heart-rate samples the connected devices sent, per device model; a model with none answers an
 * empty array.
 */
object EcgDataHolder {

    class SampleMap : HashMap<Int, Array<Byte>>() {
        /**
         * Only get changes: containsKey still reports the key as absent, and the empty array is
         * not stored.
         */
        override fun get(key: Int): Array<Byte> = super.get(key) ?: emptyArray()
    }

    @JvmField
    val dataList = SampleMap()

    @JvmField
    val hrDataList = SampleMap()

    fun clear() {
        dataList.clear()
        hrDataList.clear()
    }
}
