package unnamed;

/** An immutable list: AbstractList refuses every change. */
public abstract class ImmutableList extends java.util.AbstractList {
}
