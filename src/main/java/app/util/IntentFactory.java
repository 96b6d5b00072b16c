/*
 * Creates an intent addressed by class name within this app's package.
 */
package app.util;

import android.content.Intent;

/**
 * Builds the intent that opens an activity named by its class, from the application context.
 */
public final class IntentFactory {

    public static Intent createIntent(String activityClassName) {
        Intent intent = new Intent();
        intent.setClassName(AppContext.getContext(), activityClassName);
        // The application context is not an activity, so the started activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
