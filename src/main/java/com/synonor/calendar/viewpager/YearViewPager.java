/*
 * Shows one YearRecyclerView page per year between the CalendarConfig's minimum and maximum year,
 * inclusive, and opens on the page for the config's current day. setup must run first, because it
 * stores the config, sizes the pager and installs the inner adapter. The adapter builds each page
 * lazily, handing it that config and the stored month listener. The touch overrides read the same
 * config to decide whether swiping is allowed. refreshAll and reloadAll reach only the pages
 * currently attached as children.
 */
package com.synonor.calendar.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.synonor.calendar.CalendarConfig;
import com.synonor.calendar.view.YearRecyclerView;

import listener.OnMonthSelectedListener;

public final class YearViewPager extends ViewPager {

    /**
     * Inclusive year count set by setup and returned by the adapter's getCount.
     */
    public int pageCount;
    /**
     * Config shared with every page the adapter creates. It is also read on every touch, so setup
     * must have set it before input arrives.
     */
    public CalendarConfig calendar;
    /**
     * When true, the adapter reports POSITION_NONE for every page, so a later notifyDataSetChanged
     * drops and rebuilds all pages instead of keeping them.
     */
    public boolean forceRefresh;


    public YearViewPager(@NonNull Context context) {
        this(context, null);
    }

    public YearViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarConfig calendar) {
        this.calendar = calendar;
        // Both ends count: a minimum year of Y and a maximum of Y+4 give 4 + 1 = 5 pages.
        this.pageCount = calendar.getMaxYear() - this.calendar.getMinYear() + 1;
        setAdapter(new YearPagerAdapter());
        // The page index is the year's offset from the minimum, so with the range above a current
        // year of Y+2 selects page 2.
        setCurrentItem(this.calendar.getCurrentDay().getYear() - this.calendar.getMinYear());
    }

    public final void refreshAll() {
        // Only pages the ViewPager currently holds as children are touched; pages created later
        // are built fresh. Every child is cast to YearRecyclerView, so no other view may be added
        // to this pager.
        for (int i = 0; i < getChildCount(); i++) {
            YearRecyclerView yearRecyclerView = (YearRecyclerView) getChildAt(i);
            yearRecyclerView.refresh();
        }
    }

    public final void reloadAll() {
        for (int i = 0; i < getChildCount(); i++) {
            YearRecyclerView yearRecyclerView = (YearRecyclerView) getChildAt(i);
            yearRecyclerView.reload();
            yearRecyclerView.refresh();
        }
    }

    /**
     * instantiateItem reads this when it creates a page, so pages that already exist keep the
     * listener that was set at their creation.
     */
    public OnMonthSelectedListener monthSelectedListener;

    public final void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.monthSelectedListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When year scrolling is off, the && short-circuits and the event is reported unhandled
        // without reaching ViewPager, so drags never move pages.
        return calendar.isYearViewScrollable() && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets the child pages receive the gesture instead of the pager taking it
        // for a swipe.
        return calendar.isYearViewScrollable() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes through the two-argument form so both entry points share its no-animation rule.
        setCurrentItem(item, false);
    }

    // Page changes never animate.
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }


    public class YearPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity is the
            // match.
            return view == object;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new page view is built for each position on demand, and it is attached to the
            // container before setup and init run.
            YearRecyclerView yearRecyclerView = new YearRecyclerView(getContext());
            container.addView(yearRecyclerView);
            yearRecyclerView.setup(calendar);
            yearRecyclerView.setOnMonthSelectedListener(monthSelectedListener);
            // Adding the minimum year maps the position back to a year, the inverse of the index
            // used in setup; position 0 is the minimum year.
            yearRecyclerView.init(position + calendar.getMinYear());
            return yearRecyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((android.view.View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Otherwise PagerAdapter's default keeps existing pages in place.
            return forceRefresh ? POSITION_NONE : super.getItemPosition(object);
        }
    }
}
