/*
 * Serves the choices of one question in a poll as JSON resources. Reads resolve the question and
 * choice with PollApi.question and PollApi.choice. Edits and deletes first pass the poll through
 * auth.pollAdmin. Every change mutates the in-memory poll objects and then calls store.save once,
 * so the save must come after the mutation.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.List;
import java.util.Set;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;

@Path("/v1/polls/{poll}/questions/{questionId}/choices")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ChoiceApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    PollApi polls;

    @GET
    public List<Poll.Choice> getChoices(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId) {
        // Returns the question's own list object, not a copy made here.
        return PollApi.question(poll, questionId).choices;
    }

    @GET
    @Path("/{choiceId}")
    public Poll.Choice getChoice(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("choiceId") String choiceId) {
        return PollApi.choice(PollApi.question(poll, questionId), choiceId);
    }

    @POST
    @Path("/{choiceId}")
    public Poll.Choice editChoicePost(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("choiceId") String choiceId, Poll.Choice body) {
        // Order of checks: admin rights, then the question and choice lookups, then the body
        // check. A bad body is only looked at once the caller and the target have passed.
        Poll.Choice choice = PollApi.choice(PollApi.question(auth.pollAdmin(poll), questionId), choiceId);
        PollApi.checkChoice(body);
        // Only value, type and description are taken from the body, so the choice keeps the id
        // given in the path even if the body carries another.
        choice.choiceValue = body.choiceValue;
        choice.choiceType = body.choiceType;
        choice.description = body.description;
        store.save();
        return choice;
    }

    @PUT
    @Path("/{choiceId}")
    public Poll.Choice editChoicePut(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("choiceId") String choiceId, Poll.Choice body) {
        // PUT and POST share one implementation and behave the same.
        return editChoicePost(poll, questionId, choiceId, body);
    }

    @DELETE
    @Path("/{choiceId}")
    public void deleteChoice(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("choiceId") String choiceId) {
        Poll.Question question = PollApi.question(auth.pollAdmin(poll), questionId);
        // Removes the exact choice object returned by the lookup, so an unknown choiceId is
        // handled by PollApi.choice before any removal.
        question.choices.remove(PollApi.choice(question, choiceId));
        // Stored values tied to the removed choice id are dropped before the single save, so both
        // changes are persisted together.
        polls.dropValues(poll, Set.of(choiceId));
        store.save();
    }
}
