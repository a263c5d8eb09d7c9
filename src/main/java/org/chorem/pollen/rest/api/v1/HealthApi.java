/*
 * Reports status UP with the configured application version and the current time.
 */
package org.chorem.pollen.rest.api.v1;

import java.time.Instant;
import java.util.Map;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.service.Store;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@Path("/v1/health")
@Produces(MediaType.APPLICATION_JSON)
public class HealthApi {

    @Inject
    Store store;

    @ConfigProperty(name = "quarkus.application.version")
    String version;

    @GET
    public Map<String, Object> getStatus() {
        // The result is discarded; the call only touches the store, so if it throws, the request
        // fails instead of reporting UP.
        store.users().size();
        return Map.of("status", "UP", "version", version, "date", Instant.now());
    }
}
