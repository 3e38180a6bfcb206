package unnamed;

/** The token of a resumed waiter. */
public class z30 {
}
