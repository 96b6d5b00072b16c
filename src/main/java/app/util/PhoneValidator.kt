/*
 * Checks input on the account screens against two anchored patterns. Every public method ends in
 * matches, and the other names only forward to it.
 */
package app.util

import java.util.regex.Pattern

/**
 * Input rules of the account screens: a mainland mobile number is 11 digits starting with 1; a
 * password is 6-20 characters of digits and letters, with at least one of each.
 */
object PhoneValidator {

    private const val PHONE = "^1\\d{10}$"
    private const val PASSWORD = "^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$"

    fun matches(regex: String, input: CharSequence?): Boolean {
        // Pattern.matches compiles the regex on every call and requires the whole input to match,
        // and null gives false. For example, 11 digits starting with 1 pass but 10 digits fail;
        // abc123 passes, while abcdef (no digit) and abc12 (too short) fail.
        return input != null && Pattern.matches(regex, input)
    }

    fun isValid(phone: CharSequence?): Boolean = matches(PHONE, phone)

    fun isValidPhone(phone: CharSequence?): Boolean = isValid(phone)

    fun isPhoneNumber(phone: CharSequence?): Boolean = isValid(phone)

    fun isValidPassword(password: CharSequence?): Boolean = matches(PASSWORD, password)

    fun isSafePassword(password: CharSequence?): Boolean = isValidPassword(password)
}
