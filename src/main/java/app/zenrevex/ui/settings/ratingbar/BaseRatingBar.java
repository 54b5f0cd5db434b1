package app.zenrevex.ui.settings.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.zenrevex.R;

/**
 * A row of stars that the user sets by touch: touching a star rates up to and including it.
 * The layout sets the star count, padding and the empty and filled star images (srb_* attrs).
 */
public class BaseRatingBar extends LinearLayout {

    protected final List<ImageView> mStars = new ArrayList<>();
    private int mEmptyDrawableRes;
    private int mFilledDrawableRes;
    private float mRating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unset attributes give 5 stars, no padding, and resource 0 for both star images.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        int numStars = typedArray.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        int starPadding = typedArray.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0);
        mEmptyDrawableRes = typedArray.getResourceId(R.styleable.BaseRatingBar_srb_drawableEmpty, 0);
        mFilledDrawableRes = typedArray.getResourceId(R.styleable.BaseRatingBar_srb_drawableFilled, 0);
        // Every attribute is read before the recycle, since the array must not be used afterwards.
        typedArray.recycle();

        // The stars are built only here; mStars keeps child order, which the touch handling relies
        // on.
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            star.setImageResource(mEmptyDrawableRes);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mStars.add(star);
        }
    }

    public float getRating() {
        return mRating;
    }

    /** Keeps the rating within 0 and the star count; the stars are redrawn only when it changes. */
    public void setRating(float rating) {
        // With 5 stars, 7 becomes 5 and -1 becomes 0. Because mRating starts at 0, setting 0 first
        // draws nothing.
        rating = Math.max(0, Math.min(rating, mStars.size()));
        if (rating == mRating) {
            return;
        }
        mRating = rating;
        fillRatingBar(rating);
    }

    /** Shows the first rating stars filled and the rest empty. */
    protected void fillRatingBar(float rating) {
        for (int i = 0; i < mStars.size(); i++) {
            // A fraction rounds up: 2.5 fills stars 0, 1 and 2, because 2 < 2.5.
            showStar(mStars.get(i), i < rating);
        }
    }

    protected void showStar(ImageView star, boolean filled) {
        star.setImageResource(filled ? mFilledDrawableRes : mEmptyDrawableRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Counts the stars whose left edge lies left of the touch. A touch just inside the
                // third star gives 3, and one left of the first star gives 0. MOVE is handled too,
                // so dragging changes the rating.
                int rating = 0;
                for (int i = 0; i < mStars.size(); i++) {
                    if (event.getX() > mStars.get(i).getLeft()) {
                        rating = i + 1;
                    }
                }
                setRating(rating);
                return true;
            default:
                // Other actions, such as CANCEL, are not consumed and leave the rating unchanged.
                return false;
        }
    }
}
