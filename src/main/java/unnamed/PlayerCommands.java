package unnamed;

/** The commands a player offers. */
public class PlayerCommands {
}
