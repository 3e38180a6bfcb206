package unnamed;

/** The view-model provider: gets the view model stored under a key, or makes and stores it. */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final ViewModelFactory factory;

    public ViewModelProvider(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public Object get(ClassReference modelClass, String key) {
        Object model = store.map.get(key);
        if (!modelClass.javaClass.isInstance(model)) {
            model = factory.create(modelClass.javaClass);
            store.map.put(key, model);
        }
        return model;
    }
}
