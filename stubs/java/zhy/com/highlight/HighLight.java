// Stand-in for zhy.com.highlight.HighLight of the Highlight library (hongyangAndroid/Highlight, served by no registry):
// shows the added guide layouts one after another over the anchor view; no light is drawn around the target views.
package zhy.com.highlight;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.RectLightShape;
import zhy.com.highlight.view.HightLightView;

public class HighLight {
    private final Context context;
    private View anchor;
    private boolean next;
    private final List<Integer> guides = new ArrayList<>();
    private HightLightView hightLightView;
    private int current = -1;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        return this;
    }

    public HighLight intercept(boolean intercept) {
        return this;
    }

    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, int clickViewId, OnBottomPosCallback onPosCallback, RectLightShape lightShape) {
        guides.add(decorLayoutId);
        return this;
    }

    public HighLight show() {
        if (!(anchor instanceof ViewGroup) || guides.isEmpty() || context == null) {
            return this;
        }
        if (hightLightView == null) {
            hightLightView = new HightLightView(context);
            ((ViewGroup) anchor).addView(hightLightView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        current = 0;
        hightLightView.showGuide(guides.get(0));
        return this;
    }

    public HightLightView getHightLightView() {
        return hightLightView;
    }

    public boolean isShowing() {
        return hightLightView != null && hightLightView.getParent() != null;
    }

    public boolean isNext() {
        return next;
    }

    public HighLight next() {
        if (current + 1 < guides.size()) {
            current++;
            hightLightView.showGuide(guides.get(current));
        } else {
            remove();
        }
        return this;
    }

    public HighLight remove() {
        if (hightLightView != null && hightLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hightLightView.getParent()).removeView(hightLightView);
        }
        hightLightView = null;
        current = -1;
        return this;
    }
}
