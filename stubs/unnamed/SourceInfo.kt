// Stands in for Compose's source information of a group (name, key, children) under an invented name.
package unnamed

class SourceInfo(val name: String?, val key: Int, val children: List<Any?>?)
