/*
 * Serves the client configuration as one JSON object: the mailer's base URL, the application
 * version, the latest GTU version, whether feedback is configured, and the names of all vote
 * counting types.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.VoteCountingType;
import org.chorem.pollen.rest.api.service.Mailer;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@Path("/v1/configuration")
@Produces(MediaType.APPLICATION_JSON)
public class TransverseApi {

    @Inject
    Mailer mailer;

    @Inject
    GtuApi gtus;

    @ConfigProperty(name = "quarkus.application.version")
    String version;

    @ConfigProperty(name = "pollen.feedback.email")
    Optional<String> feedbackEmail;

    @GET
    public Map<String, Object> getConfiguration() {
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put here.
        Map<String, Object> configuration = new LinkedHashMap<>();
        configuration.put("url", mailer.url());
        configuration.put("version", version);
        configuration.put("gtuVersion", gtus.latest().version);
        // Only whether a feedback address is configured is exposed, never the address itself.
        configuration.put("feedbackEnabled", feedbackEmail.isPresent());
        // Enum constant names, in declaration order.
        configuration.put("voteCountingTypes", Arrays.stream(VoteCountingType.values()).map(Enum::name).toList());
        return configuration;
    }
}
