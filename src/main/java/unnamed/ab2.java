package unnamed;

/** A track selector result. */
public class ab2 {
}
