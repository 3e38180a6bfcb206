/*
 * Runs composable code into a tree of groups that mirrors the call structure, and keeps each
 * group's remembered values in slots in the order they were read. On later passes it matches
 * groups by key and position, so remembered state and views survive. It moves node views into
 * their parent ViewGroups and queues remember and forget callbacks until a pass ends. A state read
 * made during compose is recorded through the static current, and setting that state posts one
 * recomposition to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The composer: runs composable code under a root view, keeps remembered values and changed() keys in slots by
 * call order per group, turns node groups into Android views, and recomposes when a state it read is set.
 */
public class UiComposer {
    private static final int NODE = 125;
    /**
     * The composer whose compose is running on this thread, or null; compose saves and restores it
     * so nested compositions see the right one.
     */
    static UiComposer current;

    public boolean inserting;
    /** Nodes keep no key hash (NodeSetters.setKeyHash), so it stays 0. */
    public long groupKeyHash;
    /**
     * Effects started from composition use the main dispatcher's immediate form, which runs at
     * once when already on the main thread.
     */
    public final CoroutineContext effectContext = Dispatchers.getMain().getImmediate();

    private final Context context;
    private final LocalValuesMap locals;
    private final TwoArgFunction content;
    private final Group root = new Group(0);
    /**
     * Stack of open groups; the last frame is the group whose slots and children calls now read.
     */
    private final ArrayList<Frame> frames = new ArrayList<>();
    /**
     * Observers queued during a pass; their callbacks run only in applyObservers, after the tree
     * is settled.
     */
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean disposed;

    public UiComposer(ViewGroup rootView, LocalValuesMap locals, TwoArgFunction content) {
        this.context = rootView.getContext();
        this.locals = locals;
        this.content = content;
        root.view = rootView;
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /**
         * The group's own view if it is a node; child views nest inside it, not in the enclosing
         * node.
         */
        View view;
        /**
         * A leaf's view is never synced with composed children, so whatever children it has stay
         * untouched.
         */
        boolean leaf;
        RestartScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        /**
         * True when the group was created in this pass, which makes inserting true while it is
         * open.
         */
        final boolean fresh;
        /**
         * The list that views of nodes closed inside this frame go into; plain groups share their
         * parent's list.
         */
        ArrayList<View> views;
        /**
         * Cursors: the next slot to read and the position of the next child group.
         */
        int slot;
        int child;

        Frame(Group group, boolean fresh, ArrayList<View> views) {
            this.group = group;
            this.fresh = fresh;
            this.views = views;
        }
    }

    /** A remembered value that hears when it enters and leaves the composition. */
    private static final class Held {
        final RememberObserver value;

        Held(RememberObserver value) {
            this.value = value;
        }
    }

    static void recordRead(Set<UiComposer> readers) {
        UiComposer c = current;
        if (c != null) {
            readers.add(c);
        }
    }

    static void invalidateAll(Set<UiComposer> readers) {
        ArrayList<UiComposer> list;
        // The set is copied under its own lock so invalidate runs without holding it, and readers
        // can change meanwhile.
        synchronized (readers) {
            list = new ArrayList<>(readers);
        }
        for (UiComposer c : list) {
            c.invalidate();
        }
    }

