package app.pager;

/**
 * Listener for page scroll offsets, page selection and changes in scroll state.
 */
public interface PageChangeListener{
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
