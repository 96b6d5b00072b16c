/*
 * Realm-persisted binding record, one row per userId, holding access and refresh tokens and
 * related token fields as strings. Each public getter and setter goes through a realmGet$ or
 * realmSet$ method. On an unmanaged object these read and write the fields directly. A
 * Realm-managed proxy overrides them to read and write the stored row, so callers should use the
 * getters and setters rather than the fields.
 */
package com.lanvonor.szxd.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanvonor_szxd_bean_SuuntoBindBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * @summary: Suunto绑定Bean
 */
public class SuuntoBindBean extends RealmObject implements com_lanvonor_szxd_bean_SuuntoBindBeanRealmProxyInterface {

    /**
     * userId is the primary key, so two beans with the same userId refer to one stored row.
     */
    @PrimaryKey
    private String userId;
    private String access_token;
    private String refresh_token;
    private String user;
    private String token_type;
    /**
     * expires_in is kept as text, so any arithmetic on it needs parsing first.
     */
    private String expires_in;
    private String ukv;
    private String uk;
    private String jti;

    public SuuntoBindBean() {
        // Only a Realm proxy instance gets its object context injected. A plain new SuuntoBindBean
        // stays unmanaged until it is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Reads every field through realmGet$ so that a managed object shows its stored values.
        // The output includes the token strings.
        return "SuuntoBindBean{" +
                "userId='" + realmGet$userId() + '\'' +
                ", access_token='" + realmGet$access_token() + '\'' +
                ", refresh_token='" + realmGet$refresh_token() + '\'' +
                ", user='" + realmGet$user() + '\'' +
                ", token_type='" + realmGet$token_type() + '\'' +
                ", expires_in='" + realmGet$expires_in() + '\'' +
                ", ukv='" + realmGet$ukv() + '\'' +
                ", uk='" + realmGet$uk() + '\'' +
                ", jti='" + realmGet$jti() + '\'' +
                '}';
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getAccess_token() {
        return realmGet$access_token();
    }

    public void setAccess_token(String access_token) {
        realmSet$access_token(access_token);
    }

    public String getRefresh_token() {
        return realmGet$refresh_token();
    }

    public void setRefresh_token(String refresh_token) {
        realmSet$refresh_token(refresh_token);
    }

    public String getUser() {
        return realmGet$user();
    }

    public void setUser(String user) {
        realmSet$user(user);
    }

    public String getToken_type() {
        return realmGet$token_type();
    }

    public void setToken_type(String token_type) {
        realmSet$token_type(token_type);
    }

    public String getExpires_in() {
        return realmGet$expires_in();
    }

    public void setExpires_in(String expires_in) {
        realmSet$expires_in(expires_in);
    }

    public String getUkv() {
        return realmGet$ukv();
    }

    public void setUkv(String ukv) {
        realmSet$ukv(ukv);
    }

    public String getUk() {
        return realmGet$uk();
    }

    public void setUk(String uk) {
        realmSet$uk(uk);
    }

    public String getJti() {
        return realmGet$jti();
    }

    public void setJti(String jti) {
        realmSet$jti(jti);
    }

    /**
     * Unmanaged implementations of the proxy interface. Each returns or assigns its field directly
     * with no validation, so null values pass through in both directions.
     */
    @Override
    public String realmGet$access_token() {
        return access_token;
    }

    @Override
    public String realmGet$expires_in() {
        return expires_in;
    }

    @Override
    public String realmGet$jti() {
        return jti;
    }

    @Override
    public String realmGet$refresh_token() {
        return refresh_token;
    }

    @Override
    public String realmGet$token_type() {
        return token_type;
    }

    @Override
    public String realmGet$uk() {
        return uk;
    }

    @Override
    public String realmGet$ukv() {
        return ukv;
    }

    @Override
    public String realmGet$user() {
        return user;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$access_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public void realmSet$expires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public void realmSet$jti(String jti) {
        this.jti = jti;
    }

    @Override
    public void realmSet$refresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public void realmSet$token_type(String token_type) {
        this.token_type = token_type;
    }

    @Override
    public void realmSet$uk(String uk) {
        this.uk = uk;
    }

    @Override
    public void realmSet$ukv(String ukv) {
        this.ukv = ukv;
    }

    @Override
    public void realmSet$user(String user) {
        this.user = user;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
