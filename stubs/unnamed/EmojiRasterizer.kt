// Stands in for emoji2's TypefaceEmojiRasterizer (an emoji's metadata) under an invented name.
package unnamed

interface EmojiRasterizer {
    fun getMetadataItem(): EmojiMetadataTable
}
