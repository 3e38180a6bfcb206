package unnamed;

import android.view.Window;

/** Light bars from API 35: the same insets-controller calls as from API 30. */
public class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
