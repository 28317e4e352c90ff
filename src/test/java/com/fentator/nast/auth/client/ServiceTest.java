/*
 * Drives the client's RMI, XML-RPC, callback and REST interfaces against an in-memory AuthServer,
 * whose face method turns each interface into a proxy over one shared user store. JUnit builds a
 * new test instance, and with it a new server, for each test method, so every test can add ann
 * afresh without a duplicate-user error.
 */
package com.fentator.nast.auth.client;

import com.fentator.nast.auth.client.xmlrpc.Callback;
import com.fentator.nast.auth.client.xmlrpc.Service;
import com.fentator.nast.auth.server.AuthServer;
import org.junit.Test;

import javax.ws.rs.core.Response;

import static com.fentator.nast.auth.client.xmlrpc.Service.*;
import static org.junit.Assert.*;

public class ServiceTest {

    private final AuthServer server = new AuthServer();
    private final Service xmlrpc = server.face(Service.class);

    @Test
    public void rmiFindsUserByTokenAndRefusesDisabledUser() throws Exception {
        com.fentator.nast.auth.client.rmi.Service rmi =
            server.face(com.fentator.nast.auth.client.rmi.Service.class);
        rmi.addUser(new User("ann", "pw", "f1", "n1", "s1", true));
        // Authenticates to get a token, then looks the user up by that token's id, proving the
        // token leads back to ann.
        assertEquals("f1", rmi.getUserByToken(rmi.authenticate("ann", "pw").id).fentatorAccountId);
        rmi.setUserEnabled("ann", false);
        assertThrows(UserDisabledException.class, () -> rmi.verifyPassword("ann", "pw"));
    }

    @Test
    public void xmlrpcAnswersResultCodes() throws Exception {
        xmlrpc.addUser("ann", "pw", "f1", "n1", "s1", true);
        // Adding the same name a second time answers the USER_FOUND_ERROR code alone rather than
        // throwing.
        assertArrayEquals(new Object[] {USER_FOUND_ERROR},
            xmlrpc.addUser("ann", "pw", "f1", "n1", "s1", true));
        xmlrpc.updateUserUrl("ann", "pw", "url");
        assertArrayEquals(new Object[] {SUCCESS, "url"}, xmlrpc.getUserUrl("ann", "pw"));
        assertArrayEquals(new Object[] {AUTHENTICATION_FAILED_ERROR},
            xmlrpc.authenticate("ann", "bad"));
    }

    @Test
    public void callbackAndRestSignIn() {
        xmlrpc.addUser("ann", "pw", "f1", "n1", "s1", true);
        assertArrayEquals(new Object[] {SUCCESS, true},
            (Object[]) server.face(Callback.class).validateToken("f1", "host", "ann", "pw"));
        com.fentator.nast.auth.client.rest.Service rest =
            server.face(com.fentator.nast.auth.client.rest.Service.class);
        // The first two arguments are null, so the login comes from the last two; success is a 204
        // that carries the token header.
        Response response = rest.authenticate(null, null, "ann", "pw");
        assertEquals(204, response.getStatus());
        assertNotNull(response.getHeaderString("X-Auth-Token"));
        assertEquals(401, rest.authenticate("ann", "bad", null, null).getStatus());
    }

}
