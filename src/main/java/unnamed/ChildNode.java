package unnamed;

public abstract class ChildNode {
    public CallbackLambda parent;

    public abstract void handle(Payload payload);

    public void setParent(CallbackLambda newParent) {
        this.parent = newParent;
    }

    public OneArgFunction getScope() {
        return this.parent;
    }

    public final void register() {
        OneArgFunction scope = getScope();
        if (scope != null) scope.invoke(this);
    }
}
