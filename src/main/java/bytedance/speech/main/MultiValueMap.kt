/*
 * A multimap that keeps a SharedList of values for each key inside a SharedMap; put appends to the
 * key's list and creates the list on first use.
 */
package bytedance.speech.main

class MultiValueMap<K, V> {
    private val map = SharedMap<K, SharedList<V>>()

    fun put(key: K, value: V) {
        val array = map[key]
        if (array == null) {
            val newList = SharedList<V>()
            newList.add(value)
            map[key] = newList
        } else {
            array.add(value)
        }
    }

    fun getValues(key: K): Collection<V> {
        // A missing key yields a fresh empty ArrayList rather than null.
        return map[key] ?: ArrayList()
    }

    fun keys(): Set<K> {
        return map.keys
    }

    fun allValues(): Collection<V> {
        // Flattens every key's list into one new List; an empty map gives an empty list.
        val values = map.values.flatMap { it.toList() }
        return values
    }
    
}
