/*
 * Builds a list of entries for source groups, each holding an index and, when parsing succeeds,
 * parsed source information. recordMismatch is the entry point: it either skips a group, records
 * it alone, or searches it for a key through matchSource. matchSource recurses down the children
 * and records every group on the path. When a key is given, addEntry parses the group's name and
 * counts the children before that key whose names contain "C". The subclass supplies the lookups
 * from keys to source information and indices.
 */
package unnamed

import android.util.Log

/**
 * SourceInfoCollector gathers [SourceEntry] items for the source information groups found
 * while looking for a source key.
 */
internal abstract class SourceInfoCollector {
    // Resolves the source information of a keyed child.
    abstract fun getSourceInfo(key: SourceKey): SourceInfo?

    // Returns the group key of a keyed child.
    abstract fun getSourceIndex(key: SourceKey): Int
    val entries: MutableList<SourceEntry> = mutableListOf()

    fun recordMismatch(
        sourceIndex: Int,
        element: Any?,
        source: SourceInfo?,
        sourceKey: Any?,
    ) {
        // Groups without source information are ignored unless the element is Composer.Empty.
        if (source == null && element != Composer.Empty) {
            return
        }
        if (sourceKey == null || source == null) {
            // Nothing to match against, so the group is recorded as it is.
            addEntry(sourceIndex, source, null)
            return
        }
        // Record the groups leading to the source key, or the group itself if the key is not found.
        if (!matchSource(sourceIndex, source, sourceKey)) {
            // With no path to the key, addEntry never meets the key among the children, so it
            // counts every child whose name contains C.
            addEntry(sourceIndex, source, sourceKey)
        }
    }

    fun addEntry(
        sourceIndex: Int,
        source: SourceInfo?,
        sourceKey: Any?,
    ) {
        val name = source?.name

        val parsedInformation =
            if (name != null && name.isNotEmpty()) {
                try {
                    parseSource(name)
                } catch (e: SourceParseException) {
                    // A name that fails to parse is logged, and the entry is stored without parsed
                    // information.
                    Log.e("ComposeInternal", e.reason, e)
                    null
                }
            } else {
                null
            }
        val entry = if (parsedInformation != null) {
            if (sourceKey == null) {
                SourceEntry(sourceIndex, parsedInformation, null)
            } else {
                val children = source?.children
                // Counts the children before the key whose source name contains C; e.g. children
                // named C, X, then the key, give 1.
                var additionalInvalid = 0
                if (children != null) {
                    for (childIndex in children.indices) {
                        val componentInfo = children[childIndex]
                        if (componentInfo == sourceKey) break
                        val componentSource = componentInfo.toSourceInfo()

                        if (componentSource != null) {
                            val key = componentSource.key
                            // Groups with key -127 and no source information are counted through their children
                            if ((key == -127 || (key == 0 && componentInfo is SourceKey && getSourceIndex(componentInfo) == -127)) &&
                                componentSource.name == null
                            ) {
                                val gcChildren = componentSource.children
                                if (gcChildren != null) {
                                    for (gcIndex in gcChildren.indices) {
                                        val gcComponentSource = gcChildren[gcIndex].toSourceInfo()
                                        val nextS = gcComponentSource?.name
                                        if (nextS != null && nextS.contains("C")) additionalInvalid++
                                    }
                                }
                                // Such a group is counted only through its children, never by
                                // itself.
                                continue
                            }
                            val componentName = componentSource.name
                            if (componentName != null && componentName.contains("C")) additionalInvalid++
                        }
                    }
                }

                SourceEntry(sourceIndex, parsedInformation, additionalInvalid)
            }
        } else {
            SourceEntry(sourceIndex, null, null)
        }

        entries.add(entry)
    }

    fun matchSource(
        sourceIndex: Int,
        source: SourceInfo,
        sourceKey: Any,
    ): Boolean {
        val children = source.children
        val index = source.key
        // A group without children has nothing to search, so it is recorded and reported as
        // matched.
        if (children == null) {
            addEntry(sourceIndex, source, null)
            return true
        }
        for (i in children.indices) {
            val candidate = children[i]
            if (candidate is SourceKey) {
                if (candidate == sourceKey) {
                    addEntry(index, source, candidate)
                    return true
                }
            } else if (candidate is SourceInfo) {
                // Entries are added after the recursive call returns, so the deepest group on the
                // path is recorded first, and each outer group uses its own key as the index.
                if (matchSource(sourceIndex, candidate, sourceKey)) {
                    addEntry(index, source, candidate)
                    return true
                }
            } else {
                // Children must be keys or source info; anything else throws
                // IllegalStateException.
                error("Unexpected child source info $candidate")
            }
        }
        return false
    }

    /**
     * Keys are resolved through the subclass, source info passes through unchanged, and any other
     * value throws.
     */
    fun Any?.toSourceInfo(): SourceInfo? = when (this) {
        is SourceKey -> getSourceInfo(this)
        is SourceInfo -> this
        else -> error("Unexpected child source info $this")
    }
}
