package app.error;

public class TimeoutErrorException extends CodedException {
    /**
     * Fixed error code 100 with a constant message.
     */
    public TimeoutErrorException() {
        super(100, "Timeout Exception Occurred!");
    }
}
