/*
 * Stand-in for the SIP engine's call statistics (the engine cannot be had from any registry): no
 * media flows here, so the engine never reports any.
 */
package org.linphone.core;

public class CallStats {
}
