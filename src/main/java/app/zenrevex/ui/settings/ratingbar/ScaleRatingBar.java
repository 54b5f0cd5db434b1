package app.zenrevex.ui.settings.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.zenrevex.R;

/**
 * Rating bar whose stars change one after another, each filled star growing and shrinking
 * back (R.anim.scale_up, then R.anim.scale_down).
 */
public class ScaleRatingBar extends AnimationRatingBar {

    /** Time between one star's change and the next one's, in milliseconds. */
    private static final long STAR_DELAY = 15;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Star i changes i * STAR_DELAY ms after the call, so with 5 stars the last one changes at 60
     * ms. Only filled stars animate; emptied ones just switch image.
     */
    @Override
    protected void fillRatingBar(final float rating) {
        // Steps of an earlier rating that have not run yet would undo this one.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(mRunnableToken);
        }
        for (int i = 0; i < mStars.size(); i++) {
            final ImageView star = mStars.get(i);
            final boolean filled = i < rating;
            // star and filled are fixed per iteration, so each posted step changes its own star
            // even though mRunnable is overwritten.
            mRunnable = () -> {
                showStar(star, filled);
                if (filled) {
                    Animation scaleUp = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
                    scaleUp.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // scale_down starts only when scale_up ends, so the star grows and
                            // then shrinks back.
                            star.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_down));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    star.startAnimation(scaleUp);
                }
            };
            postRunnable(mRunnable, i * STAR_DELAY);
        }
    }
}
