/*
 * Files, updates and lists abuse reports on a poll, on one of its questions or on one of its
 * votes. Each route fixes the target type and target id, then hands over to add, save or list,
 * which hold the shared logic and are public so other resources can reuse them. Reports live in
 * the Store map keyed by report id, and every change is followed by store.save(). Anyone may file
 * a report, while listing reports and changing their status pass auth.pollAdmin first.
 */
package org.chorem.pollen.rest.api.v1;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Report;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;

/** Abuse reports on a poll, a question or a vote; the same code serves the comment reports of CommentApi. */
@Path("/v1/polls/{poll}")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ReportApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    VoteApi votes;

    /**
     * Creates an OPEN report dated now with a fresh id and persists it at once. Only reason and
     * authorName come from the body, so a client cannot set the status, date or target of a
     * report.
     */
    public Report add(Poll poll, Report.TargetType type, String targetId, Report body) {
        if (body == null || body.reason == null || body.reason.isBlank()) {
            throw new BadRequestException("reason required");
        }
        User user = auth.user();
        Report report = new Report();
        report.id = Store.newId();
        report.pollId = poll.id;
        report.targetType = type;
        report.targetId = targetId;
        // A given authorName wins; without one, a connected user's name is used, and a caller with
        // neither leaves it null. Example: body name "Ann" with user "Bob" gives "Ann"; no body
        // name with user "Bob" gives "Bob".
        report.authorName = body.authorName != null || user == null ? body.authorName : user.name;
        report.reason = body.reason;
        report.date = Instant.now();
        report.status = Report.Status.OPEN;
        store.reports().put(report.id, report);
        store.save();
        return report;
    }

    /**
     * Changes only the status of an existing report; every other field stays as it was filed.
     */
    public Report save(Poll poll, Report.TargetType type, String targetId, String reportId, Report body) {
        // The admin check comes first, so a caller it rejects is turned away before any report is
        // looked up.
        auth.pollAdmin(poll);
        Report report = store.reports().get(reportId);
        // A report of another poll, target type or target is treated as absent, so a report id
        // cannot be reached through the wrong route.
        if (report == null || !poll.id.equals(report.pollId) || report.targetType != type || !report.targetId.equals(targetId)) {
            throw new NotFoundException();
        }
        if (body == null || body.status == null) {
            throw new BadRequestException("status required");
        }
        report.status = body.status;
        store.save();
        return report;
    }

    public List<Report> list(Poll poll, Report.TargetType type, String targetId) {
        auth.pollAdmin(poll);
        // Reports of this one target only, oldest first by date; the result is empty when there
        // are none.
        return store.reports().values().stream().filter(r -> poll.id.equals(r.pollId) && r.targetType == type && r.targetId.equals(targetId))
                .sorted(Comparator.comparing(r -> r.date)).toList();
    }

    private static String question(Poll poll, String questionId) {
        return PollApi.question(poll, questionId).id;
    }

    /**
     * VoteApi.vote throws 404 for an unknown vote or a vote of another poll, so reports are only
     * filed on this poll's votes.
     */
    private String vote(Poll poll, UUID voteId) {
        return votes.vote(poll, voteId.toString()).id;
    }

    @POST
    @Path("/reports")
    public Report addReport(@PathParam("poll") Poll poll, Report body) {
        // A poll report targets the poll itself, with the poll id as target id.
        return add(poll, Report.TargetType.POLL, poll.id, body);
    }

    @POST
    @Path("/questions/{questionId}/reports")
    public Report addReport(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId, Report body) {
        return add(poll, Report.TargetType.QUESTION, question(poll, questionId), body);
    }

    @POST
    @Path("/votes/{voteId}/reports")
    public Report addReport(@PathParam("poll") Poll poll, @PathParam("voteId") UUID voteId, Report body) {
        return add(poll, Report.TargetType.VOTE, vote(poll, voteId), body);
    }

    @POST
    @Path("/reports/{reportId}")
    public Report saveReport(@PathParam("poll") Poll poll, @PathParam("reportId") String reportId, Report body) {
        return save(poll, Report.TargetType.POLL, poll.id, reportId, body);
    }

    @POST
    @Path("/questions/{questionId}/reports/{reportId}")
    public Report saveReport(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId,
            @PathParam("reportId") String reportId, Report body) {
        // The question id from the path is used as given; save then compares it with the stored
        // targetId.
        return save(poll, Report.TargetType.QUESTION, questionId, reportId, body);
    }

    @POST
    @Path("/votes/{voteId}/reports/{reportId}")
    public Report saveReport(@PathParam("poll") Poll poll, @PathParam("voteId") UUID voteId,
            @PathParam("reportId") String reportId, Report body) {
        // The UUID goes back to its string form, the form in which vote ids are stored and
        // compared.
        return save(poll, Report.TargetType.VOTE, voteId.toString(), reportId, body);
    }

    @GET
    @Path("/reports")
    public List<Report> getReports(@PathParam("poll") Poll poll) {
        return list(poll, Report.TargetType.POLL, poll.id);
    }

    @GET
    @Path("/questions/{questionId}/reports")
    public List<Report> getReports(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId) {
        return list(poll, Report.TargetType.QUESTION, questionId);
    }

    @GET
    @Path("/votes/{voteId}/reports")
    public List<Report> getReports(@PathParam("poll") Poll poll, @PathParam("voteId") UUID voteId) {
        return list(poll, Report.TargetType.VOTE, voteId.toString());
    }
}
