/*
 * Declares GET /v2/polls, which returns a JSON list of polls and accepts no filter parameter.
 */
package org.chorem.pollen.rest.api.v2.api;

import java.util.List;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Poll;

@Path("/v2/polls")
@Produces(MediaType.APPLICATION_JSON)
public interface PollApi {

    @GET
    List<Poll> getPolls();
}
