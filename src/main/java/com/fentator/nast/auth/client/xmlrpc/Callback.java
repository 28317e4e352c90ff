/*
 * Declares two token checks: one by user name and password, one by token id.
 */
package com.fentator.nast.auth.client.xmlrpc;

public interface Callback {

    public Object validateToken(String fentatorAccountId, String host, 
        String userName, String password);

    public Object validateToken(String fentatorAccountId, String host, 
        String tokenId);

}
