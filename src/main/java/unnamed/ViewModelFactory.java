package unnamed;

import android.app.Application;

/**
 * The default view-model factory: makes a view model through its public (Application) constructor, else through its
 * public no-argument one.
 */
public final class ViewModelFactory {
    private final Application application;

    ViewModelFactory(Application application) {
        this.application = application;
    }

    public Object create(Class<?> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
