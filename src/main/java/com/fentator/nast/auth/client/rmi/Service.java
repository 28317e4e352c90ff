/*
 * Declares a remote user-account contract that reports failures through the checked exceptions it
 * imports rather than through status codes. Because the interface extends Serializable, every
 * implementation is serializable too.
 */
package com.fentator.nast.auth.client.rmi;

import com.fentator.nast.auth.client.AuthException;
import com.fentator.nast.auth.client.AuthenticationFailedException;
import com.fentator.nast.auth.client.Token;
import com.fentator.nast.auth.client.User;
import com.fentator.nast.auth.client.UserDisabledException;
import com.fentator.nast.auth.client.UserFoundException;
import com.fentator.nast.auth.client.UserNotFoundException;

import java.io.Serializable;

public interface Service extends Serializable { 

    public void addUser(User user) throws UserFoundException, AuthException;

    public void removeUser(String userId) throws AuthException;

    /**
     * Unlike addUser, updates do not declare AuthException; both UserNotFoundException and
     * UserFoundException can arise.
     */
    public void updateUser(User user) 
        throws UserNotFoundException, UserFoundException;

    public void updateNastAccountId(String userId, String nastAccountId)
        throws UserNotFoundException, UserFoundException;

    public void updateSliceAccountId(String userId, String sliceAccountId)
        throws UserNotFoundException, UserFoundException;

    /**
     * getUser and getUserByToken declare no checked exception, so a caller cannot be told of an
     * unknown id through UserNotFoundException here.
     */
    public User getUser(String userId);

    public User getUserByToken(String token);

    public String getSliceAccountId(String userId) throws UserNotFoundException;

    public void setUserEnabled(String userId, boolean enabled) 
        throws UserNotFoundException;

    public void setUserPassword(String userId, String password) 
        throws UserNotFoundException;

    public String getFentatorAccountId(String userId);

    public String getNastAccountId(String userId);

    /**
     * Besides the boolean result, a disabled or unknown user is reported by exception.
     */
    public boolean verifyPassword(String userId, String password) 
        throws UserDisabledException,UserNotFoundException;

    public Token authenticate(String userId, String password) 
        throws UserNotFoundException, AuthenticationFailedException;

    /**
     * Overload of authenticate that takes an extra token id; both versions yield a Token.
     */
    public Token authenticate(String userId, String password, String tokenId)
        throws UserNotFoundException, AuthenticationFailedException;

}
