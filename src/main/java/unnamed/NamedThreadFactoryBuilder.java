/*
 * Wraps the default thread factory. setNameFormat stores a format, and build captures it once, so
 * later changes to the builder do not affect a factory already built.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Builds a thread factory whose threads are named from a format with a running count. */
public final class NamedThreadFactoryBuilder {
    private String nameFormat;

    public NamedThreadFactoryBuilder(byte[] marker) {}

    public NamedThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public static ThreadFactory build(NamedThreadFactoryBuilder builder) {
        String nameFormat = builder.nameFormat;
        ThreadFactory backing = Executors.defaultThreadFactory();
        // The counter exists only when a format is set; without one, threads keep their default
        // names.
        AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (nameFormat != null) {
                // Each new thread takes the next count, so the format worker-%d names threads
                // worker-0, worker-1 and so on. The counter is atomic, so concurrent calls get
                // distinct numbers.
                thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
