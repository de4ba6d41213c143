/*
 * Creates view models from a map of class to provider that is handed in at construction. create
 * first tries an exact key lookup. Failing that, it takes the first entry whose key is the
 * requested class or a subclass of it. With neither, it throws IllegalArgumentException naming the
 * class.
 */
package app.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The one ViewModelProvider.Factory of the app: it creates each view model through the provider
 * bound to its class (or to a class it extends) in the component.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // When several keys extend the requested class, the map's iteration order decides
            // which provider wins.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        return (T) creator.get();
    }
}
