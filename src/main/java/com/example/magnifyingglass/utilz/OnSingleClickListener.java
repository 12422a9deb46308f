/*
 * Passes a tap on to onSingleClick only when more than 600 ms of uptime have passed since the
 * previous tap.
 */
package com.example.magnifyingglass.utilz;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 600;
    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - mLastClickTime;
        // This is set even for dropped taps, so with taps at 1000, 1500 and 2000 ms the last two
        // are dropped, each measured from the one before.
        mLastClickTime = currentTime;
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
