/*
 * Starts coroutines by intercepting a continuation and resuming it once with Unit through
 * DispatchedContinuationKt, so the first step runs on that continuation's dispatcher. If creating
 * or dispatching throws, resumeWithException fails the given continuation and then rethrows the
 * same throwable to the caller.
 */
package coroutine;

import app.function.Function1;
import app.function.Function2;

import coroutines.Continuation;

import intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlinunit.Result;
import kotlinunit.ResultKt;
import kotlinunit.Unit;

public final class CoroutineStartersKt {

    /**
     * The throw inside try is caught at once and rethrown unchanged through rethrow, so the caller
     * sees e after the continuation has failed. If resumeWith itself throws, that throwable
     * propagates instead.
     */
    private static final void resumeWithException(Continuation<?> $this$resumeWithException, Throwable e) {
        try {
            Result.Companion companion = Result.Companion;
            $this$resumeWithException.resumeWith(Result.m10constructorimpl(ResultKt.createFailure(e)));
            throw e;
        } catch (Throwable e2) {
            throw rethrow(e2);
        }
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> completion, Function1<? super Throwable, kotlinunit.Unit> function1) {
        try {
            // Builds a coroutine from function2 with receiver r and completion and wraps it with
            // its interceptor. function1 is passed on as the cancellation handler.
            Continuation completion$iv$iv = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, r, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(completion$iv$iv, Result.m10constructorimpl(Unit.INSTANCE), function1);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static final void startCoroutineUnit(Continuation<? super Unit> completion, Continuation<?> continuation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(completion);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith$default(intercepted, Result.m10constructorimpl(Unit.INSTANCE), (Function1) null, 2, (Object) null);
        } catch (Throwable e) {
            // A failure is reported to the second argument, not to the continuation that was
            // resumed.
            resumeWithException(continuation, e);
        }
    }

    // Bit 4 of the mask marks the omitted cancellation handler.
    public static /* synthetic */ void startCoroutineCancellableWithDefaults(Function2 function2, Object obj, Continuation continuation, Function1 function1, int i, Object obj2) {
        if ((i & 4) != 0) {
            function1 = null;
        }
        startCoroutineCancellable(function2, obj, continuation, function1);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

}
