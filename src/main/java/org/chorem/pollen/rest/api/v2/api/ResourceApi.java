/*
 * Declares GET /v2/resources/{resource}/preview, which returns raw bytes as image/png; no
 * class-level media type is set.
 */
package org.chorem.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

import org.chorem.pollen.rest.api.model.Resource;

@Path("/v2/resources")
public interface ResourceApi {

    @GET
    @Path("/{resource}/preview")
    @Produces("image/png")
    byte[] getPreview(@PathParam("resource") Resource resource);
}
