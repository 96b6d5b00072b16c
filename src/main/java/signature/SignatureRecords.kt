/*
 * One list shared by the whole process; nothing in this object ever clears it.
 */
package signature

import com.synonor.router.model.match.SaveAutographInfo

/**
 * 本次报名中已保存成功的声明签名
 */
object SignatureRecords {
    val list = ArrayList<SaveAutographInfo>()
}
