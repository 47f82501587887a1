/*
 * Serializable project ID; projectCode has no backing field, so it isn't serialized and always
 * returns projectId.
 */
package com.moengage.core.config

import kotlinx.serialization.Serializable

@Serializable
data class ProjectConfig(val projectId: String) {
    val projectCode: String get() = projectId
}
