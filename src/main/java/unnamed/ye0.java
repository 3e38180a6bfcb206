package unnamed;

/** A filter that items are matched against. */
public class ye0 {
}
