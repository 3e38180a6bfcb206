/*
 * Pairs component callbacks with a flag that records whether they are registered.
 */
package unnamed;

public class CallbacksRegistration {
    final AppComponentCallbacks callbacks;
    boolean registered;

    CallbacksRegistration(AppComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
