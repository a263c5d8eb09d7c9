/*
 * Declares the v2 sign-in routes under /v2/auth with JSON in and out. POST takes the v1
 * Credentials type and returns a Session, and DELETE on the same path logs out.
 */
package org.chorem.pollen.rest.api.v2.api;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Session;
import org.chorem.pollen.rest.api.v1.AuthApi.Credentials;

@Path("/v2/auth")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface AuthApi {

    @POST
    Session login(Credentials credentials);

    @DELETE
    void logout();
}
