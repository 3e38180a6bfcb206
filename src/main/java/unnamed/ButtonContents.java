package unnamed;

/** Labels of the download row's buttons: "open" and "close". */
public final class ButtonContents {
    public static final Object primaryLabel = "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646";
    public static final Object secondaryLabel = "\u0628\u0633\u062a\u0646";
}
