package unnamed;

/** A playback position as a discontinuity reports it. */
public class PositionState {
}
