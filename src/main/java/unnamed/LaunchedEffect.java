/*
 * Ties a coroutine's lifetime to remember and forget callbacks. onRemembered launches block in a
 * scope built from context and keeps the returned Job. onForgotten cancels that job and clears it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** LaunchedEffect: launches the suspend block when remembered and cancels it when forgotten. */
public final class LaunchedEffect implements RememberObserver {
    private final CoroutineContext context;
    private final TwoArgFunction block;
    private Job job;

    public LaunchedEffect(CoroutineContext context, TwoArgFunction block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        // The empty extra context adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules block at once.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // A null cause makes cancel use a default CancellationException. Clearing job makes a
            // repeated onForgotten do nothing.
            job.cancel((CancellationException) null);
            job = null;
        }
    }
}
