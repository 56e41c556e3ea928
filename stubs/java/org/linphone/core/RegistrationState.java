/*
 * Stand-in for the SIP engine's registration states (the engine cannot be had from any registry).
 */
package org.linphone.core;

public enum RegistrationState {
    None,
    Progress,
    Ok,
    Cleared,
    Failed
}
