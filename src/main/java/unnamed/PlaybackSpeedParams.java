package unnamed;

/** Playback speed parameters as listeners see them. */
public class PlaybackSpeedParams {
}
