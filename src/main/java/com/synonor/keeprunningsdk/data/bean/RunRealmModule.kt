package com.synonor.keeprunningsdk.data.bean

import io.realm.annotations.RealmModule

//数据访问模块
@RealmModule(allClasses = true, library = true)
class RunRealmModule {
}
