// Stands in for Compose's ShaderBrush under an invented name in decompiled copies.
package unnamed

interface FillBrush
