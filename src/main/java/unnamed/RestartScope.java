package unnamed;

/** A restart scope: its block re-runs the composable that ended the group. */
public final class RestartScope {
    public TwoArgFunction block;
}
