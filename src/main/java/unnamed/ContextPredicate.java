/*
 * A predicate that casts each tested object to l41 and returns its g result for the stored context
 * and ye0 filter; objects of any other type throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.function.Predicate;

public final class ContextPredicate implements Predicate {
    public final Context context;
    public final ye0 filter;

    public ContextPredicate(Context context, ye0 filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ye0 filter = this.filter;
        return ((l41) obj).g(this.context, filter);
    }
}
