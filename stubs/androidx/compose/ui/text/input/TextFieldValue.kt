// Stand-in for Compose UI's text-field value (androidx.compose.ui.text.input.TextFieldValue): the
// text being edited.
package androidx.compose.ui.text.input

data class TextFieldValue(val text: String = "")
