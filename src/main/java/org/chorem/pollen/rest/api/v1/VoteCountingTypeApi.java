/*
 * Describes the vote counting types as maps of id, name and description, either all of them or one
 * chosen by its enum name.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.VoteCountingType;

@Path("/v1/voteCountingTypes")
@Produces(MediaType.APPLICATION_JSON)
public class VoteCountingTypeApi {

    private static Map<String, String> describe(VoteCountingType type) {
        // Map.of rejects null values, so a type without a label or description fails here.
        return Map.of("id", type.name(), "name", type.label, "description", type.description);
    }

    @GET
    public List<Map<String, String>> getVoteCountingTypes() {
        return Arrays.stream(VoteCountingType.values()).map(VoteCountingTypeApi::describe).toList();
    }

    @GET
    @Path("/{id}")
    public Map<String, String> getVoteCountingType(@PathParam("id") String id) {
        // Matches the exact, case-sensitive constant name; any other id gives 404.
        return Arrays.stream(VoteCountingType.values()).filter(t -> t.name().equals(id)).findFirst()
                .map(VoteCountingTypeApi::describe).orElseThrow(NotFoundException::new);
    }
}
