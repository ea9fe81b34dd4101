/*
 * Android Scroller whose two startScroll overloads both run for the public duration field, set in
 * the constructor, whatever duration a caller asks for.
 */
package app.scroll;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    public int duration;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favor of the field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
