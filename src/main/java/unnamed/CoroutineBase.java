package unnamed;

/** A coroutine, as a value whose hash is combined. */
public class CoroutineBase {
}