    synchronized void invalidate() {
        // The scheduled flag folds any number of invalidations before the post runs into one
        // compose.
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(() -> {
                synchronized (this) {
                    // The flag is cleared before composing, so a state set during this compose
                    // schedules another pass.
                    scheduled = false;
                }
                compose();
            });
        }
    }

    /** Runs the content (or, once composed, the screen's restart block) and applies views and effects. */
    public void compose() {
        if (disposed) {
            return;
        }
        UiComposer outer = current;
        current = this;
        try {
            frames.clear();
            // The top frame counts as fresh only on the first pass, when the root has neither
            // children nor slots.
            Frame top = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), new ArrayList<>());
            frames.add(top);
            inserting = top.fresh;
            Group only = root.children.size() == 1 ? root.children.get(0) : null;
            // Once the root holds a single group with a restart block, that block is run instead
            // of the whole content, recomposing just that screen.
            TwoArgFunction block = only != null && only.scope != null && only.scope.block != null ? only.scope.block : content;
            block.invoke(this, 0);
            // Children and slots not reached this pass are dropped before the root's views are
            // synced.
            trim(top);
            sync((ViewGroup) root.view, top.views);
        } finally {
            current = outer;
        }
        // Runs after current is restored, so state reads inside observer callbacks are not charged
        // to this composer.
        applyObservers();
    }

    /** Tears the composition down: every remembered effect is disposed. */
    public void dispose() {
        disposed = true;
        drop(root);
        applyObservers();
    }

    private void applyObservers() {
        // The queues are copied and cleared first, so observers that cause more remembering queue
        // it for the next pass rather than this loop.
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        // Forgotten observers run newest first; remembered ones run in the order they were stored.
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Frame start(int key) {
        Frame parent = top();
        ArrayList<Group> kids = parent.group.children;
        Group g = null;
        // Only children from the cursor on are searched, so a key matches at most one group per
        // pass. With children [A,B,C] and key C at cursor 0, C is moved to index 0, giving [C,A,B]
        // and cursor 1.
        for (int i = parent.child; i < kids.size(); i++) {
            if (kids.get(i).key == key) {
                g = kids.remove(i);
                break;
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key);
        }
        // A found group is moved to the cursor, so unmatched groups collect after it and trim
        // removes them at the end of the parent.
        kids.add(parent.child++, g);
        Frame f = new Frame(g, fresh, parent.views);
        frames.add(f);
        inserting = fresh;
        return f;
    }

    public UiComposer startRestartGroup(int key) {
        start(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        Group g = top().group;
        endGroup(false);
        if (g.scope == null) {
            // The scope is created once and kept, so each pass returns the same RestartScope for
            // this group.
            g.scope = new RestartScope();
        }
        return g.scope;
    }

    public void startGroup(int key) {
        start(key);
    }

    /** Ends the current group; with isNode it closes a node, whose view gets the child views composed in it. */
    public void endGroup(boolean isNode) {
        Frame f = frames.remove(frames.size() - 1);
        trim(f);
        Frame parent = top();
        Group g = f.group;
        if (isNode) {
            // A node that is a ViewGroup and not a leaf has its children set to exactly the views
            // composed inside it.
            if (g.view instanceof ViewGroup && !g.leaf) {
                sync((ViewGroup) g.view, f.views);
            }
            parent.views.add(g.view);
        }
        // Returning to the parent restores whether the composer is inserting there.
        inserting = parent.fresh;
    }

    private void trim(Frame f) {
        Group g = f.group;
        // Anything past the cursors was not reached this pass, so it is removed from the end, with
        // its remembered observers forgotten.
        while (g.children.size() > f.child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    /**
     * Queues every remembered observer in the group and its descendants to be forgotten, last ones
     * first; the lists themselves are left as they are.
     */
    private void drop(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            drop(g.children.get(i));
        }
    }

    private void forget(Object slot) {
        // Only values wrapped in Held have observers; plain values are just dropped.
        if (slot instanceof Held) {
            forgotten.add(((Held) slot).value);
        }
    }

    private static void sync(ViewGroup parent, ArrayList<View> wanted) {
        for (int i = 0; i < wanted.size(); i++) {
            View v = wanted.get(i);
            // A view already at its position is left alone. Parent [a,b,c] with wanted [b,c]: b
            // moves to 0 giving [b,a,c], c moves to 1 giving [b,c,a], then the extra a is removed.
            if (i < parent.getChildCount() && parent.getChildAt(i) == v) {
                continue;
            }
            // A view must be detached from its current parent before it can be added, even when
            // that parent is this one.
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            parent.addView(v, i);
        }
        while (parent.getChildCount() > wanted.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    private static void collect(Group g, ArrayList<View> into) {
        // A group with a view contributes only that view; its descendants' views already live
        // inside it.
        if (g.view != null) {
            into.add(g.view);
        } else {
            for (Group c : g.children) {
                collect(c, into);
            }
        }
    }

    public boolean shouldCompose(int force, boolean mayHaveChanged) {
        // Bit 0 of force forces a run; otherwise a group is run only when an input may have
        // changed or the group is new.
        return (force & 1) != 0 || mayHaveChanged || inserting;
    }

    /** Keeps the rest of the current group (slots, children and their views) as the last composition left it. */
    public void skipGroup() {
        Frame f = top();
        // The skipped children's views are still collected so the enclosing node's sync keeps
        // them.
        for (int i = f.child; i < f.group.children.size(); i++) {
            collect(f.group.children.get(i), f.views);
        }
        // Moving both cursors to the end makes trim keep every child and slot.
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    private Object next() {
        Frame f = top();
        // Reading past the end appends the EMPTY sentinel, so a first read returns
        // ComposerSentinels.EMPTY.
        if (f.slot == f.group.slots.size()) {
            f.group.slots.add(ComposerSentinels.EMPTY);
        }
        Object v = f.group.slots.get(f.slot++);
        return v instanceof Held ? ((Held) v).value : v;
    }

    private void put(Object value) {
        Frame f = top();
        // Overwrites the slot that next() just read, so each put must follow a next().
        Object old = f.group.slots.set(f.slot - 1, value);
        // The replaced value is forgotten only if it is a different object; a replaced Held
        // wrapper is always a different object.
        if (old != value) {
            forget(old);
        }
    }

    public boolean hasChanged(Object value) {
        // Compared with Equality.areEqual; a differing value is stored so the next pass compares
        // with it.
        if (Equality.areEqual(next(), value)) {
            return false;
        }
        put(value);
        return true;
    }

    public boolean hasChangedInstance(Object value) {
        // Like hasChanged, but only the same object counts as unchanged.
        if (next() == value) {
            return false;
        }
        put(value);
        return true;
    }

    public Object storedValue() {
        return next();
    }

    public void updateStoredValue(Object value) {
        // Observers are wrapped in Held so forget can find them, and queued so onRemembered fires
        // after the pass.
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
            put(new Held((RememberObserver) value));
        } else {
            put(value);
        }
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    public LocalValuesMap currentLocals() {
        return locals;
    }

    public void startNode() {
        // A node gets a fresh views list, so views composed inside it are collected for its own
        // sync and not for its parent's.
        start(NODE).views = new ArrayList<>();
    }

    public void createNode(NodeFactory factory) {
        top().group.view = factory.create(context);
    }

    public void useNode() {
        // the node group keeps the view it made when it was inserted
    }

    View currentNode() {
        return top().group.view;
    }

    /** A node without composed children: the given view, or one the factory makes once. */
    View leaf(int key, NodeFactory factory, View given) {
        start(key);
        Group g = top().group;
        // Marked as leaf so endGroup adds its view to the parent but never syncs children into it.
        g.leaf = true;
        if (given != null) {
            // A given view replaces the group's view each pass; otherwise the factory runs only
            // while the group has none.
            g.view = given;
        } else if (g.view == null) {
            g.view = factory.create(context);
        }
        endGroup(true);
        return g.view;
    }
}
