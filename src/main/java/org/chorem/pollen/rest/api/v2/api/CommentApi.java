/*
 * Declares the v2 comment routes nested under one poll at /v2/polls/{poll}/comments, with JSON in
 * and out. JAX-RS converts the {poll} segment to a Poll for every method, so each method repeats
 * @PathParam("poll"). POST and GET act on the whole collection, while PUT and DELETE add
 * /{commentId} to target one comment.
 */
package org.chorem.pollen.rest.api.v2.api;

import java.util.List;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Comment;
import org.chorem.pollen.rest.api.model.Poll;

@Path("/v2/polls/{poll}/comments")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public interface CommentApi {

    @POST
    Comment createPollComment(@PathParam("poll") Poll poll, Comment comment);

    @GET
    List<Comment> getPollComments(@PathParam("poll") Poll poll);

    @PUT
    @Path("/{commentId}")
    Comment updatePollComment(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId, Comment comment);

    @DELETE
    @Path("/{commentId}")
    void deletePollComment(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId);
}
