/*
 * Realm holder for the hot-action list. value has no initializer or setter, so it stays null until
 * Realm or a parser fills it.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 热门动作列表: the server's answer (value) and the copy kept in Realm.
 */
public class HotActionListBean extends RealmObject {
    private RealmList<HotActionModel> value;

    public RealmList<HotActionModel> getValue() {
        return value;
    }
}
