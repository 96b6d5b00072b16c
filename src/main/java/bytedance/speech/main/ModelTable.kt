/*
 * Turns a multimap from model names to ModelInfo records into a ModelTableData, building it once
 * and caching it. getTable first runs checkVersions, which throws when one name carries two
 * versions, and then wraps each ModelInfo in an Entry under the same name.
 */
package bytedance.speech.main

import com.ss.ugc.effectplatform.model.algorithm.ModelInfo

class ModelTable(private var data: MultiValueMap<String, ModelInfo>) {

    private var cachedTable: ModelTableData? = null

    fun getTable(): ModelTableData {
        // Returns the cached table, so later calls skip both the version check and the rebuild.
        if (cachedTable != null) {
            return cachedTable!!
        }
        checkVersions()
        val table = ModelTableData()
        val rawValues = MultiValueMap<String, ModelTableData.Entry>()
        for (name in data.keys()) {
            for (info in data.getValues(name)) {
                rawValues.put(name, ModelTableData.Entry(info))
            }
        }
        table.setData(rawValues)
        cachedTable = table

        return table
    }

    /**
     * Given (asr,1.0) and (asr,1.0), the check passes; given (asr,1.0) and (asr,2.0), it throws
     * RuntimeException. A null version is stored and compared like any other value.
     */
    fun checkVersions() {
        val map = HashMap<String, String?>()
        data.allValues()?.forEach {
            val name = it.name
            if (name != null) {
                if (map.containsKey(name)) {
                    if (map.get(name) != it.version) {
                        throw RuntimeException("model ${name} has different versions in ServerTable,Please modify the file to the correct format ")
                    }
                } else {
                    map.put(name, it.version)
                }
            } else {
                // Checking stops at the first entry with a null name, so entries after it are not
                // compared.
                return
            }
        }
    }
}
