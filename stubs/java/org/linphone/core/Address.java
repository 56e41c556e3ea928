/*
 * Stand-in for the SIP engine's address (the engine cannot be had from any registry): parses
 * "sip:user@domain[:port][;params]", optionally written as "Display Name <sip:...>".
 */
package org.linphone.core;

/**
 * Unlike the engine's address, only the display name can change: there are no setters for user
 * name, domain or port.
 */
public class Address {
    private final String scheme;
    private String displayName;
    private final String username;
    private final String domain;
    private final int port;

    Address(String scheme, String displayName, String username, String domain, int port) {
        this.scheme = scheme;
        this.displayName = displayName;
        this.username = username;
        this.domain = domain;
        this.port = port;
    }

    /** Returns null when the text is no SIP address. */
    static Address parse(String text) {
        if (text == null) return null;
        String value = text.trim();
        String displayName = null;
        int lt = value.indexOf('<');
        if (lt >= 0 && value.endsWith(">")) {
            displayName = value.substring(0, lt).trim().replaceAll("^\"|\"$", "");
            if (displayName.isEmpty()) displayName = null;
            value = value.substring(lt + 1, value.length() - 1);
        }
        int colon = value.indexOf(':');
        if (colon <= 0) return null;
        String scheme = value.substring(0, colon);
        if (!scheme.equals("sip") && !scheme.equals("sips")) return null;
        String rest = value.substring(colon + 1);
        int semicolon = rest.indexOf(';');
        if (semicolon >= 0) rest = rest.substring(0, semicolon);
        String username = null;
        int at = rest.lastIndexOf('@');
        if (at >= 0) {
            username = rest.substring(0, at);
            rest = rest.substring(at + 1);
        }
        int port = 0;
        int portColon = rest.lastIndexOf(':');
        if (portColon >= 0) {
            try {
                port = Integer.parseInt(rest.substring(portColon + 1));
            } catch (NumberFormatException e) {
                return null;
            }
            rest = rest.substring(0, portColon);
        }
        if (rest.isEmpty() || (username != null && username.isEmpty())) return null;
        return new Address(scheme, displayName, username, rest, port);
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String asStringUriOnly() {
        return scheme + ":" + (username == null ? "" : username + "@") + domain + (port > 0 ? ":" + port : "");
    }

    public String asString() {
        return displayName == null ? asStringUriOnly() : "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    /** The same user at the same domain and port, whatever the display names (as equals). */
    public boolean weakEqual(Address other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Address && asStringUriOnly().equals(((Address) o).asStringUriOnly());
    }

    @Override
    public int hashCode() {
        return asStringUriOnly().hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
