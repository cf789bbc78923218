/*
 * Holds an error response: a top-level message plus each separate error.
 */
package app.torrino.android.network.response

data class ErrorBody(
    val errors: List<Errors>,
    val message: String
)
