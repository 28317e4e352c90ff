/*
 * Checked exception with no members; the other auth exceptions here extend it.
 */
package com.fentator.nast.auth.client;

public class AuthException extends Exception {

}
