/*
 * Declares a four-argument function type whose single method is invoke.
 */
package app.function;

import kotlinunit.KFunctionType;

public interface Function4<P1, P2, P3, P4, R> extends KFunctionType<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
