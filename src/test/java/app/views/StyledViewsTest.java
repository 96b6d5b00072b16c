/*
 * Inflates the app's custom views from real layouts under AppTheme, or builds them from attribute
 * sets that are empty or hold one attribute. Each view is then checked against the defaults it
 * reads from its styleable. Most views are also measured, laid out and drawn into a bitmap, so a
 * wrong attribute index fails the test by throwing or by giving a wrong value. One test replaces
 * Canvas.drawPath to count what a bubble without an arrow paints.
 */
package app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.view.ExpandableTextView;
import com.lanvonor.szxd.view.ScaleImageView;
import com.lanvonor.szxd.view.SparkleTextView;
import com.lanvonor.szxd.z_new_szxd.widget.BubbleLayout;
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch;
import com.lanvonor.szxd.z_new_szxd.widget.PaceGradientProgressBar;
import com.lanvonor.szxd.z_new_szxd.widget.SimpleItemView;
import com.lanvonor.szxd.z_new_szxd.widget.SportSwitchTab;
import com.lanvonor.szxd.z_new_szxd.widget.TextSwitchButton;
import com.lanvonor.szxd.z_new_szxd.widget.VerificationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Views that read their styleable by index inflate from the app's layouts and keep their defaults. */
@RunWith(RobolectricTestRunner.class)
public class StyledViewsTest {

