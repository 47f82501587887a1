/*
 * Full-screen page that shows web content under a custom top bar. The integer type picks both the
 * address handed to WebPageContent and the bar's title, and most addresses come from the
 * RemoteConfig injected through Koin. The second InfoScreen overload takes the composer and change
 * flags as extra arguments and forwards only the four real ones.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import org.koin.compose.koinInject

@Composable
fun InfoScreen(
    header: WebPageContent,
    heading: String,
    onBackClick: () -> Unit,
    type: Int,
) {
    val rcManager: RemoteConfig = koinInject()
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
    ) {
        Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            // -1 shows the given address, the other types pick a configured page
            val content =
                when (type) {
                    -1 -> heading
                    // Type 3 has no branch here, so it also falls to the else branch and opens the
                    // FAQ address.
                    0 -> rcManager.links.faqUrl
                    1 -> rcManager.links.termsUrl
                    2 -> rcManager.links.privacyUrl
                    // Types 4 and 5 append a fixed path to the FAQ address, so they open sub-pages
                    // of the FAQ site.
                    4 -> rcManager.links.faqUrl + "/mfaq-1"
                    5 -> rcManager.links.faqUrl + "/mfaq-2"
                    else -> rcManager.links.faqUrl
                }
            header.Content(content)
        }

        // The bar is declared after the content box, so it draws on top of it. The content box is
        // only inset by the system bars, while the bar pads its own top by the status bar height.
        Row(
            modifier =
                Modifier
                    .background(AppColors.topBarBackground)
                    .fillMaxWidth()
                    .padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                        bottom = scaledDp(5),
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = "Back",
                modifier =
                    Modifier
                        .size(scaledDp(30))
                        .padding(vertical = scaledDp(8))
                        .zIndex(1f)
                        .clickable { onBackClick() },
                tint = Color.White,
            )
            Spacing.Horizontal()
            val label =
                when (type) {
                    -1 -> ""
                    0 -> rcManager.helpTitle
                    1 -> "Terms and Conditions"
                    2 -> "Privacy Policy"
                    // Types 3 to 5 all show the FAQ title. An unknown type falls to else, and the
                    // bar then shows the raw FAQ address as its text.
                    3, 4, 5 -> "FAQs"
                    else -> rcManager.links.faqUrl
                }
            Text(
                text = label,
                modifier = Modifier,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/** The form RouteContent calls, with the composer and its change flags last. */
@Composable
fun InfoScreen(header: WebPageContent, heading: String, onBackClick: () -> Unit, type: Int, composer: Composer, changed: Int) =
    InfoScreen(header, heading, onBackClick, type)
