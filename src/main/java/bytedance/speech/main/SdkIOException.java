/*
 * An IOException subtype whose constructors take an optional message and an optional cause.
 */
package bytedance.speech.main;

import java.io.IOException;

public class SdkIOException extends IOException {
    private static final long serialVersionUID = -7281385706782665299L;

    public SdkIOException() {
    }

    public SdkIOException(String message) {
        super(message);
    }

    /**
     * When only a cause is given, the message stays null and is not copied from the cause.
     */
    public SdkIOException(Throwable cause) {
        this.initCause(cause);
    }

    public SdkIOException(String message, Throwable cause) {
        super(message);
        this.initCause(cause);
    }
}
