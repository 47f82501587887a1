// Stands in for Compose material3: Text, Icon, buttons, Surface, dividers, radio buttons and MaterialTheme (nodes with text, description and click handler).
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class ColorScheme(
    val primary: Color = Color(0xffe50914L),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xff333333L),
    val onSecondary: Color = Color.White,
    val background: Color = Color.Black,
    val onBackground: Color = Color.White,
    val surface: Color = Color(0xff121212L),
    val onSurface: Color = Color.White,
    val surfaceVariant: Color = Color(0xff222222L),
    val onSurfaceVariant: Color = Color.LightGray,
    val outline: Color = Color.Gray,
    val error: Color = Color.Red,
)

class Typography(
    val displayLarge: TextStyle = TextStyle(),
    val headlineLarge: TextStyle = TextStyle(),
    val headlineMedium: TextStyle = TextStyle(),
    val headlineSmall: TextStyle = TextStyle(),
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val titleSmall: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
    val labelSmall: TextStyle = TextStyle(),
)

class Shapes

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalContentColor = staticCompositionLocalOf { Color.White }
val LocalTextStyle = staticCompositionLocalOf { TextStyle() }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current
    val typography: Typography
        @Composable get() = LocalTypography.current
    val shapes: Shapes
        /**
         * A new Shapes on each read, not one read from a composition local as in Compose.
         */
        @Composable get() = Shapes()
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = androidx.compose.runtime.CompositionLocalProvider(
    LocalColorScheme provides colorScheme,
    LocalTypography provides typography,
    content = content,
)

/**
 * Only the text reaches the node; color, size, weight, style and line limits are dropped.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) = emitNode("Text", modifier) { this.text = text }

/**
 * Span styles are lost; only the plain text is kept.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) = emitNode("Text", modifier) { this.text = text.text }

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitNode("Icon", modifier) { this.contentDescription = contentDescription }

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emitNode("Icon", modifier) { this.contentDescription = contentDescription }

/**
 * shape and contentPadding default to a rectangle and zero, unlike Compose's ButtonDefaults
 * values; colors and border are ignored.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    content: @Composable RowScope.() -> Unit,
) = emitNode("Button", modifier, { RowScopeInstance.content() }) {
    this.onClick = onClick
    this.enabled = enabled
}

/**
 * Emits the same node kind as Button, so the two cannot be told apart in the tree.
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = emitNode("Button", modifier, { RowScopeInstance.content() }) {
    this.onClick = onClick
    this.enabled = enabled
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = emitNode("IconButton", modifier, content) {
    this.onClick = onClick
    this.enabled = enabled
}

class ButtonColors(val containerColor: Color, val contentColor: Color)

object ButtonDefaults {
    @Composable
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)
}

/**
 * contentColor is not provided to the content, unlike Compose's Surface, which sets
 * LocalContentColor; color, shape and border are dropped too.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = emitNode("Surface", modifier, content)

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    emitNode("Divider", modifier)

class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color)

object RadioButtonDefaults {
    @Composable
    fun colors(
        selectedColor: Color = Color.Unspecified,
        unselectedColor: Color = Color.Unspecified,
        disabledSelectedColor: Color = Color.Unspecified,
        disabledUnselectedColor: Color = Color.Unspecified,
    ) = RadioButtonColors(selectedColor, unselectedColor)
}

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = RadioButtonDefaults.colors(),
) = emitNode("RadioButton", modifier) {
    // The selection state is written as node text, which Compose's RadioButton does not have.
    this.text = if (selected) "(x)" else "( )"
    this.onClick = onClick
    this.enabled = enabled
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    emitNode("ProgressIndicator", modifier)

class TooltipState(initialIsVisible: Boolean = false, isPersistent: Boolean = true) {
    var isVisible: Boolean = initialIsVisible
        private set

    suspend fun show() {
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
    }

    /** The tooltip left the composition: it hides. */
    fun onDispose() = dismiss()
}
