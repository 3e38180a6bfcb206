/*
 * On creation, styles the window's system bars edge to edge with two default bar styles, then sets
 * the browser screen as the activity's content.
 */
package unnamed;

import android.os.Bundle;

/** The launcher activity: composes the browser screen. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new EdgeToEdgeStyler().applyStyle(new BarStyle(), new BarStyle(), getWindow(), getWindow().getDecorView(), false, false);
        setContent(new BrowserScreenRestart(0, (byte) 26));
    }
}
