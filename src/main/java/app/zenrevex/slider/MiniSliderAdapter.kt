/*
 * Supplies one full-width ViewPager page per BreedItem, each showing the item's description and
 * image. Only the page that matches the pager's current item when it is built is highlighted: its
 * description is shown, and after a one second delay posted on the given handler its card
 * background animates to teal over one second. Other pages start with a hidden description and a
 * transparent card. The most recently started animator is kept in colorChangeAnimator so that
 * cancelAnim can stop it.
 */
package app.zenrevex.slider

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.zenrevex.BreedItem
import app.zenrevex.R

class MiniSliderAdapter(
    private val context: Context,
    val handler: Handler,
    var colorChangeAnimator: ObjectAnimator?,
    val ListBred: List<BreedItem>
) : PagerAdapter() {

    /**
     * Set from the container in instantiateItem and read there to learn which page is current.
     */
    private var viewPager: ViewPager? = null
    private var inflater: LayoutInflater? = null


    override fun getCount(): Int {
        // Возвращаем количество страниц
        return ListBred.size
    }

    override fun getPageWidth(position: Int): Float {
        return 1f // Каждая страница занимает всю ширину ViewPager
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page's key object is the inflated view itself, as returned by instantiateItem.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val item  = ListBred[position]

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater!!.inflate(R.layout.mini_slide_review, null)


        val textDescriptionBreed: TextView =
            itemView.findViewById(R.id.textDescriptionBreed)
        val cardViewDog: CardView =
            itemView.findViewById(R.id.cardViewDog)
        val imageDog: ImageView =
            itemView.findViewById(R.id.imageDog)



        textDescriptionBreed.text = item.description
        imageDog.setImageResource(item.image)



        (container as ViewPager).addView(itemView, 0)
        viewPager = container
        itemView.tag = position


        // Parsed as (currentItem ?: 0) == position, because the elvis operator binds tighter than
        // ==. The check runs once, when the page is created.
        if(viewPager?.currentItem ?: 0 == position){
            textDescriptionBreed.visibility = View.VISIBLE

            handler.postDelayed({
                  // Starts from the card's colour if its background is a ColorDrawable; otherwise
                  // it starts from transparent.
                  val startColor = (cardViewDog.background as? ColorDrawable)?.color ?: Color.TRANSPARENT

                  val endColor = ContextCompat.getColor(context, R.color.teal_200)

                    // ObjectAnimator drives setCardBackgroundColor, and ArgbEvaluator blends each
                    // colour channel separately.
                    val colorChangeAnimator = ObjectAnimator.ofObject(cardViewDog, "cardBackgroundColor", ArgbEvaluator(), startColor, endColor)
                    colorChangeAnimator.duration = 1000
                    colorChangeAnimator.start()
                    // Each newly highlighted page overwrites this reference, so cancelAnim only
                    // reaches the latest animator.
                    this@MiniSliderAdapter.colorChangeAnimator = colorChangeAnimator
            }, 1000)
        }else{
            textDescriptionBreed.visibility = View.INVISIBLE

            cardViewDog.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }




        return itemView
    }



    fun cancelAnim(){
        colorChangeAnimator?.cancel()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
