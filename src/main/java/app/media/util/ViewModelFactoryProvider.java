package app.media.util;

import e.r.b0;

import java.util.Map;

public final class ViewModelFactoryProvider implements j.a.a {
    public final j.a.a<Map<Class<? extends b0>, j.a.a<b0>>> creatorProvider;

    public ViewModelFactoryProvider(j.a.a<Map<Class<? extends b0>, j.a.a<b0>>> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new factory over whatever map creatorProvider returns at that
        // moment.
        return new ViewModelFactory(this.creatorProvider.get());
    }
}
