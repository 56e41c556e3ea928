/*
 * Stand-in for the SIP engine's security level of a contact or chat room (the engine cannot be had
 * from any registry): only the values the code reads.
 */
package org.linphone.core;

public enum SecurityLevel {
    Unsafe,
    EndToEndEncryptedAndVerified
}
