package app.torrino.android.interfaces

/**
 * Told by the app list's paging source when the admin session is no longer accepted.
 */
interface AllAppsListener {
    /**
     * Takes no arguments; the only signal is that the session was refused.
     */
    fun onLoginError()
}
