/*
 * Implements the v2 poll comment routes by forwarding create, list, update and delete to the
 * injected v1 CommentApi. Every call passes null as the second argument and returns the v1 result
 * unchanged. PollTest shows the v2 list holds the same poll comments as v1 /comments and leaves
 * out question comments.
 */
package org.chorem.pollen.rest.api.v2;

import java.util.List;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.model.Comment;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.v2.api.CommentApi;

public class CommentResource implements CommentApi {

    @Inject
    org.chorem.pollen.rest.api.v1.CommentApi v1;

    @Override
    public Comment createPollComment(Poll poll, Comment comment) {
        return v1.add(poll, null, comment);
    }

    @Override
    public List<Comment> getPollComments(Poll poll) {
        return v1.list(poll, null);
    }

    @Override
    public Comment updatePollComment(Poll poll, String commentId, Comment comment) {
        return v1.edit(poll, null, commentId, comment);
    }

    @Override
    public void deletePollComment(Poll poll, String commentId) {
        v1.delete(poll, null, commentId);
    }
}
