/*
 * Edits guideline percentages of one ConstraintLayout. getUpdater copies the layout's current
 * constraints into constraintSet, setValue changes guidelines in that copy, and apply writes the
 * copy back to the layout. Call getUpdater before each batch of edits.
 */
package com.synonor.common.utils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintSetBuilder {
    public ConstraintSet constraintSet, initialSet;
    public ConstraintLayout layout;
    public ConstraintUpdater updater;

    public ConstraintSetBuilder(ConstraintLayout layout) {
        constraintSet = new ConstraintSet();
        initialSet = new ConstraintSet();
        this.layout = layout;
        initialSet.clone(layout);
    }

    public class ConstraintUpdater {
        public ConstraintUpdater setValue(int resourceId, float value) {
            constraintSet.setGuidelinePercent(resourceId, value);
            return this;
        }

        public void apply() {
            constraintSet.applyTo(layout);
        }
    }

    public ConstraintUpdater getUpdater() {
        synchronized (ConstraintUpdater.class) {
            if (updater == null) {
                updater = new ConstraintUpdater();
            }
        }
        // Re-cloned on every call, not only when the updater is first created, so edits that were
        // never applied are dropped.
        constraintSet.clone(layout);
        return updater;
    }
}
