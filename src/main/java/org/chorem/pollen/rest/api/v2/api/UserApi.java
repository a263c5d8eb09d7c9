/*
 * Declares the v2 user routes as JSON: GET /v2/users/me for the caller and GET /v2/users/{user}
 * for a path-converted User. JAX-RS matching prefers the literal /me over the {user} template.
 */
package org.chorem.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.User;

@Path("/v2/users")
@Produces(MediaType.APPLICATION_JSON)
public interface UserApi {

    @GET
    @Path("/me")
    User getConnectedUser();

    @GET
    @Path("/{user}")
    User getUser(@PathParam("user") User user);
}
