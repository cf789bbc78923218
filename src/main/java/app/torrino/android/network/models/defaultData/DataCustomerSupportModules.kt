/*
 * Names one support module with an Int status; module_data defaults to a new ModuleData, not null.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

class DataCustomerSupportModules(
    val module: String? = "",
    val module_status: Int? = 0,
    val module_data: ModuleData? = ModuleData()
) : Serializable
