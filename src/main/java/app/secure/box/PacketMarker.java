/*
 * Marker interface with no members; MessageEnvelope implements it to tag packet types.
 */
package app.secure.box;

public interface PacketMarker {
}
