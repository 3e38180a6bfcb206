package unnamed;

/** Base of the no-argument action lambdas of the update screen. */
public abstract class CallbackBase implements NoArgFunction {
}
