// Stand-in for the interface that Realm's annotation processor generates for app.entity.RunDataEntity.
package io.realm;

public interface t0_2 {
    String H5();
    void N2(String str);
    long y();
    void f6(long j);
    String Q4();
    void T3(String str);
    String m9();
    void T6(String str);
    double realmGet$distance();
    void realmSet$distance(double d);
    double realmGet$time();
    void realmSet$time(double d);
    double X();
    void d(double d);
    double n();
    void d0(double d);
    byte[] ca();
    void Z3(byte[] bArr);
    int Y8();
    void T0(int i);
    int j();
    void k(int i);
    int k7();
    void F2(int i);
    String d4();
    void J4(String str);
    String realmGet$userId();
    void realmSet$userId(String str);
}
