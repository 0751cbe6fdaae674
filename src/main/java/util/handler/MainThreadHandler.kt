/*
 * Creates a main-looper Handler once, when the object is initialized, preferring one that sends
 * asynchronous messages. init wraps the result in MainThreadPoster, or in ErrorResult if creation
 * throws.
 */
package util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import result.ErrorResult

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Create the main-thread poster; a failure leaves it null.
        val created: Any = try {
            MainThreadPoster(createHandler(Looper.getMainLooper()))
        } catch (exception: Throwable) {
            ErrorResult(exception)
        }
        val poster = created as? MainThreadPoster
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28 and later the createAsync factory is invoked reflectively, and a null result
        // becomes a NullPointerException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler: Any = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
                ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
            return handler as Handler
        }
        return try {
            // Older releases try the (Looper, Callback, async) constructor with async set to true,
            // and fall back to a plain Handler if that constructor is missing.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        } catch (noSuchMethod: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
