package app.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher2 {

    /**
     * Starts the activity that the given name resolves to.
     * 
     * @param activityClassName name used to build the intent of the activity
     */
    public static void openActivity(String activityClassName) {
        // Launches from the shared AppContext context instead of from a calling activity.
        Context context = AppContext.getContext();

        // The intent is built entirely by IntentFactory from the name given.
        Intent intent = IntentFactory.createIntent(activityClassName);
        context.startActivity(intent);
    }
}
