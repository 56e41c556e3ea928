/*
 * Stand-in for the SIP engine's friend (a contact) (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class Friend {
    private String name;

    Friend() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
