package app.error;

public class CustomException extends CodedException {
    /**
     * Always uses error code 102, and the text is given by the caller.
     */
    public CustomException(String stringRes) {
        super(102, stringRes);
    }
}
