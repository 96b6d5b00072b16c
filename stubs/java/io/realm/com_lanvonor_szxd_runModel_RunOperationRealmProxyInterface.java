// Stand-in for the interface that Realm's annotation processor generates for com.lanvonor.szxd.runModel.RunOperation.
package io.realm;

public interface com_lanvonor_szxd_runModel_RunOperationRealmProxyInterface {
    String realmGet$operation();
    double realmGet$time();
    void realmSet$operation(String operation);
    void realmSet$time(double time);
}
