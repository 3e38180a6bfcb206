package unnamed;

/** A function of three arguments: a composable block with a scope (scope, composer, changed). */
public interface ThreeArgFunction {
    Object invoke(Object first, Object second, Object third);
}
