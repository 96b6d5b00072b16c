// Stand-in for zhy.com.highlight.view.HightLightView of the Highlight library (hongyangAndroid/Highlight, served by no registry):
// the overlay holding the current guide layout; a click on any view of the guide goes to the listener.
package zhy.com.highlight.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HightLightView extends FrameLayout {
    private View.OnClickListener listener;

    public HightLightView(Context context) {
        super(context);
    }

    public void setOnHighLightClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** Shows the given guide layout in place of the previous one. */
    public void showGuide(int layoutId) {
        removeAllViews();
        View guide = inflate(getContext(), layoutId, this);
        dispatchClicks(guide);
    }

    private void dispatchClicks(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchClicks(group.getChildAt(i));
            }
        }
    }
}
