// Stands in for Compose's IndicationNodeFactory under an obfuscated name in decompiled copies.
package unnamed

interface cy4
