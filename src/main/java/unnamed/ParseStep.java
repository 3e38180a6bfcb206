package unnamed;

/** One state of the YAML parser: produces the next parse event. */
public interface ParseStep {
    ParseResult resolve();
}
