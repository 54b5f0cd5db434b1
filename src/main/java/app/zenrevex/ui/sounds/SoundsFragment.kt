/*
 * Shows a vertical list of sound categories (dogs, cats, farm and toys), each holding a fixed set
 * of items that pair a raw audio resource with a drawable icon and a boolean. The category lists
 * are built lazily, once per fragment instance, and listItemSounds wraps them with localized
 * titles. onCreateView hands that list to a new AdapterSounds along with the context, the activity
 * and this fragment. The view binding lives only between onCreateView and onDestroyView, and on
 * teardown the adapter's player is told to stop before the binding is dropped.
 */
package app.zenrevex.ui.sounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.zenrevex.Application
import app.zenrevex.R
import app.zenrevex.databinding.FragmentSoundsBinding
import app.zenrevex.soundsDate
import app.zenrevex.soundsItem

class SoundsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; all view access goes through binding
     * below.
     */
    private var _binding: FragmentSoundsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so every use
     * must sit inside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Replaced on each onCreateView and not cleared in onDestroyView, so the old adapter stays
     * referenced until the next view is created.
     */
    var adapterSounds : AdapterSounds? = null

    // true while the app has not been purchased
    val valorFalse = !Application.isPurchased

    /**
     * Dog items always get false as the third argument whatever the purchase state, unlike the
     * other three categories, which get valorFalse. lazy builds the list on first read and keeps
     * it for the life of the fragment instance, across view recreations.
     */
    val listItemDog by lazy {
        listOf(
            soundsItem(R.raw.dogs_1, R.drawable.sound_ic_dog_1, false),
            soundsItem(R.raw.dogs_2, R.drawable.sound_ic_dog_2, false),
            soundsItem(R.raw.dogs_3, R.drawable.sound_ic_dog_3, false),
            soundsItem(R.raw.dogs_4, R.drawable.sound_ic_dog_4, false),
            soundsItem(R.raw.dogs_5, R.drawable.sound_ic_dog_5, false),
            soundsItem(R.raw.dogs_6, R.drawable.sound_ic_dog_6, false),
            soundsItem(R.raw.dogs_7, R.drawable.sound_ic_dog_7, false),
            soundsItem(R.raw.dogs_8, R.drawable.sound_ic_dog_8, false),
            soundsItem(R.raw.dogs_9, R.drawable.sound_ic_dog_9, false),
            soundsItem(R.raw.dogs_10, R.drawable.sound_ic_dog_10, false),
            soundsItem(R.raw.dogs_11, R.drawable.sound_ic_dog_11, false),
            soundsItem(R.raw.dogs_12, R.drawable.sound_ic_dog_12, false)
        )
    }
    /**
     * valorFalse is read once when the fragment is constructed, so a purchase made while this
     * instance exists is not reflected here until a new fragment instance is created.
     */
    val listItemCat by lazy {
        listOf(
            soundsItem(R.raw.cats_1, R.drawable.sound_ic_cat_1, valorFalse),
            soundsItem(R.raw.cats_2, R.drawable.sound_ic_cat_2, valorFalse),
            soundsItem(R.raw.cats_3, R.drawable.sound_ic_cat_3, valorFalse),
            soundsItem(R.raw.cats_4, R.drawable.sound_ic_cat_4, valorFalse),
            soundsItem(R.raw.cats_5, R.drawable.sound_ic_cat_5, valorFalse),
            soundsItem(R.raw.cats_6, R.drawable.sound_ic_cat_6, valorFalse),
            soundsItem(R.raw.cats_7, R.drawable.sound_ic_cat_7, valorFalse),
            soundsItem(R.raw.cats_8, R.drawable.sound_ic_cat_8, valorFalse),
            soundsItem(R.raw.cats_9, R.drawable.sound_ic_cat_9, valorFalse),
            soundsItem(R.raw.cats_10, R.drawable.sound_ic_cat_10, valorFalse),
            soundsItem(R.raw.cats_11, R.drawable.sound_ic_cat_11, valorFalse),
            soundsItem(R.raw.cats_12, R.drawable.sound_ic_cat_12, valorFalse)
        )
    }
    /**
     * Same pattern as the cat list: twelve items, each flagged with valorFalse.
     */
    val listItemFarm by lazy {
        listOf(
            soundsItem(R.raw.farm_1, R.drawable.sound_ic_farm_1, valorFalse),
            soundsItem(R.raw.farm_2, R.drawable.sound_ic_farm_2, valorFalse),
            soundsItem(R.raw.farm_3, R.drawable.sound_ic_farm_3, valorFalse),
            soundsItem(R.raw.farm_4, R.drawable.sound_ic_farm_4, valorFalse),
            soundsItem(R.raw.farm_5, R.drawable.sound_ic_farm_5, valorFalse),
            soundsItem(R.raw.farm_6, R.drawable.sound_ic_farm_6, valorFalse),
            soundsItem(R.raw.farm_7, R.drawable.sound_ic_farm_7, valorFalse),
            soundsItem(R.raw.farm_8, R.drawable.sound_ic_farm_8, valorFalse),
            soundsItem(R.raw.farm_9, R.drawable.sound_ic_farm_9, valorFalse),
            soundsItem(R.raw.farm_10, R.drawable.sound_ic_farm_10, valorFalse),
            soundsItem(R.raw.farm_11, R.drawable.sound_ic_farm_11, valorFalse),
            soundsItem(R.raw.farm_12, R.drawable.sound_ic_farm_12, valorFalse)
        )
    }
    /**
     * Twenty items whose raw names count from 0 while icons count from 1, so squeak_0 pairs with
     * sound_ic_toy_1 and squeak_19 with sound_ic_toy_20.
     */
    val listItemToys by lazy {
        listOf(
            soundsItem(R.raw.squeak_0, R.drawable.sound_ic_toy_1, valorFalse),
            soundsItem(R.raw.squeak_1, R.drawable.sound_ic_toy_2, valorFalse),
            soundsItem(R.raw.squeak_2, R.drawable.sound_ic_toy_3, valorFalse),
            soundsItem(R.raw.squeak_3, R.drawable.sound_ic_toy_4, valorFalse),
            soundsItem(R.raw.squeak_4, R.drawable.sound_ic_toy_5, valorFalse),
            soundsItem(R.raw.squeak_5, R.drawable.sound_ic_toy_6, valorFalse),
            soundsItem(R.raw.squeak_6, R.drawable.sound_ic_toy_7, valorFalse),
            soundsItem(R.raw.squeak_7, R.drawable.sound_ic_toy_8, valorFalse),
            soundsItem(R.raw.squeak_8, R.drawable.sound_ic_toy_9, valorFalse),
            soundsItem(R.raw.squeak_9, R.drawable.sound_ic_toy_10, valorFalse),
            soundsItem(R.raw.squeak_10, R.drawable.sound_ic_toy_11, valorFalse),
            soundsItem(R.raw.squeak_11, R.drawable.sound_ic_toy_12, valorFalse),
            soundsItem(R.raw.squeak_12, R.drawable.sound_ic_toy_13, valorFalse),
            soundsItem(R.raw.squeak_13, R.drawable.sound_ic_toy_14, valorFalse),
            soundsItem(R.raw.squeak_14, R.drawable.sound_ic_toy_15, valorFalse),
            soundsItem(R.raw.squeak_15, R.drawable.sound_ic_toy_16, valorFalse),
            soundsItem(R.raw.squeak_16, R.drawable.sound_ic_toy_17, valorFalse),
            soundsItem(R.raw.squeak_17, R.drawable.sound_ic_toy_18, valorFalse),
            soundsItem(R.raw.squeak_18, R.drawable.sound_ic_toy_19, valorFalse),
            soundsItem(R.raw.squeak_19, R.drawable.sound_ic_toy_20, valorFalse)
        )
    }

    /**
     * getString needs the fragment attached to a context, which holds on the first read in
     * onCreateView; the titles are then cached with the lists for this instance.
     */
    val listItemSounds by lazy{
        // Category order is fixed here as dogs, cats, farm, toys.
        listOf(
            soundsDate(getString(R.string.dogs), listItemDog),
            soundsDate(getString(R.string.cats), listItemCat),
            soundsDate(getString(R.string.farm), listItemFarm),
            soundsDate(getString(R.string.toys), listItemToys),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentSoundsBinding.inflate(inflater, container, false)

        // A new adapter is created each time the view is, but every one receives the same cached
        // listItemSounds, so item objects are shared between successive adapters.
        adapterSounds = AdapterSounds(requireContext(),listItemSounds, requireActivity())

        // Gives the adapter a reference to this fragment after construction and before it is
        // attached to the RecyclerView.
        adapterSounds?.setSoundsFragment(this@SoundsFragment)

        binding.recyclerViewSound.adapter = adapterSounds

        // VERTICAL is already LinearLayoutManager's default orientation; here it is set
        // explicitly.
        binding.recyclerViewSound.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        return binding.root
    }

    /**
     * The fragment can outlive its view. Clearing the binding stops this fragment from holding the
     * destroyed view hierarchy, and any later use of binding fails fast. The sound playing is
     * stopped and its player released with the view, as the next view gets a new adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is cleared; the safe calls skip it when no adapter or player
        // exists.
        adapterSounds?.myMediaPlayer?.stopAudio()
        _binding = null
    }
}
