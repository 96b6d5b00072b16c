/*
 * Maps enterprise type codes to labels and lists the types offered for selection. Code 5 has a
 * label but is not among the options, so it can be shown but not picked, and null or unknown codes
 * map to an empty string.
 */
package app.authentication.helper

import com.synonor.authentication.bean.ConditionKeyValue

object OrganizationTypeNames {

    /** 企业类型标签 */
    @JvmStatic
    fun getEnterpriseTypeName(type: Int?): String {
        return when (type) {
            1 -> "企业"
            2 -> "政府单位"
            3 -> "其他"
            4 -> "个体工商"
            5 -> "社会团体"
            else -> ""
        }
    }

    /** 企业类型选项 */
    @JvmStatic
    fun getEnterpriseTypeOptions(): List<ConditionKeyValue> {
        return listOf(
            ConditionKeyValue("企业", 1),
            ConditionKeyValue("政府单位", 2),
            ConditionKeyValue("其他", 3),
            ConditionKeyValue("个体工商", 4)
        )
    }

}