    /**
     * The theme wrapper lets theme attributes resolve during inflation, and it lets ContextCompat
     * read colours as the app would.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Inflates the whole layout with no parent and returns the view with that id. The generic
     * return is an unchecked cast, so a wrong type only fails where the result is used.
     */
    private <T extends View> T inflate(int layout, int id) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        return root.findViewById(id);
    }

    private int color(int res) {
        return ContextCompat.getColor(context, res);
    }

    /**
     * EXACTLY specs force the view to the given size. The draw into a bitmap of that size runs
     * onDraw, so code that only draws fails the test by throwing.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void viewsInflatedFromTheirLayoutsKeepTheirDefaults() {
        BubbleLayout bubble = inflate(R.layout.popwindow_scan, R.id.blScan);
        // The bubble from the scan popup paints white, with arrow position 4, no corner radius, no
        // triangle offset and a centred arrow.
        assertEquals(Color.WHITE, bubble.paint.getColor());
        assertEquals(4, bubble.arrowPosition);
        assertEquals(0, bubble.cornerRadius);
        assertEquals(0, bubble.triangleOffset);
        assertTrue(bubble.centerArrow);
        layOut(bubble, 300, 100);

        MultiSlideSwitch slide = inflate(R.layout.fragment_distance_time_aims, R.id.multiply_tog_switch);
        // Two positions with index 1 selected by default; the thumb and track colours both fall
        // back to colorAccent.
        assertEquals(2, slide.positionCount);
        assertEquals(1, slide.defaultPosition);
        assertEquals(R.drawable.seek_shape, slide.thumbResId);
        assertEquals(0, slide.thumbInset);
        assertEquals(color(R.color.colorAccent), slide.normalColor);
        assertEquals(color(R.color.colorAccent), slide.thumbColor);

        SimpleItemView item = inflate(R.layout.activity_run_setting, R.id.bt_frequency);
        assertEquals(color(R.color.color_666666), item.textColor);
        // The right-hand edit text takes the item's text colour, so one attribute styles both.
        assertEquals(color(R.color.color_666666), item.rightEditText.getCurrentTextColor());
        InputFilter[] filters = item.rightEditText.getFilters();
        // The first input filter must be a LengthFilter with a maximum of 10000; any other filter
        // type in slot 0 fails the cast.
        assertEquals(10000, ((InputFilter.LengthFilter) filters[0]).getMax());
        assertTrue(item.editable);
        assertTrue(item.showArrow);
        assertEquals(View.VISIBLE, item.dividerLine.getVisibility());

        TextSwitchButton switchButton = inflate(R.layout.fragment_official_data_layout, R.id.textSwitchButton);
        // Selected and unselected backgrounds, and the text colours of the left label and the
        // unselected label, come from the layout's attributes.
        assertEquals(color(R.color.color_FF514E), switchButton.getSelectBgColor());
        assertEquals(color(R.color.color_F5F5F5), switchButton.getUnSelectBgColor());
        assertEquals(color(R.color.white), switchButton.leftTextView.getCurrentTextColor());
        assertEquals(color(R.color.color_252631), switchButton.getUnSelectTextColor());
        assertEquals(View.VISIBLE, switchButton.middleTextView.getVisibility());

        VerificationView code = inflate(R.layout.activity_input_verification_code_login_layout_new_szxd,
                R.id.verificationCodeView);
        // Four cells under the frame that takes the taps.
        assertEquals(5, code.getChildCount());
        // Child 0 must be an EditText, and its text defaults to black.
        assertEquals(Color.BLACK, ((android.widget.EditText) code.getChildAt(0)).getCurrentTextColor());

        SparkleTextView sparkle = inflate(R.layout.dialog_reward_huipao, R.id.stv_reward_describe);
        // The sparkle text is only drawn at 200x40; the test passes as long as drawing does not
        // throw.
        layOut(sparkle, 200, 40);

        // No ratio is set, so the icon keeps the size its layout gives it.
        ScaleImageView icon = inflate(R.layout.activity_startup_ad, R.id.iv_bottom_icon);
        // The height spec is UNSPECIFIED with size 0. A measured height of 0 shows that no height
        // is derived from the 300 px width.
        icon.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, icon.getMeasuredWidth());
        assertEquals(0, icon.getMeasuredHeight());
    }

    @Test
    public void bubbleWithoutArrowPaintsItsBody() {
        // The only attribute is bl_bubble_direction set to "0", given as a string the way a layout
        // would give it. Per the test's name, this is the bubble without an arrow.
        BubbleLayout bubble = new BubbleLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bl_bubble_direction, "0").build());
        bubble.setPadding(10, 10, 10, 10);
        // A one-element array lets the anonymous Canvas subclass count its calls from inside.
        int[] painted = {0};
        bubble.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bubble.layout(0, 0, 300, 100);
        // The override counts drawPath calls and draws nothing; other draw calls are neither
        // counted nor blocked.
        bubble.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                painted[0]++;
            }
        });
        // Exactly one path: the body is painted, and no second path is drawn for an arrow.
        assertEquals(1, painted[0]);
    }

    @Test
    public void viewsBuiltWithoutAttributesKeepTheirDefaults() {
        // An empty attribute set makes each constructor fall back to the defaults in its own code
        // or styleable.
        AttributeSet none = Robolectric.buildAttributeSet().build();

        SportSwitchTab tab = new SportSwitchTab(context, none);
        assertEquals(color(R.color.color_0B1013), tab.getSelectTextColor());
        assertEquals(color(R.color.color_545759), tab.getUnSelectTextColor());

        ExpandableTextView text = new ExpandableTextView(context, none);
        // The layout params are set before the text, so the view has a width to fold against.
        text.setLayoutParams(new ViewGroup.LayoutParams(300, 60));
        // Folded after one line by default.
        text.setText("first\nsecond");
        layOut(text, 300, 60);
        // After folding, the shown text ends with the expand label and no longer ends with the
        // second line.
        assertTrue(text.getText().toString().endsWith("展开"));

        // Without an exact height the bar takes 15dp.
        PaceGradientProgressBar bar = new PaceGradientProgressBar(context, none, 0);
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // dpToPx returns a float, and the cast truncates it; the measured height must match that
        // whole number of pixels.
        assertEquals((int) bar.dpToPx(15f), bar.getMeasuredHeight());
        // Drawn at the height it chose for itself, so the gradient code runs at its default size.
        layOut(bar, 300, bar.getMeasuredHeight());
    }
}
