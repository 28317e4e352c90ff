/*
 * Declares a user-account contract whose calls mostly return Object arrays instead of typed
 * results or exceptions. The int constants are status codes.
 */
package com.fentator.nast.auth.client.xmlrpc;

import com.fentator.nast.auth.client.AuthException;
import com.fentator.nast.auth.client.UserFoundException;
import com.fentator.nast.auth.client.UserNotFoundException;

public interface Service { 

    /**
     * The codes are distinct ints from 0 to 6. SUCCESS is 0, so any nonzero code names an error
     * kind.
     */
    public static final int SUCCESS = 0;
    public static final int UNDECLARED_ERROR = 1;
    public static final int AUTH_ERROR = 2;
    public static final int USER_DISABLED_ERROR = 3;
    public static final int USER_NOT_FOUND_ERROR = 4;
    public static final int USER_FOUND_ERROR = 5;
    public static final int AUTHENTICATION_FAILED_ERROR = 6;

    /**
     * User fields are passed one by one as strings and a flag, not as one object, and in the same
     * order as updateUser.
     */
    public Object[] addUser(String name, String password, 
        String fentatorAccountId, String nastAccountId, String sliceAccountId,
        boolean enabled); 

    public Object[] removeUser(String name);

    public Object[] updateUser(String name, String password, 
        String fentatorAccountId, String nastAccountId, String sliceAccountId,
        boolean enabled);

    /**
     * Although it returns an array, this call can still throw AuthException, and so can
     * updateUserUrl.
     */
    public Object[] getUserUrl(String name, String password)
        throws AuthException;

    public Object[] updateUserUrl(String name, String password, String url)
        throws AuthException;

    /**
     * These two account-id updates declare checked exceptions as well as returning an Object
     * array.
     */
    public Object[] updateNastAccountId(String name, String nastAccountId)
        throws UserNotFoundException, UserFoundException;

    public Object[] updateSliceAccountId(String name, String sliceAccountId)
        throws UserNotFoundException, UserFoundException;

    public Object[] getUser(String name);

    public Object[] getUserByToken(String tokenId);

    public Object[] setUserEnabled(String name, boolean enabled);

    public Object[] setUserPassword(String name, String password);

    /**
     * These getters return a plain String rather than an array. Of them, only getSliceAccountId
     * declares UserNotFoundException.
     */
    public String getFentatorAccountId(String name);

    public String getNastAccountId(String name);

    public String getSliceAccountId(String name) 
        throws UserNotFoundException;

    public Object[] verifyPassword(String name, String password);

    public Object[] authenticate(String name, String password); 

    /**
     * Overload that also takes a token id, alongside the name and password.
     */
    public Object[] authenticate(String name, String password, String tokenId);

}
