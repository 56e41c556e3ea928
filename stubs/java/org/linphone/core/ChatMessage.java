/*
 * Stand-in for the SIP engine's chat message (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class ChatMessage {
}
