// Stand-in for the interface that Realm's annotation processor generates for com.lanvonor.szxd.bean.TempoRunBean.
package io.realm;

public interface com_lanvonor_szxd_bean_TempoRunBeanRealmProxyInterface {
    double realmGet$date();
    int realmGet$index();
    byte[] realmGet$runData();
    void realmSet$date(double date);
    void realmSet$index(int index);
    void realmSet$runData(byte[] runData);
}
