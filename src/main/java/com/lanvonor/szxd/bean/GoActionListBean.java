/*
 * Realm container of HotActionModel entries with no key or setter. value has no initializer, so it
 * is null until Realm or a parser fills it.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The actions the map's go button offers, as the server sends them, kept in the local store.
 */
public class GoActionListBean extends RealmObject {
    private RealmList<HotActionModel> value;

    public RealmList<HotActionModel> getValue() {
        return value;
    }
}
