/*
 * Thread factory that hands creation to the platform's default factory, wraps each task in
 * ThreadPriorityRunnable, and names threads prefix[n], with n counting from 0 for each factory.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCount;
    public final String namePrefix;

    public NamedThreadFactory(String name) {
        super();
        this.threadCount = new AtomicInteger();
        this.defaultFactory = Executors.defaultThreadFactory();
        // Rejects a null name up front, so naming a thread never dereferences null.
        ArgChecks.checkNotNull(name, "Name must not be null");
        this.namePrefix = name;
    }

    @Override
    public final Thread newThread(Runnable callback) {
        ThreadPriorityRunnable wrapped = new ThreadPriorityRunnable(callback, 0);
        Thread thread = defaultFactory.newThread(wrapped);
        // getAndIncrement keeps the numbers unique across concurrent calls: a factory named "io"
        // names its first thread io[0] and its next io[1].
        int andIncrement = threadCount.getAndIncrement();
        // The capacity equals the final length: the prefix, two brackets and the digits.
        StringBuilder sb = new StringBuilder(namePrefix.length() + 1 + String.valueOf(andIncrement).length() + 1);
        sb.append(namePrefix);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
