/*
 * Declares a three-argument function type that returns R from apply.
 */
package app.function;

import kotlinunit.KFunctionType;

public interface Function3<P1, P2, P3, R> extends KFunctionType<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
