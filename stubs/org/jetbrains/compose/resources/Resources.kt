// Stands in for Compose Multiplatform resources: resource ids, painterResource and stringResource (placeholders: named painters; a string's value from composeResources/values/strings.xml, its key where the file holds none).
package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.NamedPainter
import androidx.compose.ui.graphics.painter.Painter
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

open class ResourceItem(val qualifiers: Set<Any?>, val path: String, val offset: Long, val size: Long)

open class Resource(val id: String, val items: Set<ResourceItem>)

open class DrawableResource(id: String, items: Set<ResourceItem>) : Resource(id, items)

open class StringResource(id: String, val key: String, items: Set<ResourceItem>) : Resource(id, items)

private val strings: Map<String, String> by lazy {
    val file = StringResource::class.java.getResourceAsStream("/composeResources/values/strings.xml") ?: return@lazy emptyMap()
    val nodes = file.use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }.getElementsByTagName("string")
    (0 until nodes.length).map { nodes.item(it) as Element }.associate { it.getAttribute("name") to it.textContent }
}

private fun StringResource.value(): String = strings[key] ?: key

/**
 * Returns a painter that carries only the resource id, where Compose Multiplatform decodes the
 * drawable file.
 */
@Composable
fun painterResource(resource: DrawableResource): Painter = NamedPainter(resource.id)

@Composable
fun stringResource(resource: StringResource): String = resource.value()

/**
 * Ignores formatArgs and returns the raw string, where Compose Multiplatform puts the arguments
 * into the string's placeholders.
 */
@Composable
fun stringResource(resource: StringResource, vararg formatArgs: Any): String = resource.value()

suspend fun getString(resource: StringResource): String = resource.value()
