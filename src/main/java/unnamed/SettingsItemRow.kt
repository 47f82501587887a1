@file:JvmName("SettingsItemKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * One row of the settings list: icon, title and an optional value on the right (the About row's
 * version), under a divider unless it is the list's first row. A tap anywhere on the row runs
 * [onClick]. [trailing] and [highlighted] are passed as null and false by every caller.
 */
@Composable
fun SettingsItem(
    icon: sr7,
    title: String,
    onClick: () -> Unit,
    value: String?,
    trailing: Any?,
    highlighted: Boolean,
    showDivider: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    if (defaults and 64 != 0 || showDivider) HorizontalDivider()
    Row(Modifier.clickable { onClick() }) {
        Icon(icon as Painter, contentDescription = null)
        Text(title)
        if (defaults and 8 == 0 && value != null) Text(value)
    }
}
