/*
 * Declares one immutable record whose properties are all nullable, so an instance can hold any
 * field as null. As a data class, it gets value-based equals, hashCode, toString, copy and
 * componentN functions.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * None of the 44 vals has a default, so every constructor call must pass all of them. Except
 * attrs, the lists also allow null elements, so callers must null-check both the list and each
 * item. Time fields stay raw strings.
 */
data class FindPageListResultBean(
    val attrs: List<Attr>?,
    val authority: List<Any?>?,
    val belongDepartmentId: Int?,
    val biRelationIds: List<Any?>?,
    val biRelationMongoIds: List<Any?>?,
    val byLabel: List<Any?>?,
    val clickNum: Int?,
    val creationTime: String?,
    val creatorId: Int?,
    val dencyNum: Int?,
    val effectStartTime: String?,
    val isDeleted: Int?,
    val isPublished: Int?,
    val knowledgeId: Int?,
    val knowledgeVersionedId: Int?,
    val lastOperation: Int?,
    val lastOperatorId: Int?,
    val lastUpdatedTime: String?,
    val lastVersionedId: Int?,
    val loadEditor: Int?,
    val locIds: List<String?>?,
    val locationId: Int?,
    val locationLevel: Int?,
    val locationName: List<String?>?,
    val modifyNum: Int?,
    val mongoId: Int?,
    val mutexRelationIds: List<Any?>?,
    val mutexRelationMongoIds: List<Any?>?,
    val name: String?,
    val operators: List<String?>?,
    val pariseStar: Int?,
    val praiseNum: Int?,
    val publishTime: String?,
    val responsibleEditor: Int?,
    val securityLevel: Int?,
    val state: Int?,
    val status: Int?,
    val sysLocationId: Int?,
    val templateDisplayName: String?,
    val templateId: Int?,
    val templateName: String?,
    val templateScquence: Int?,
    val updateOperatorId: Int?,
    val vids: List<String?>?
)
