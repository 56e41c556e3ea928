/*
 * Stand-in for the SIP engine's authentication information (the engine cannot be had from any
 * registry): the credentials of an account, a password or an OAuth bearer token.
 */
package org.linphone.core;

/**
 * Unlike the engine's, ha1 has no getter or setter, and user name, realm and domain can't be
 * changed after creation.
 */
public class AuthInfo {
    private String username;
    private String userid;
    private String password;
    private String ha1;
    private String realm;
    private String domain;
    private BearerToken accessToken;
    private BearerToken refreshToken;
    private String authorizationServer;
    private String tokenEndpointUri;
    private String clientId;

    AuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        this.username = username;
        this.userid = userid;
        this.password = password;
        this.ha1 = ha1;
        this.realm = realm;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealm() {
        return realm;
    }

    public String getDomain() {
        return domain;
    }

    public BearerToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(BearerToken accessToken) {
        this.accessToken = accessToken;
    }

    public BearerToken getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(BearerToken refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAuthorizationServer() {
        return authorizationServer;
    }

    public void setAuthorizationServer(String authorizationServer) {
        this.authorizationServer = authorizationServer;
    }

    public String getTokenEndpointUri() {
        return tokenEndpointUri;
    }

    public void setTokenEndpointUri(String tokenEndpointUri) {
        this.tokenEndpointUri = tokenEndpointUri;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /** Whether these credentials can answer a challenge: a password, its hash or a valid token. */
    boolean canAuthenticate() {
        if (password != null && !password.isEmpty()) return true;
        if (ha1 != null && !ha1.isEmpty()) return true;
        return accessToken != null && accessToken.getExpirationTime() * 1000 > System.currentTimeMillis();
    }

    boolean matches(String realm, String username, String domain) {
        if (username == null || !username.equals(this.username)) return false;
        if (realm != null && this.realm != null && !realm.equals(this.realm)) return false;
        return domain == null || this.domain == null || domain.equals(this.domain);
    }
}
