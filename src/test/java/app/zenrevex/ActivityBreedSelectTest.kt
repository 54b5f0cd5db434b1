/*
 * Drives ActivityBreedSelect under Robolectric through its search field, search list and breed
 * slider. Each text change is followed by idling the main looper, and then both adapters' breed
 * descriptions are read. The tests cover filtering, choosing a breed by tapping a row, swiping,
 * pressing Done and closing the search. Continue must start MainActivity, finish this screen and
 * leave the chosen breed's type in "myPrefs".
 */
package app.zenrevex

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.zenrevex.slider.MiniSliderAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityBreedSelectTest {

    private lateinit var activity: ActivityBreedSelect
    private lateinit var field: EditText
    private lateinit var searchList: RecyclerView
    private lateinit var slider: ViewPager

    @Before
    fun open() {
        activity = Robolectric.buildActivity(ActivityBreedSelect::class.java).setup().get()
        // Runs anything the activity posted during setup before any view is read.
        idle()
        field = activity.findViewById(R.id.SearchText)
        searchList = activity.findViewById(R.id.recyclerViewVideo)
        slider = activity.findViewById(R.id.viewPagerBred)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(text: String) {
        field.setText(text)
        // Lets any work posted by the text change run before the adapters are checked.
        idle()
    }

    /**
     * An exact size, so the RecyclerView can lay out and bind rows without a real window.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun searchNames() = (searchList.adapter as AdapterItemSearch).listBreed.map { it.description }

    private fun sliderNames() = (slider.adapter as MiniSliderAdapter).ListBred.map { it.description }

    private fun assertFullSliderOn(name: String) {
        // 204 is the full breed count, so this checks that the slider was restored and not left
        // filtered.
        assertEquals(204, sliderNames().size)
        assertEquals(name, sliderNames()[slider.currentItem])
    }

    /** Presses Continue and returns the saved type after checking MainActivity opens in place of this screen. */
    private fun continueAndSavedType(): String? {
        activity.findViewById<LinearLayout>(R.id.linearLayoutContinue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // Reads the same file and key the activity writes. A null result means nothing was saved.
        return activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("BeedType", null)
    }

    @Test
    fun typingFiltersSearchListAndSlider() {
        // Surrounding spaces and letter case are ignored: " POOD " matches both poodles, in the
        // same order in both views.
        type("  POOD ")
        assertEquals(listOf("Miniature Poodle", "Toy Poodle"), searchNames())
        assertEquals(listOf("Miniature Poodle", "Toy Poodle"), sliderNames())

        // A text matching no breed empties both adapters.
        type("zzz")
        assertEquals(0, searchList.adapter!!.itemCount)
        assertEquals(0, slider.adapter!!.count)
    }

    @Test
    fun tappingARowSelectsThatBreedAndContinueSavesItsType() {
        type("dane")
        // Measuring and laying out create the view holders, so row 0 exists to be clicked.
        searchList.measure(exactly(1080), exactly(1920))
        searchList.layout(0, 0, 1080, 1920)
        searchList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textName).performClick()
        idle()

        assertEquals("Great Dane", field.text.toString())
        assertEquals(0, searchList.adapter!!.itemCount)
        assertFullSliderOn("Great Dane")
        assertEquals("BIG", continueAndSavedType())
    }

    @Test
    fun swipingInAFilteredSliderSelectsThatBreedAndDoneShowsItInTheFullSlider() {
        type("terr")
        // Index 1 of the filtered slider is shown below to be American Pit Bull Terrier, so
        // swiping alone selects it.
        slider.setCurrentItem(1, false)
        idle()

        // Done puts the selected name in the field, empties the search list and restores every breed.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        assertEquals("American Pit Bull Terrier", field.text.toString())
        assertEquals(0, searchList.adapter!!.itemCount)
        assertFullSliderOn("American Pit Bull Terrier")
        assertEquals("BIG", continueAndSavedType())
    }

    @Test
    fun closeClearsTheFieldAndLeavesTheSearchListAsItWas() {
        val close = activity.findViewById<ImageView>(R.id.imageCloseSearch)
        // With rows shown, clearing the text lists every breed.
        type("pood")
        close.performClick()
        idle()
        assertEquals("", field.text.toString())
        assertEquals(204, searchList.adapter!!.itemCount)

        // With no rows shown, the list stays empty while the slider returns to every breed, on the
        // first poodle that the filter showed and so selected.
        type("zzz")
        close.performClick()
        idle()
        assertEquals("", field.text.toString())
        assertEquals(0, searchList.adapter!!.itemCount)
        assertFullSliderOn("Miniature Poodle")
    }
}
