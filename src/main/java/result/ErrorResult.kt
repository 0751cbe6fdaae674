package result

/** The failure of a step that could not produce its value. */
class ErrorResult(val throwable: Throwable)
