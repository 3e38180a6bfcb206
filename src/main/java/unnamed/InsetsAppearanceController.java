package unnamed;

/** Sets whether a window's system bars are light (dark icons); one form per SDK range. */
public interface InsetsAppearanceController {
    void setLightStatusBars(boolean light);

    void setLightNavigationBars(boolean light);
}
