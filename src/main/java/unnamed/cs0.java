package unnamed;

/** An immutable list: AbstractList refuses every change. */
public abstract class cs0 extends java.util.AbstractList {
}
