/*
 * A node that can be attached to a parent callback. register hands the node to its scope, which
 * defaults to the parent, and does nothing while no scope is set.
 */
package unnamed;

public abstract class ChildNode {
    public CallbackLambda parent;

    public abstract void handle(Payload payload);

    public void setParent(CallbackLambda newParent) {
        this.parent = newParent;
    }

    public ObjectFunction getScope() {
        return this.parent;
    }

    public final void register() {
        ObjectFunction scope = getScope();
        if (scope != null) scope.invoke(this);
    }
}
