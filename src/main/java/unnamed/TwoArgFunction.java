package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: a composable block (composer, changed) or a suspend block
 * (scope, continuation), which Kotlin's coroutine builders take as it is.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
