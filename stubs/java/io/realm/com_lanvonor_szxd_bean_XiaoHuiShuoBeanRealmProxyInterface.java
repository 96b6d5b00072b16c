// Stand-in for the interface that Realm's annotation processor generates for com.lanvonor.szxd.bean.XiaoHuiShuoBean.
package io.realm;

public interface com_lanvonor_szxd_bean_XiaoHuiShuoBeanRealmProxyInterface {
    String realmGet$onlyKey();
    RealmList<String> realmGet$xhsList();
    void realmSet$onlyKey(String onlyKey);
    void realmSet$xhsList(RealmList<String> xhsList);
}
