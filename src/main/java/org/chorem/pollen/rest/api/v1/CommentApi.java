/*
 * Serves comments on a poll, or on one of its questions, together with the reports filed against
 * them. Every endpoint funnels into add, list, get, edit or delete, where a null questionId means
 * a poll-level comment. Comments and reports live in the Store's maps and each change ends with
 * store.save. get enforces that a comment belongs to the requested poll and scope. own adds an
 * author-or-admin check on top of it for edits and deletes.
 */
package org.chorem.pollen.rest.api.v1;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Comment;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Report;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;

/** Comments on a poll (questionId null) or on one of its questions, and their reports. */
@Path("/v1/polls/{poll}")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class CommentApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    ReportApi reports;

    /**
     * Rejects a missing body, a missing text or a text made only of whitespace with 400.
     */
    private static void checkText(Comment body) {
        if (body == null || body.text == null || body.text.isBlank()) {
            throw new BadRequestException("text required");
        }
    }

    /**
     * The question lookup runs before the commentsAllowed check, and both run before the text is
     * checked.
     */
    public Comment add(Poll poll, String questionId, Comment body) {
        if (questionId != null) {
            // Called only for its lookup; the returned question is not used.
            PollApi.question(poll, questionId);
        }
        if (!poll.commentsAllowed) {
            throw new ForbiddenException();
        }
        checkText(body);
        // A caller who is not connected may comment; the comment then has no authorId.
        User user = auth.user();
        Comment comment = new Comment();
        comment.id = Store.newId();
        comment.pollId = poll.id;
        comment.questionId = questionId;
        comment.authorId = user == null ? null : user.id;
        // The body's name wins when given; otherwise a connected user's name is used. Example:
        // user Ann with no name in the body gives "Ann", a body name "Bob" gives "Bob", and an
        // anonymous caller with no name gives null.
        comment.authorName = body.authorName != null || user == null ? body.authorName : user.name;
        comment.text = body.text;
        // The server sets the date, and list sorts on it, so a client cannot reorder comments.
        comment.date = Instant.now();
        store.comments().put(comment.id, comment);
        store.save();
        return comment;
    }

    public List<Comment> list(Poll poll, String questionId) {
        // Objects.equals keeps the two scopes apart: a null questionId matches only poll-level
        // comments, never question comments. The results are sorted oldest first.
        return store.comments().values().stream().filter(c -> poll.id.equals(c.pollId) && Objects.equals(questionId, c.questionId))
                .sorted(Comparator.comparing(c -> c.date)).toList();
    }

    public Comment get(Poll poll, String questionId, String commentId) {
        Comment comment = store.comments().get(commentId);
        // A comment found by id but belonging to another poll or scope is answered with 404 as if
        // absent, so a question comment cannot be read through the poll-level path.
        if (comment == null || !poll.id.equals(comment.pollId) || !Objects.equals(questionId, comment.questionId)) {
            throw new NotFoundException();
        }
        return comment;
    }

    /** The comment when asked by its author (connected user) or a poll admin, else 403. */
    private Comment own(Poll poll, String questionId, String commentId) {
        Comment comment = get(poll, questionId, commentId);
        User user = auth.user();
        // Comments with no authorId can only pass through the poll-admin branch, because
        // user.id.equals(null) is false.
        if (!(user != null && user.id.equals(comment.authorId) || auth.isPollAdmin(poll))) {
            throw new ForbiddenException();
        }
        return comment;
    }

    public Comment edit(Poll poll, String questionId, String commentId, Comment body) {
        Comment comment = own(poll, questionId, commentId);
        // Permission is checked before the text, so an unauthorised caller gets 403 even with an
        // empty body.
        checkText(body);
        comment.text = body.text;
        // A missing authorName leaves the current name as it is, rather than clearing it.
        if (body.authorName != null) {
            comment.authorName = body.authorName;
        }
        store.save();
        return comment;
    }

    public void delete(Poll poll, String questionId, String commentId) {
        // own raises 404 or 403 before anything is removed.
        store.comments().remove(own(poll, questionId, commentId).id);
        // Reports pointing at this comment are dropped in the same save, whatever their target
        // type, so none are left referring to a deleted comment.
        store.reports().values().removeIf(r -> commentId.equals(r.targetId));
        store.save();
    }

    /**
     * Picks the report target type from the scope: poll-level comments are COMMENT and question
     * comments are QUESTION_COMMENT.
     */
    private static Report.TargetType type(String questionId) {
        return questionId == null ? Report.TargetType.COMMENT : Report.TargetType.QUESTION_COMMENT;
    }

    @POST
    @Path("/comments")
    public Comment addComment(@PathParam("poll") Poll poll, Comment body) {
        return add(poll, null, body);
    }

    @POST
    @Path("/questions/{questionId}/comments")
    public Comment addQuestionComment(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId, Comment body) {
        return add(poll, questionId, body);
    }

    @GET
    @Path("/comments")
    public List<Comment> getComments(@PathParam("poll") Poll poll) {
        return list(poll, null);
    }

    @GET
    @Path("/questions/{questionId}/comments")
    public List<Comment> getQuestionComments(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId) {
        // Looks up the question before listing, unlike getQuestionComment, which relies only on
        // the scope check in get.
        PollApi.question(poll, questionId);
        return list(poll, questionId);
    }

    @GET
    @Path("/comments/{commentId}")
    public Comment getComment(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId) {
        return get(poll, null, commentId);
    }

    @GET
    @Path("/questions/{questionId}/comments/{commentId}")
    public Comment getQuestionComment(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId) {
        return get(poll, questionId, commentId);
    }

    @POST
    @Path("/comments/{commentId}")
    public Comment editCommentPost(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId, Comment body) {
        return edit(poll, null, commentId, body);
    }

    @PUT
    @Path("/comments/{commentId}")
    public Comment editCommentPut(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId, Comment body) {
        return edit(poll, null, commentId, body);
    }

    @POST
    @Path("/questions/{questionId}/comments/{commentId}")
    public Comment editQuestionCommentPost(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId, Comment body) {
        return edit(poll, questionId, commentId, body);
    }

    @PUT
    @Path("/questions/{questionId}/comments/{commentId}")
    public Comment editQuestionCommentPut(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId, Comment body) {
        return edit(poll, questionId, commentId, body);
    }

    @DELETE
    @Path("/comments/{commentId}")
    public void deleteComment(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId) {
        delete(poll, null, commentId);
    }

    @DELETE
    @Path("/questions/{questionId}/comments/{commentId}")
    public void deleteQuestionComment(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId) {
        delete(poll, questionId, commentId);
    }

    @POST
    @Path("/comments/{commentId}/reports")
    public Report addReport(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId, Report body) {
        // get makes sure the comment exists in this poll and scope before a report is attached to
        // its id.
        return reports.add(poll, type(null), get(poll, null, commentId).id, body);
    }

    @POST
    @Path("/questions/{questionId}/comments/{commentId}/reports")
    public Report addQuestionReport(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId, Report body) {
        return reports.add(poll, type(questionId), get(poll, questionId, commentId).id, body);
    }

    @POST
    @Path("/comments/{commentId}/reports/{reportId}")
    public Report saveReport(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId,
            @PathParam("reportId") String reportId, Report body) {
        // Unlike add and list, the comment is not fetched here; the path id goes straight to
        // reports.save.
        return reports.save(poll, type(null), commentId, reportId, body);
    }

    @POST
    @Path("/questions/{questionId}/comments/{commentId}/reports/{reportId}")
    public Report saveQuestionReport(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId, @PathParam("reportId") String reportId, Report body) {
        return reports.save(poll, type(questionId), commentId, reportId, body);
    }

    @GET
    @Path("/comments/{commentId}/reports")
    public List<Report> getReports(@PathParam("poll") Poll poll, @PathParam("commentId") String commentId) {
        // Listing reports first resolves the comment, so an unknown or out-of-scope comment gives
        // 404 rather than an empty list.
        return reports.list(poll, type(null), get(poll, null, commentId).id);
    }

    @GET
    @Path("/questions/{questionId}/comments/{commentId}/reports")
    public List<Report> getQuestionReports(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("commentId") String commentId) {
        return reports.list(poll, type(questionId), get(poll, questionId, commentId).id);
    }
}
