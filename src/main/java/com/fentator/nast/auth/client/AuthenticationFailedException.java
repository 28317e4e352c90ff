/*
 * Empty checked subtype of AuthException whose only job is a distinct type.
 */
package com.fentator.nast.auth.client;

public class AuthenticationFailedException extends AuthException {

}
