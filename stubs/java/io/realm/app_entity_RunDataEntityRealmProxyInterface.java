// Stand-in for the interface that Realm's annotation processor generates for app.entity.RunDataEntity.
package io.realm;

public interface app_entity_RunDataEntityRealmProxyInterface {
    String realmGet$runId();
    void realmSet$runId(String str);
    long realmGet$date();
    void realmSet$date(long j);
    String realmGet$taskId();
    void realmSet$taskId(String str);
    String realmGet$raceId();
    void realmSet$raceId(String str);
    double realmGet$distance();
    void realmSet$distance(double d);
    double realmGet$time();
    void realmSet$time(double d);
    double realmGet$averagePace();
    void realmSet$averagePace(double d);
    double realmGet$type();
    void realmSet$type(double d);
    byte[] realmGet$compressData();
    void realmSet$compressData(byte[] bArr);
    int realmGet$state();
    void realmSet$state(int i);
    int realmGet$flag();
    void realmSet$flag(int i);
    int realmGet$cacheLength();
    void realmSet$cacheLength(int i);
    String realmGet$userRegistrationRecordId();
    void realmSet$userRegistrationRecordId(String str);
    String realmGet$userId();
    void realmSet$userId(String str);
}
