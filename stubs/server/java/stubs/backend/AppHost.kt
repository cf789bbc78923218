/*
 * The host's part for runs and tests (stubs/, test code): starts the backend stand-in and points the app's base URLs at
 * it, as a build for another environment would.
 */
package stubs.backend

import app.torrino.android.network.ApiInventory

/** Starts a backend stand-in on a free loopback port and makes it the app's V1, V2 and admin base. */
fun startBackend(): BackendServer = BackendServer().start().also {
    ApiInventory.BASE_URL_V1 = it.baseUrl
    ApiInventory.BASE_URL_V2 = "${it.baseUrl}/"
    ApiInventory.ADMIN_BASE_URL = "${it.baseUrl}/admin/"
    ApiInventory.IS_BASE_V2_ENABLED = false
}
