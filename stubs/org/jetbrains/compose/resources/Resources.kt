// Stands in for Compose Multiplatform resources: resource ids, painterResource and stringResource (placeholders: named painters, the key as text).
package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.NamedPainter
import androidx.compose.ui.graphics.painter.Painter

open class ResourceItem(val qualifiers: Set<Any?>, val path: String, val offset: Long, val size: Long)

open class Resource(val id: String, val items: Set<ResourceItem>)

open class DrawableResource(id: String, items: Set<ResourceItem>) : Resource(id, items)

open class StringResource(id: String, val key: String, items: Set<ResourceItem>) : Resource(id, items)

@Composable
fun painterResource(resource: DrawableResource): Painter = NamedPainter(resource.id)

@Composable
fun stringResource(resource: StringResource): String = resource.key

@Composable
fun stringResource(resource: StringResource, vararg formatArgs: Any): String = resource.key

suspend fun getString(resource: StringResource): String = resource.key
