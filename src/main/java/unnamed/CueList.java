package unnamed;

/** A group of subtitle cues. */
public class CueList {
}
