package unnamed;

/** The player as listeners see it. */
public interface PlayerHandle {
}
