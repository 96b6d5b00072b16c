/*
 * ApiException carrying code 102 and the given message.
 */
package app.error;

import api.ApiException;

public class CustomException extends ApiException {
    public CustomException(String stringRes) {
        super(102, stringRes);
    }
}
