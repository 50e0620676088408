/*
 * Builds a main-thread coroutine dispatcher backed by an asynchronous Handler. createHandler uses
 * Handler.createAsync on API 28 and newer. On older versions it looks up the hidden async
 * constructor by reflection, and it falls back to a plain Handler when that constructor is absent.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainHandler: HandlerDispatcher? =
    runCatching { createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) return Handler(looper)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val asyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return asyncMethod.invoke(null, looper) as Handler
    }
    // Older platforms: use the hidden async constructor if present, else a plain handler
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
    } catch (ignored: NoSuchMethodException) {
        return Handler(looper)
    }
    // The final true marks every message from this handler as asynchronous, and the callback is
    // null.
    return constructor.newInstance(looper, null, true)
}
