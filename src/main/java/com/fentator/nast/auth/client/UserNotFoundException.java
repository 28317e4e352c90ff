/*
 * Bodiless AuthException subtype; callers tell it apart only by its class.
 */
package com.fentator.nast.auth.client;

public class UserNotFoundException extends AuthException {

}
