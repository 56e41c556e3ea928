/*
 * Stand-in for the SIP engine's conference (the engine cannot be had from any registry): there is
 * no conference server here, so a call never belongs to one.
 */
package org.linphone.core;

public class Conference {
}
