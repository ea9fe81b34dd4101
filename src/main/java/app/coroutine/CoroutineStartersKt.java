/*
 * Starts or resumes Kotlin coroutines through the dispatcher of their context. Each start method
 * creates or takes a continuation, intercepts it, and resumes it with Unit by cancellable
 * resumption. Any throwable on that path goes to resumeWithException, which fails the completion
 * and then rethrows.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartersKt {

    public CoroutineStartersKt() {
    }

    /**
     * Delivers the failure to completion first, then throws the same throwable through rethrow so
     * it also reaches the caller unchecked. If resumeWith itself throws, that throwable is
     * rethrown instead.
     */
    public static final void resumeWithException(Continuation completion, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutine(Function1 block, Continuation completion) {
        try {
            // Builds the coroutine without interception, then wraps it so the resume below goes
            // through the interceptor of completion's context.
            Continuation continuation = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static final void startCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    public static void startCoroutineWithReceiver$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // When the mask has bit value 4 set, the passed onCancellation is dropped for null; for
        // example, mask 4 or 5 gives null, while mask 0 or 8 keeps the caller's callback.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }

        startCoroutineWithReceiver(block, receiver, completion, onCancellation);
    }

    public static final void resumeCoroutineOnDispatcher(Continuation continuation, Continuation completion) {
        try {
            // The continuation already exists, so it is only intercepted and resumed. Failures
            // still go to completion, which may be a different continuation.
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, escapes without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
