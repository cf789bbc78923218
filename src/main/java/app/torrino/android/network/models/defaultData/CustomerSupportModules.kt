/*
 * Wraps a nullable list of support module entries with an Int status.
 */
package app.torrino.android.network.models.defaultData

import java.util.ArrayList

data class CustomerSupportModules(
    val data: ArrayList<DataCustomerSupportModules>? = null,
    val status: Int? = 0,
)
