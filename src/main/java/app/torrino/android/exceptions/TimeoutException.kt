package app.torrino.android.exceptions

/**
 * A list's first page that could not be loaded because the network timed out, so the screen can
 * show its timeout image rather than an empty list.
 */
class TimeoutException(message: String) : Exception(message)
