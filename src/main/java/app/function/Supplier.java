/*
 * Declares a no-argument function type that produces R through get.
 */
package app.function;

import kotlinunit.KFunctionType;

public interface Supplier <R> extends KFunctionType<R> {
    R get();
}
