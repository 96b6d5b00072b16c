/*
 * Turns stored intent: URIs into Intents that can be launched.
 */
package util;

import android.content.Intent;

import java.net.URISyntaxException;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** The Intent an intent: URI describes, ready to start from any context; null when the URI does not parse. */
    public static Intent getIntent(String uri) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application, start the result.
            return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
