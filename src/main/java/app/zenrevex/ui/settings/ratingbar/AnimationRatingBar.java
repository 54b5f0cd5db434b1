/*
 * Adds delayed scheduling to BaseRatingBar. Runnables are posted to a Handler at an absolute
 * uptime, each tagged with this instance's random token so its pending callbacks can be removed as
 * a group.
 */
package app.zenrevex.ui.settings.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.UUID;

public class AnimationRatingBar extends BaseRatingBar {

    protected Handler mHandler;
    protected Runnable mRunnable;
    protected String mRunnableToken = UUID.randomUUID().toString();


    protected AnimationRatingBar(Context context) {
        super(context);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A no-argument Handler uses the constructing thread's Looper.
        mHandler = new Handler();
    }


    protected void postRunnable(Runnable runnable, long time) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // postAtTime uses the uptime clock, so a delay of 200 with uptime 10000 runs the runnable
        // at 10200.
        final long newTime = SystemClock.uptimeMillis() + time;
        mHandler.postAtTime(runnable, mRunnableToken, newTime);
    }

}
