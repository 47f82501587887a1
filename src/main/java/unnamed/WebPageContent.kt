package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** What InfoScreen shows below its top bar for a page address. */
interface WebPageContent {
    @Composable
    fun Content(url: String)
}

/** The info screen's page: a WebView that loads the address, following its links in place. */
class InfoSlots : WebPageContent {
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    override fun Content(url: String) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = WebViewClient()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView -> if (webView.url != url) webView.loadUrl(url) },
        )
    }
}
