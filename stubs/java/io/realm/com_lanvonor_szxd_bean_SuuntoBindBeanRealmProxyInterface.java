// Stand-in for the interface that Realm's annotation processor generates for com.lanvonor.szxd.bean.SuuntoBindBean.
package io.realm;

public interface com_lanvonor_szxd_bean_SuuntoBindBeanRealmProxyInterface {
    String realmGet$access_token();
    String realmGet$expires_in();
    String realmGet$jti();
    String realmGet$refresh_token();
    String realmGet$token_type();
    String realmGet$uk();
    String realmGet$ukv();
    String realmGet$user();
    String realmGet$userId();
    void realmSet$access_token(String access_token);
    void realmSet$expires_in(String expires_in);
    void realmSet$jti(String jti);
    void realmSet$refresh_token(String refresh_token);
    void realmSet$token_type(String token_type);
    void realmSet$uk(String uk);
    void realmSet$ukv(String ukv);
    void realmSet$user(String user);
    void realmSet$userId(String userId);
}
