package unnamed;

import android.widget.Button;

/** Button and TextButton: Button nodes whose click runs the callback; the content is the label. */
public final class Buttons {
    /** Defaults bit 4 means "enabled" was not passed: the button is enabled. */
    public static void show(NoArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, UiComposer composer, int changed, int defaults) {
        button((Button) composer.leaf(1002, Button::new, null), onClick, modifier, enabled || (defaults & 4) != 0, content);
    }

    public static void textButton(NoArgFunction onClick, UiModifier modifier, boolean enabled, Object shape,
            Object colors, Object border, Object content, UiComposer composer, int changed, int defaults) {
        Button view = (Button) composer.leaf(1003, c -> new Button(c, null, android.R.attr.borderlessButtonStyle), null);
        button(view, onClick, modifier, enabled || (defaults & 4) != 0, content);
    }

    private static void button(Button view, NoArgFunction onClick, Object modifier, boolean enabled, Object content) {
        UiModifier.apply(modifier, view);
        view.setText(String.valueOf(content));
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
    }
}
