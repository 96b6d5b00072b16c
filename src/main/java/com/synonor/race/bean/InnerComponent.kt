package com.synonor.race.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Kept so the field names still match the serialized keys.
 */
@Keep
data class InnerComponent(
    //答案
    var answer: String?,
    //正确的答案
    var rightAnswer: String?,
    var combineComponent: CombineComponent?,
    //成员控件别名
    val componentCode: String?,
    //自定义字段，绑定后台返回dict字段、飞机人姓名、证件号
    val componentField: String?,
    //主键
    val componentId: Int?,
    //成员控件标题
    val componentName: String?,
    //成员控件提示信息
    val componentPlaceHolder: String?,
    //成员控件状态 0:控件字典 1:全局变量绑定 2:json组合
    val componentSource: Int?,
    //成员控件提示语
    val componentTip: String?,
    //默认值
    val defaulted: Int?,
    //附加配置项
    val optionList: List<Option>?,
    //是否必填 0 false 否 1 true 是
    val required: Int?,
    //排序
    val sortNumber: Int?,
    //是否不可编辑 0 开启 1 禁用
    val disabled: Int?,
    //是否要限制 0 不限制 1 限制
    val requireLimit: Int?,
    var itemViewType: Int = 0,
    //-----------------------附加配置项
    var extendCfg: ExtendCfg? = null,
    var extendLabels: ExtendLabels? = null,
) : MultiItemEntity {

    /**
     * Folds both null and an empty string to null, so callers only check for null to know whether
     * anything was answered.
     */
    val answerValue: String?
        get() = if (answer.isNullOrEmpty()) {
            null
        } else answer

    /**
     * Returns the mutable itemViewType, so reassigning it changes which view type a list adapter
     * sees for this item.
     */
    override val itemType: Int
        get() = itemViewType
}
