package im

/**
 * Told of the outcome of an IM sign-in started through IMService.jIMLogin; no caller passes one yet.
 */
interface ImLoginCallback
