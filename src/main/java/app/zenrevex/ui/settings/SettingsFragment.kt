/*
 * Builds the settings screen from a view binding and gives each row an action: it opens the
 * privacy policy or terms page in WebViewActivity through a "url" extra, copies the support
 * address, shares a store link, opens PurchaseActivity or shows a rate-us dialog. Every row click
 * first drops the row to 0.2 alpha and animates it back to full as pressed feedback, then acts.
 * The binding and the dialog live only while the view exists, and onDestroyView dismisses the
 * dialog and clears the binding, so code must not touch binding after that. The rate-us dialog
 * records a submission in the "myPrefs" preferences and sends high ratings to the app's store
 * listing.
 */
package app.zenrevex.ui.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.zenrevex.Application
import app.zenrevex.PurchaseActivity
import app.zenrevex.R
import app.zenrevex.WebViewActivity
import app.zenrevex.databinding.FragmentSettingsBinding
import app.zenrevex.ui.settings.ratingbar.ScaleRatingBar

class SettingsFragment : Fragment() {

    /**
     * Holds the generated binding. It is non-null only from onCreateView until onDestroyView,
     * which is why it is nullable.
     */
    private var _binding: FragmentSettingsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * The most recent rate-us dialog. It is kept so onDestroyView and the dialog's own click
     * handlers can dismiss it, and each showDialog call replaces it.
     */
    private var DialogRateUs: Dialog? = null


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {


        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.linearLayoutPrivacyPolicy.setOnClickListener {
            // Pressed feedback: alpha drops to 0.2, then after a 100 ms delay rises linearly back
            // to 1 over 100 ms; every row repeats this pattern.
            binding.linearLayoutPrivacyPolicy.alpha = 0.2f
            binding.linearLayoutPrivacyPolicy.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutPrivacyPolicy.animate().start()
            Log.v("web", "view")
            // WebViewActivity reads the page address from the "url" extra.
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", "https://app-site.example/privacy-policy/")
            startActivity(intent)
        }

        binding.linearLayoutTermsConditions.setOnClickListener {
            binding.linearLayoutTermsConditions.alpha = 0.2f
            binding.linearLayoutTermsConditions.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutTermsConditions.animate().start()
            Log.v("web", "view")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", "https://app-site.example/terms/")
            startActivity(intent)
        }

        binding.linearLayoutSupport.setOnClickListener {
            binding.linearLayoutSupport.alpha = 0.2f
            binding.linearLayoutSupport.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutSupport.animate().start()
            copyEmailToClipboard(requireContext())
        }

        binding.linearLayoutRateUs.setOnClickListener {
            binding.linearLayoutRateUs.alpha = 0.2f
            binding.linearLayoutRateUs.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutRateUs.animate().start()
            showDialog(requireContext())
        }


        // The purchase flag is read once here, when the view is built.
        if (Application.isPurchased) {
            binding.linearLayoutPro.visibility = View.GONE

        } else {
            binding.linearLayoutPro.visibility = View.VISIBLE
        }

        binding.linearLayoutPro.setOnClickListener {
            binding.linearLayoutPro.alpha = 0.2f
            binding.linearLayoutPro.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutPro.animate().start()
            // The flag is read again on click, so a purchase completed after the view was built
            // hides the row instead of opening PurchaseActivity again.
            if (Application.isPurchased) {
                binding.linearLayoutPro.visibility = View.GONE
            } else {
                val intent = Intent(requireContext(), PurchaseActivity::class.java)
                startActivity(intent)
            }
        }

        binding.linearLayoutShare.setOnClickListener {
            binding.linearLayoutShare.alpha = 0.2f
            binding.linearLayoutShare.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(100)
                .alpha(1f).startDelay = 100
            binding.linearLayoutShare.animate().start()
            // The share text builds the store link from this app's package name, so the link
            // always matches the installed build; the text/plain type lets any text-sharing app
            // receive it.
            val appPackageName = requireContext().packageName
            val sendIntent = Intent()
            sendIntent.apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
                )
                type = "text/plain"
            }
            startActivity(sendIntent)
        }

        return root
    }

    /**
     * Puts the support address on the clipboard as a plain-text clip labelled "email" and shows
     * the same address in a short toast as confirmation; the caller supplies the context.
     */
    fun copyEmailToClipboard(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText("email", "support@app-site.example") // Copies the email address
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            "support@app-site.example",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open rate-us dialog from outliving the fragment's view; the
        // safe call covers the case where no dialog was ever shown.
        DialogRateUs?.dismiss()
        _binding = null
    }

    @SuppressLint("MissingInflatedId")
    fun showDialog(context: Context) {
        DialogRateUs = Dialog(context)
        DialogRateUs!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        DialogRateUs!!.setCancelable(true)
        DialogRateUs!!.setContentView(R.layout.dialog_rate_us)

        val Submit = DialogRateUs!!.findViewById<LinearLayout>(R.id.Submit)
        val imageCloseRate = DialogRateUs!!.findViewById<ImageView>(R.id.imageCloseRate)
        val scaleRatingBar = DialogRateUs!!.findViewById<ScaleRatingBar>(R.id.scaleRatingBar)
        // A transparent window background lets the layout's own background show; the width
        // stretches to the screen while the height wraps the content.
        DialogRateUs!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        DialogRateUs!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The "RateUsBoolean" flag is stored in the private "myPrefs" preferences file; apply
        // writes it asynchronously.
        val sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        Submit.setOnClickListener {
            Submit.alpha = 0.2f
            Submit.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .alpha(1f).startDelay = 200
            Submit.animate().start()
            val rating = scaleRatingBar.rating

            // Ratings of 4.0 or more open the store listing: 4.5 stars launches the market, while
            // 3.5 only closes the dialog. Both branches set "RateUsBoolean" to true, so every
            // submission is recorded the same way.
            if (rating >= 4.0f) {
                sharedPreferences.edit().putBoolean("RateUsBoolean", true).apply()
                launchMarket()
                DialogRateUs!!.dismiss()
            } else {
                sharedPreferences.edit().putBoolean("RateUsBoolean", true).apply()
                DialogRateUs!!.dismiss()
            }

            println("FJJDJK $rating")
        }

        // Closing with the icon dismisses the dialog without writing the preference, unlike
        // Submit.
        imageCloseRate.setOnClickListener {
            imageCloseRate.alpha = 0.2f
            imageCloseRate.animate()
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .alpha(1f).startDelay = 200
            imageCloseRate.animate().start()
            DialogRateUs!!.dismiss()
        }
        // Showing the dialog on the screen
        DialogRateUs!!.show()
    }

    /**
     * Opens the app's store page through a market URI built from the package name. If no installed
     * app handles that scheme, the ActivityNotFoundException is caught and only its stack trace is
     * printed.
     */
    private fun launchMarket() {
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
