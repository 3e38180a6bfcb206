package unnamed;

/** The source a MultiCallback is made from (not kept). */
public class CallbackSource {
}
