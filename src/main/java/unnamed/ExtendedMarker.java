/*
 * An interface that extends f20 and declares no members of its own.
 */
package unnamed;

public interface ExtendedMarker extends f20 {}
