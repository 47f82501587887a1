// Stands in for Compose's AwaitPointerEventScope under an obfuscated name (events arrive synchronously headless).
package unnamed

interface xa0 {
    fun firstDown(): l98

    fun upOrCancel(pass: a98): l98?
}
