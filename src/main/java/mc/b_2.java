/*
 * Exception handler for API levels 26 and 27 only, where it passes the exception and the current
 * thread to the handler returned by Thread.getUncaughtExceptionPreHandler. That method is looked
 * up by reflection once. On every other level, or when the method or its handler is absent, q does
 * nothing.
 */
package mc;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import lc.i0_2;

import tb.g_2;

public final class b_2 extends tb.a_2 implements i0_2 {
    /**
     * Holding this means the method has not been looked up yet. Afterwards it holds the Method or
     * null, and volatile makes that result visible across threads.
     */
    private volatile Object _preHandler = this;

    public b_2() {
        super(i0_2.w);
    }

    // Looks up Thread.getUncaughtExceptionPreHandler() once and caches it; null when unavailable
    private final Method s0() {
        Object cached = _preHandler;
        if (cached != this) {
            return (Method) cached;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is accepted, since it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable ignored) {
        }
        _preHandler = method;
        return method;
    }

    @Override
    public void q(g_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        boolean affectedVersion = true;
        // Keeps affectedVersion true only for 26 <= SDK_INT < 28; for example, both 25 and 28
        // return early.
        if (26 > Build.VERSION.SDK_INT || Build.VERSION.SDK_INT >= 28) {
            affectedVersion = false;
        }
        if (!affectedVersion) {
            return;
        }
        Method preHandler = s0();
        Object handler = preHandler != null ? preHandler.invoke(null) : null;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handler;
        }
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
    }
}
