package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a suspend block (scope, continuation) as a coroutine on a scope. */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /** defaults: Kotlin's mask of the parameters left out (3: context and start). */
    @SuppressWarnings("unchecked")
    public static Job launch(WorkScope scope, Object context, Function2 block, int defaults) {
        CoroutineContext extra = context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch(scope, extra, CoroutineStart.DEFAULT, block);
    }
}
