/*
 * ApiException with the fixed code 100 and a fixed timeout message.
 */
package app.error;

import api.ApiException;

public class TimeoutErrorException extends ApiException {
    public TimeoutErrorException() {
        super(100, "Timeout Exception Occurred!");
    }
}
