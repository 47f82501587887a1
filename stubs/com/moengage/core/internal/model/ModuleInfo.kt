// Stand-in for the MoEngage SDK (not served): a module's name and version as the SDK reports them.
package com.moengage.core.internal.model

data class ModuleInfo(val moduleName: String, val version: String, val isBaseModule: Boolean)
