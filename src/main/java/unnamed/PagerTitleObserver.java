/*
 * Refreshes a PagerTitleStrip when its pager's adapter data changes, redrawing the titles around
 * the current item.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;

public final class PagerTitleObserver extends DataSetObserver implements PagerListener {
    public final PagerTitleStrip strip;

    public PagerTitleObserver(PagerTitleStrip strip) {
        this.strip = strip;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        PagerTitleStrip strip = this.strip;
        int currentItem = strip.mPager.getCurrentItem();
        strip.mPager.getAdapter();
        strip.b(currentItem);
        float offset = strip.mLastKnownPositionOffset;
        // A negative last-known offset is treated as 0, and the final true forces the text
        // positions to be updated.
        strip.updateTextPositions(strip.mPager.getCurrentItem(), offset >= 0.0f ? offset : 0.0f, true);
    }
}
