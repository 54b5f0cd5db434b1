/*
 * Shows an instruction screen with nine text views, each filled from a matching string resource,
 * plus a no-internet notice whose visibility follows the device's active network. The notice is
 * set once in onCreate and is checked again only when the user taps it, so it does not update by
 * itself when connectivity changes. Tapping the continue row finishes the activity and returns to
 * whatever screen started it.
 */
package app.zenrevex.ui.clicker

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.zenrevex.R

class InstructionActivity : AppCompatActivity() {
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instruction)
        val linearLayoutContinue:LinearLayout = findViewById(R.id.linearLayoutContinue)
        val NoInternetConnection:TextView = findViewById(R.id.NoInternetConnection)
        // The notice shows only when isNetworkAvailable returns false, for example with airplane
        // mode on and no active network.
        if (isNetworkAvailable(this)){
            NoInternetConnection.visibility = View.GONE
        }
        else{
            NoInternetConnection.visibility = View.VISIBLE
        }

        linearLayoutContinue.setOnClickListener {
            finish()
        }

        // Tapping the notice runs the same check again, so the user can hide it once a connection
        // returns without reopening the screen.
        NoInternetConnection.setOnClickListener {
            if (isNetworkAvailable(this)){
                NoInternetConnection.visibility = View.GONE
            }
            else{
                NoInternetConnection.visibility = View.VISIBLE
            }
        }

        // Views and strings pair by index: yourTextView1 gets textString1, and so on through
        // yourTextView9 with textString9.
        val textView1 = findViewById<TextView>(R.id.yourTextView1)
        val textView2 = findViewById<TextView>(R.id.yourTextView2)
        val textView3 = findViewById<TextView>(R.id.yourTextView3)
        val textView4 = findViewById<TextView>(R.id.yourTextView4)
        val textView5= findViewById<TextView>(R.id.yourTextView5)
        val textView6= findViewById<TextView>(R.id.yourTextView6)
        val textView7= findViewById<TextView>(R.id.yourTextView7)
        val textView8= findViewById<TextView>(R.id.yourTextView8)
        val textView9= findViewById<TextView>(R.id.yourTextView9)



        val textString1 = getString(R.string.textString1)
        val textString2 = getString(R.string.textString2)
        val textString3 = getString(R.string.textString3)
        val textString4 = getString(R.string.textString4)
        val textString5 = getString(R.string.textString5)
        val textString6 = getString(R.string.textString6)
        val textString7 = getString(R.string.textString7)
        val textString8 = getString(R.string.textString8)
        val textString9 = getString(R.string.textString9)

        textView1.text = textString1
        textView2.text = textString2
        textView3.text= textString3
        textView4.text= textString4
        textView5.text= textString5
        textView6.text= textString6
        textView7.text= textString7
        textView8.text= textString8
        textView9.text= textString9
    }

    /**
     * Returns true only when the system reports an active network that is also connected; a null
     * active network, as with no connection at all, yields false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

}
