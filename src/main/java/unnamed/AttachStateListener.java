/*
 * Reacts to a view being attached to or detached from its window, according to a kind byte fixed
 * at construction. Kind 0 keeps a ComponentCallbacks object registered with the application
 * context only while the view is attached. Kind 1 disposes a Compose view's composition on detach,
 * unless some ancestor view is marked as a pooling container. Any other kind cancels a job on
 * detach. Only kind 0 does anything on attach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * kind selects the branch in both callbacks and fixes how target is cast: a
     * CallbacksRegistration for 0, an AbstractComposeView for 1, and a CancellableJob for any
     * other value.
     */
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleAttached(View v) {
    }

    private final void handleDetached(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0:
                CallbacksRegistration registration = (CallbacksRegistration) target;
                Context context = v.getContext();
                // The registered flag makes repeated attach calls register the callbacks once;
                // detach clears it so a later attach registers again.
                if (!registration.registered) {
                    context.getApplicationContext().registerComponentCallbacks((AppComponentCallbacks) registration.callbacks);
                    registration.registered = true;
                }
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0: {
                CallbacksRegistration registration = (CallbacksRegistration) target;
                Context context = v.getContext();
                if (registration.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks) registration.callbacks);
                    registration.registered = false;
                }
                return;
            }
            case 1: {
                AbstractComposeView composeView = (AbstractComposeView) target;
                int listenerHolderTag = PoolingContainerTags.LISTENER_HOLDER_TAG;
                // With no parent the ancestor walk is empty, and the composition is disposed at
                // once.
                ViewParent parent = composeView.getParent();
                LambdaSingletons getParent = LambdaSingletons.GET_PARENT;
                // Walks up the ancestors; a pooling container keeps the composition alive.
                for (Iterator iterator = (parent == null ? EmptySeq.INSTANCE : new GeneratedSequence(new ValueLambda(parent, (byte) 21), getParent, (byte) 1))
                        .iterator(); iterator.hasNext();) {
                    ViewParent ancestor = (ViewParent) iterator.next();
                    if (!(ancestor instanceof View)) {
                        continue;
                    }
                    View ancestorView = (View) ancestor;
                    ancestorView.getClass();
                    Object tag = ancestorView.getTag(PoolingContainerTags.IS_POOLING_CONTAINER_TAG);
                    Boolean isPoolingContainer;
                    // Only a Boolean true tag stops disposal; an absent or non-Boolean tag counts
                    // as false, and the walk goes on upward.
                    if (tag instanceof Boolean) {
                        isPoolingContainer = (Boolean) tag;
                    } else {
                        isPoolingContainer = null;
                    }
                    if (isPoolingContainer != null ? isPoolingContainer.booleanValue() : false) {
                        return;
                    }
                }
                composeView.disposeComposition();
                return;
            }
            default:
                // The listener removes itself before cancelling, so the job is cancelled on the
                // first detach only.
                v.removeOnAttachStateChangeListener(this);
                ((CancellableJob) target).cancel(null);
                return;
        }
    }
}
