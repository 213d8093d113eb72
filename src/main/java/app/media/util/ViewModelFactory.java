/*
 * Creates ViewModels for a ViewModelProvider from a map of classes to providers. An exact class
 * match wins. Otherwise the first entry, in the map's iteration order, whose key is the requested
 * class or a subclass of it supplies the model.
 */
package app.media.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        Intrinsics.checkNotNullParameter(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Object match = null;
        // A missing key and a key mapped to null both lead to the assignable-class search.
        javax.inject.Provider<ViewModel> provider = this.creators.get(modelClass);
        if (provider == null) {
            // Fall back to the first creator registered for a subclass of the requested class.
            Iterator iterator = this.creators.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (modelClass.isAssignableFrom((Class) ((Map.Entry) next).getKey())) {
                    match = next;
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) match;
            provider = entry == null ? null : (javax.inject.Provider) entry.getValue();
            if (provider == null) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("unknown model class ", modelClass));
            }
        }
        try {
            // A new call to provider.get is made on each create, and any exception it throws is
            // wrapped in a RuntimeException.
            return (T) provider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
