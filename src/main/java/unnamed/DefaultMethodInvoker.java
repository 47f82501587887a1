/*
 * Calls a method on a receiver through a MethodHandles.Lookup made for declaringClass by the
 * private Lookup constructor, which is found by reflection once and cached in lookupConstructor.
 * unreflectSpecial makes the call reach declaringClass's own implementation rather than an
 * override in the receiver's class.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Invokes a default method on an object through a private {@link MethodHandles.Lookup}. */
public final class DefaultMethodInvoker {

    public static Constructor lookupConstructor;

    private DefaultMethodInvoker() {}

    public static Object invokeDefaultMethod(Method method, Class declaringClass, Object receiver, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        try {
            Constructor constructor = lookupConstructor;
            // The first call fills the cache; later calls reuse the already accessible
            // constructor.
            if (constructor == null) {
                Class[] parameterTypes = {Class.class, Integer.TYPE};
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
                constructor.setAccessible(true);
                lookupConstructor = constructor;
            }

            return ((MethodHandles.Lookup) constructor.newInstance(declaringClass, -1))
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(receiver)
                    .invokeWithArguments(args);
        } catch (Throwable thrown) {
            // Every failure, including exceptions thrown by the invoked method, leaves through
            // sneakyThrow without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, so the declared exceptions stay unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
