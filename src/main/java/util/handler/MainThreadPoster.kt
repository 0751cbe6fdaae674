package util.handler

import android.os.Handler

/** Posts work to the main thread through its handler. */
class MainThreadPoster(val handler: Handler)
