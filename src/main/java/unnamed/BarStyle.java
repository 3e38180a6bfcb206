package unnamed;

/** The style of one system bar (transparent; its icons follow whether the bar is dark). */
public final class BarStyle {
}
