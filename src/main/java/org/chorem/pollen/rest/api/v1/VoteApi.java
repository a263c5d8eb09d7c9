/*
 * Creates, reads, edits and deletes the votes of a poll. A new vote passes checkOpen and
 * Counting.check, then takes either the free-poll path, which names the voter, or the restricted
 * path, which ties it to one voter list member through the member token. It is stored with a fresh
 * vote token that is returned only in that response. Reads hide anonymous voters' names from
 * non-admins through shown, and edits and deletes go through own. vote and listOf are public for
 * the other resources.
 */
package org.chorem.pollen.rest.api.v1;

import java.time.Instant;
import java.util.List;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.ClientErrorException;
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
import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.model.Vote;
import org.chorem.pollen.rest.api.model.VoterList;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Counting;
import org.chorem.pollen.rest.api.service.Store;

@Path("/v1/polls/{poll}/votes")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class VoteApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    PollApi polls;

    @Inject
    ObjectMapper mapper;

    /**
     * Looks a vote up by id within this poll; an unknown id and a vote of another poll both give
     * 404.
     */
    public Vote vote(Poll poll, String voteId) {
        Vote vote = store.votes().get(voteId);
        if (vote == null || !poll.id.equals(vote.pollId)) {
            throw new NotFoundException();
        }
        return vote;
    }

    /** 409 when the poll is closed or the date is outside its begin and end dates. */
    private static void checkOpen(Poll poll) {
        Instant now = Instant.now();
        // A null begin or end date leaves that side unbounded. At exactly beginDate or endDate the
        // poll still counts as open, since isBefore and isAfter are strict.
        if (poll.closed || poll.beginDate != null && now.isBefore(poll.beginDate) || poll.endDate != null && now.isAfter(poll.endDate)) {
            throw new ClientErrorException("the poll is not open", Response.Status.CONFLICT);
        }
    }

    /** The voter list of the poll holding the member, or null. */
    public VoterList listOf(Poll poll, String memberId) {
        // If the member id appeared in several lists, only the first match would count.
        return polls.voterLists(poll).stream().filter(l -> l.members.stream().anyMatch(m -> m.id.equals(memberId)))
                .findFirst().orElse(null);
    }

    @POST
    public ObjectNode addVote(@PathParam("poll") Poll poll, Vote body) {
        // Both checks run before anything is built, so a rejected vote leaves the store untouched.
        checkOpen(poll);
        Counting.check(poll, body.choices);
        Vote vote = new Vote();
        vote.id = Store.newId();
        vote.pollId = poll.id;
        // A poll with anonymousVote forces every vote anonymous; the voter can only add anonymity,
        // never remove it.
        vote.anonymous = body.anonymous || poll.anonymousVote;
        vote.voterName = body.voterName;
        vote.choices = body.choices;
        vote.date = Instant.now();
        User user = auth.user();
        // The connected user is recorded even on anonymous votes, which lets own give that user
        // edit rights later.
        vote.userId = user == null ? null : user.id;
        if (poll.pollType == Poll.PollType.FREE) {
            if (vote.voterName == null && user != null) {
                vote.voterName = user.name;
            }
            // A free-poll vote needs a non-blank name unless it is anonymous. The user's name only
            // fills a null name, so a blank name sent by a connected user is still rejected.
            if ((vote.voterName == null || vote.voterName.isBlank()) && !vote.anonymous) {
                throw new BadRequestException("voterName required");
            }
        } else {
            // For non-free polls the caller's permission must be a member token whose member sits
            // in one of this poll's voter lists, else 403.
            String memberId = store.idOfToken("member", auth.permission());
            VoterList list = memberId == null ? null : listOf(poll, memberId);
            if (list == null) {
                throw new ForbiddenException();
            }
            // One vote per member: a second attempt gets 409, and the member must edit the
            // existing vote instead.
            if (polls.votes(poll).stream().anyMatch(v -> memberId.equals(v.memberId))) {
                throw new ClientErrorException("this member has voted", Response.Status.CONFLICT);
            }
            VoterList.Member member = VoterListApi.member(list.members, memberId);
            vote.memberId = memberId;
            // Example: a member of weight 2 in a list of weight 3 gives 6 in a GROUP poll and 2 in
            // any other non-free poll.
            vote.weight = member.weight * (poll.pollType == Poll.PollType.GROUP ? list.weight : 1);
            if (vote.voterName == null) {
                vote.voterName = member.name;
            }
        }
        store.votes().put(vote.id, vote);
        // The token is made after the vote is put and before save, so one save writes both; the
        // token is returned only in this response.
        String token = store.newToken("vote", vote.id);
        store.save();
        return polls.withToken(vote, "voteToken", token);
    }

    @GET
    public List<Vote> getVotes(@PathParam("poll") Poll poll) {
        boolean admin = auth.isPollAdmin(poll);
        // Admins get the stored votes; everyone else gets anonymous votes with the name removed.
        return polls.votes(poll).stream().map(v -> admin ? v : shown(v)).toList();
    }

    /** The vote as others see it: the name of an anonymous voter hidden. */
    private Vote shown(Vote vote) {
        if (!vote.anonymous) {
            return vote;
        }
        // Jackson's convertValue builds a separate Vote, so clearing the name leaves the stored
        // vote intact.
        Vote copy = mapper.convertValue(vote, Vote.class);
        copy.voterName = null;
        return copy;
    }

    @GET
    @Path("/{voteId}")
    public Vote getVote(@PathParam("poll") Poll poll, @PathParam("voteId") String voteId) {
        Vote vote = vote(poll, voteId);
        return auth.isPollAdmin(poll) ? vote : shown(vote);
    }

    /** The vote when asked by its voter (connected user, vote token or member token) or a poll admin, else 403. */
    private Vote own(Poll poll, String voteId) {
        Vote vote = vote(poll, voteId);
        User user = auth.user();
        String permission = auth.permission();
        // The caller passes if any one of four holds: the vote's own user account, the vote token,
        // the token of the vote's member, or poll admin rights.
        if (!(user != null && user.id.equals(vote.userId) || store.hasToken("vote", vote.id, permission)
                || vote.memberId != null && store.hasToken("member", vote.memberId, permission) || auth.isPollAdmin(poll))) {
            throw new ForbiddenException();
        }
        return vote;
    }

    @POST
    @Path("/{voteId}")
    public Vote editVotePost(@PathParam("poll") Poll poll, @PathParam("voteId") String voteId, Vote body) {
        // own runs before checkOpen, so a stranger gets 403 even on a closed poll, while the voter
        // gets 409 once the poll is closed.
        Vote vote = own(poll, voteId);
        checkOpen(poll);
        Counting.check(poll, body.choices);
        vote.choices = body.choices;
        // A null or blank name keeps the current one, so an edit cannot clear the voter's name.
        if (body.voterName != null && !body.voterName.isBlank()) {
            vote.voterName = body.voterName;
        }
        // The flag is recomputed from the body, so sending it false makes the vote public again
        // unless the poll forces anonymity.
        vote.anonymous = body.anonymous || poll.anonymousVote;
        store.save();
        return vote;
    }

    @PUT
    @Path("/{voteId}")
    public Vote editVotePut(@PathParam("poll") Poll poll, @PathParam("voteId") String voteId, Vote body) {
        return editVotePost(poll, voteId, body);
    }

    @DELETE
    @Path("/{voteId}")
    public void deleteVote(@PathParam("poll") Poll poll, @PathParam("voteId") String voteId) {
        // No open check here: a vote can be deleted even after the poll closes.
        Vote vote = own(poll, voteId);
        store.votes().remove(vote.id);
        // The vote token entry kept under "vote:" plus the id is dropped along with the vote.
        store.secrets().remove("vote:" + vote.id);
        store.save();
    }
}
