package app.zenrevex

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.databinding.ActivityWebViewBinding

/**
 * Shows the page whose address comes in the "url" extra; the progress bar shows until it has
 * loaded.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With a client set, links that are followed load in this view rather than in a browser.
        binding.webView.webViewClient = object : WebViewClient() {
            // The bar is hidden on the first finished page and is not shown again for later pages.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // Without a "url" extra nothing loads and the progress bar stays.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
