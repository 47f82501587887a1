// Stands in for a text source (an invented name in a decompiled copy).
package unnamed

interface TextSource
