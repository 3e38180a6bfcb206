package unnamed;

/** The set of player events that one onEvents call reports. */
public class PlayerEventFlags {
}
