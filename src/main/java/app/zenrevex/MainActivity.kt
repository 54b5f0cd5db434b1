/*
 * Sets the content view from the binding first, because the navigation host fragment can only be
 * found by id once that layout is inflated. NavigationUI then keeps the bottom menu's selected
 * item and the host's shown destination in step, in both directions.
 */
package app.zenrevex

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import app.zenrevex.databinding.ActivityMainBinding

/**
 * The four tabs (clicker, simulator, sounds, settings) in a navigation host, switched by the
 * bottom navigation.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        NavigationUI.setupWithNavController(binding.navView, navHostFragment.navController)
    }
}
