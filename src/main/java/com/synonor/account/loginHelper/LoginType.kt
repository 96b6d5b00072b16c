/*
 * An empty class, used as the type of LoginException.loginType.
 */
package com.synonor.account.loginHelper

class LoginType
