/*
 * Computes the results of one question, either over all votes of the poll or over the votes of one
 * voter list's members, by handing the question and the selected votes to Counting.count. Both
 * routes go through visible, which hides results from non-admins unless the poll makes them
 * public.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.Set;
import java.util.stream.Collectors;

import jakarta.inject.Inject;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Result;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Counting;

@Path("/v1/polls/{poll}/questions/{questionId}/results")
@Produces(MediaType.APPLICATION_JSON)
public class VoteCountingApi {

    @Inject
    Auth auth;

    @Inject
    PollApi polls;

    private Poll.Question visible(Poll poll, String questionId) {
        // Private results are refused before the question lookup, so a non-admin cannot tell
        // whether the question exists.
        if (!poll.resultsPublic && !auth.isPollAdmin(poll)) {
            throw new ForbiddenException();
        }
        return PollApi.question(poll, questionId);
    }

    @GET
    public Result getMainResult(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId) {
        return Counting.count(visible(poll, questionId), polls.votes(poll));
    }

    @GET
    @Path("/{voterListId}")
    public Result getGroupResult(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("voterListId") String voterListId) {
        Poll.Question question = visible(poll, questionId);
        // Votes whose memberId is not among this list's member ids, including free votes that have
        // no member id, are left out of the count.
        Set<String> members = polls.voterList(poll, voterListId).members.stream().map(m -> m.id).collect(Collectors.toSet());
        return Counting.count(question, polls.votes(poll).stream().filter(v -> members.contains(v.memberId)).toList());
    }
}
