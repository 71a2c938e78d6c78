package app.media;

import com.yandex.mobile.ads.impl.da1;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String prefix;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same prefix; creation is left to da1.a.
        return da1.a(runnable, prefix);
    }
}
