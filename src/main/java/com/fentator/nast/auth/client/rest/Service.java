/*
 * Declares an HTTP client contract with a single GET call whose four credential values are sent as
 * request headers rather than query parameters.
 */
package com.fentator.nast.auth.client.rest;

import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Path("/service/")
public interface Service {

    /**
     * Any header value may be null; the caller reads the outcome from the returned Response.
     */
    @GET
    @Path("/auth")
    public Response authenticate(@HeaderParam("X-Auth-User") String authUser,
        @HeaderParam("X-Auth-Key") String authKey, 
        @HeaderParam("X-Storage-User") String user,
        @HeaderParam("X-Storage-Pass") String password);

}
