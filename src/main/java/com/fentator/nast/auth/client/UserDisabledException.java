/*
 * Empty AuthException subtype, distinct only by its type for catch blocks.
 */
package com.fentator.nast.auth.client;

public class UserDisabledException extends AuthException {

}
