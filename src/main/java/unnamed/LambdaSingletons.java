/*
 * One shared function, GET_PARENT, casts its argument to ViewParent and returns that parent's
 * getParent().
 */
package unnamed;

import android.view.ViewParent;

public final class LambdaSingletons implements ObjectFunction {
    static final LambdaSingletons GET_PARENT = new LambdaSingletons();

    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
