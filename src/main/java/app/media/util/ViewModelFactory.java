package app.media.util;

import e.r.b0;
import e.r.c0;

import java.util.Iterator;
import java.util.Map;

import l.u.c.Intrinsics;

public final class ViewModelFactory implements c0 {
    public final Map<Class<? extends b0>, j.a.a<b0>> creators;

    public ViewModelFactory(Map<Class<? extends b0>, j.a.a<b0>> creators) {
        Intrinsics.e(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends b0> T a(Class<T> modelClass) {
        Intrinsics.e(modelClass, "modelClass");
        Object match = null;
        // The exact class key is tried first.
        j.a.a<b0> provider = this.creators.get(modelClass);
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
            provider = entry == null ? null : (j.a.a) entry.getValue();
            if (provider == null) {
                // Thrown when neither an exact key nor any subclass key is present.
                throw new IllegalArgumentException(Intrinsics.i("unknown model class ", modelClass));
            }
        }
        try {
            // Any exception from the creator is rethrown wrapped in a RuntimeException.
            return (T) provider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
