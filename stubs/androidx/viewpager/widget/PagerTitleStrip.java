/* Stand-in for the title strip: the code reaches mPager, b(int), mLastKnownPositionOffset and
 * updateTextPositions, package-private or obfuscated in the library; public here. */
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class PagerTitleStrip extends ViewGroup {
    public ViewPager mPager;
    public final TextView mPrevText;
    public final TextView mCurrText;
    public final TextView mNextText;
    public float mLastKnownPositionOffset = -1f;

    public PagerTitleStrip(Context context) {
        super(context);
        addView(mPrevText = new TextView(context));
        addView(mCurrText = new TextView(context));
        addView(mNextText = new TextView(context));
    }

    /** Shows the titles of the pages around currentItem. */
    public void b(int currentItem) {
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter.getCount();
        mPrevText.setText(currentItem > 0 ? adapter.getPageTitle(currentItem - 1) : null);
        mCurrText.setText(currentItem < count ? adapter.getPageTitle(currentItem) : null);
        mNextText.setText(currentItem + 1 < count ? adapter.getPageTitle(currentItem + 1) : null);
    }

    /** Slides the titles by the scroll offset. */
    public void updateTextPositions(int position, float positionOffset, boolean force) {
        mCurrText.setTranslationX(-positionOffset * getWidth());
        mLastKnownPositionOffset = positionOffset;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
