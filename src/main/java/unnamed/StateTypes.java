package unnamed;

import java.util.HashMap;
import java.util.Map;

// Types of the runtime's state: animations, focus search, observed scopes and out-parameters.

/** An animated value kept between two bounds. */
class Animator {
    final AnimState internalState = new AnimState();
    final Comparable lower;
    final Comparable upper;

    Animator(Comparable lower, Comparable upper) {
        this.lower = lower;
        this.upper = upper;
    }

    Object clampToBounds(Object value) {
        return lower.compareTo(value) > 0 ? lower : upper.compareTo(value) < 0 ? upper : value;
    }
}

class AnimState {
    final ObservableState valueState = new ValueBox((byte) 0);
}

/** One frame of a running animation. */
class AnimScope {
    final ObservableState valueState = new ValueBox((byte) 0);
    final ObservableState runningState = new ValueBox((byte) 0);
    final NoArgFunction onCancel;

    AnimScope(Object value, NoArgFunction onCancel) {
        valueState.setValue(value);
        runningState.setValue(Boolean.TRUE);
        this.onCancel = onCancel;
    }
}

final class AnimationHelpers {
    static void updateState(AnimScope scope, AnimState state) {
        state.valueState.setValue(scope.valueState.getValue());
    }
}

/** A mutable box; kind tags its use (22: a shader cache). */
class ValueBox implements ObservableState {
    Object value;

    ValueBox(byte kind) {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

final class BoolRef {
    boolean value;
}

final class ObjRef {
    Object value;
}

class FocusNode {
}

class FocusOwner {
    final FocusNode rootNode;

    FocusOwner(FocusNode rootNode) {
        this.rootNode = rootNode;
    }
}

final class ErrorHelper {
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

/** Maps an observed value to its ScopeEntry or a PackedSet of them. */
class ScopeMap {
    final Map<Object, Object> scopes = new HashMap<>();
}

/** An open-addressing set: 8 control bytes a long, below 0x80 a full slot (elements[(i << 3) + j]). */
class PackedSet {
    final Object[] elements;
    final long[] metadata;

    PackedSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}

class ScopeEntry {
}
