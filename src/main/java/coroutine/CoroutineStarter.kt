/*
 * Starts a suspend block on the calling thread without dispatching, in two forms. One feeds the
 * outcome to a Continuation, and the other completes a ScopeCoroutine and returns its result. The
 * suppressions let the file call internal kotlinx.coroutines members such as ScopeCoroutine and
 * the thread-context helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState

object CoroutineStarter {
    @JvmStatic
    fun <R, T> startUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // The completion goes through the debug-probe hook, and every outcome below is delivered
        // to the continuation it returns.
        val actualCompletion = probeCoroutineCreated(completion)
        val result = try {
            val ctx = completion.context
            // The completion's thread context is installed only for the synchronous part of the
            // block and is restored in finally, even if the block throws.
            val oldValue = updateThreadContext(ctx, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(ctx, oldValue)
            }
        } catch (e: Throwable) {
            // A throw before the first suspension becomes a failed result instead of escaping to
            // the caller.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // If the block suspended, it resumes the completion itself later, so it is resumed here
        // only for an immediate result.
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }

    @JvmStatic
    fun <T, R> invokeUndispatched(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        // No thread context is installed here. A synchronous throw is stored as a
        // CompletedExceptionally state.
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // makeCompletingOnce may report that children are still running, and then the caller
        // suspends. A failure state rethrows its cause, and any other state is unwrapped to the
        // plain value.
        val resultState = scope.makeCompletingOnce(result)
        when (resultState) {
            COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
            is CompletedExceptionally -> throw resultState.cause
            else -> return resultState.unboxState()
        }
    }
}
