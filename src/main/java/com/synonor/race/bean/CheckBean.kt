/*
 * Holds a person's identity and contact fields, all nullable, plus a nullable selection flag;
 * toString labels each field with an underscore prefix.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * 人员信息及其选中状态
 */
@Keep
data class CheckBean(
    var name: String? = null,
    var document: String? = null,
    var idNumber: String? = null,
    var phone: String? = null,
    var native: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var age: String? = null,
    var isSelect: Boolean? = null
) {
    // 字段名带下划线前缀输出
    override fun toString(): String {
        // Null fields appear as the text null, because Kotlin string concatenation converts them.
        return "CheckBean(_name=" + name + ", _document=" + document + ", _idNumber=" + idNumber +
            ", _phone=" + phone + ", _native=" + native + ", _sex=" + sex + ", _birthday=" + birthday +
            ", _age=" + age + ", _isSelect=" + isSelect + ")"
    }
}
