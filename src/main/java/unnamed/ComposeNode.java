package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/** A layout node; owner is the view it is attached to, null when detached. */
public class ComposeNode {
    AndroidComposeView owner;
}
