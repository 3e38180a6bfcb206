package unnamed;

/** The view-model provider: gets the view model stored under a key, or makes and stores it. */
public final class ry1 {
    private final vh2 store;
    private final uh2 factory;

    public ry1(vh2 store, uh2 factory, ew extras) {
        this.store = store;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public Object p(wn modelClass, String key) {
        Object model = store.b.get(key);
        if (!modelClass.c.isInstance(model)) {
            model = factory.create(modelClass.c);
            store.b.put(key, model);
        }
        return model;
    }
}
