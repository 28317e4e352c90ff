/*
 * AuthException subtype with no body, caught or tested apart only by type.
 */
package com.fentator.nast.auth.client;

public class UserFoundException extends AuthException {

}
