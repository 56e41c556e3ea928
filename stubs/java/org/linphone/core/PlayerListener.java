/* Stand-in for the SIP engine's player listener (the engine cannot be had from any registry). */
package org.linphone.core;

public interface PlayerListener {
    void onEofReached(Player player);
}
