/*
 * Manages a poll's voter lists and their members, and mails members their invitations. Every route
 * first passes auth.pollAdmin, directly or through list. Each member gets a token when created;
 * the entry under "member:" plus its id is the permission mailed in the invitation, and it is
 * removed with the member or its list. saveVoters replaces all lists at once, keeping known
 * members and their tokens, while the other routes change one list or one member; every change
 * ends with store.save().
 */
package org.chorem.pollen.rest.api.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.model.FavoriteList;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.model.VoterList;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Mailer;
import org.chorem.pollen.rest.api.service.Store;

/** The voter lists of a poll and their members; all routes are for the poll admin. */
@Path("/v1/polls/{poll}/voterLists")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class VoterListApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    Mailer mailer;

    @Inject
    PollApi polls;

    @Inject
    FavoriteListApi favoriteLists;

    private VoterList list(Poll poll, String voterListId) {
        // Checks admin rights, then fetches the list through PollApi.voterList with the poll that
        // pollAdmin returns.
        return polls.voterList(auth.pollAdmin(poll), voterListId);
    }

    /** The member of that id among the members of a voter list or a favorite list, or 404. */
    public static VoterList.Member member(List<VoterList.Member> members, String memberId) {
        return members.stream().filter(m -> m.id.equals(memberId)).findFirst().orElseThrow(NotFoundException::new);
    }

    static void checkName(String name) {
        if (name == null || name.isBlank()) {
            throw new BadRequestException("name required");
        }
    }

    /** Gives the member a new address, to be invited again; nothing when it is the same. */
    private static void setEmail(VoterList.Member member, String email) {
        // Objects.equals treats two nulls as equal, so sending no address for a member without one
        // keeps its invitation state.
        if (!Objects.equals(email, member.email)) {
            member.email = email;
            member.invitationSent = false;
            member.invalidEmail = false;
        }
    }

    /** A new member with its own vote token. */
    private VoterList.Member newMember(VoterList.Member body) {
        checkName(body.name);
        VoterList.Member member = new VoterList.Member();
        member.id = Store.newId();
        member.name = body.name;
        member.email = body.email;
        member.weight = body.weight;
        store.newToken("member", member.id);
        return member;
    }

    @PUT
    public List<VoterList> saveVoters(@PathParam("poll") Poll poll, List<VoterList> lists) {
        // Replaces every voter list of the poll with the body: lists and members sent with a known
        // id are kept, the others are created, and anything not sent is removed.
        auth.pollAdmin(poll);
        Map<String, VoterList> old = polls.voterLists(poll).stream().collect(Collectors.toMap(l -> l.id, Function.identity()));
        Map<String, VoterList.Member> oldMembers = old.values().stream().flatMap(l -> l.members.stream())
                .collect(Collectors.toMap(m -> m.id, Function.identity()));
        // All names are checked before anything changes, so a 400 leaves the lists and members as
        // they were.
        lists.forEach(l -> {
            checkName(l.name);
            l.members.forEach(m -> checkName(m.name));
        });
        List<VoterList> saved = new ArrayList<>();
        for (VoterList body : lists) {
            VoterList list = new VoterList();
            // An id is kept only if it is one of this poll's current lists; any other id,
            // including one of another poll, is replaced by a new id.
            list.id = body.id != null && old.containsKey(body.id) ? body.id : Store.newId();
            list.pollId = poll.id;
            list.name = body.name;
            list.weight = body.weight;
            for (VoterList.Member m : body.members) {
                // remove rather than get, so a member id sent twice is reused once, and the second
                // copy becomes a new member with a new token.
                VoterList.Member kept = m.id == null ? null : oldMembers.remove(m.id);
                if (kept != null) {
                    kept.name = m.name;
                    setEmail(kept, m.email);
                    kept.weight = m.weight;
                }
                // Example: old list A holds m1 and m2, and the body sends A with m1 plus a member
                // without id. m1 is updated in place and keeps its token, a new member is created,
                // and m2 stays in oldMembers.
                list.members.add(kept != null ? kept : newMember(m));
            }
            saved.add(list);
        }
        // Members that were not sent lose their token entries.
        oldMembers.keySet().forEach(id -> store.secrets().remove("member:" + id));
        // All old lists are dropped before the rebuilt ones are put, so a reused id ends up
        // holding the rebuilt list.
        old.keySet().forEach(store.voterLists()::remove);
        saved.forEach(l -> store.voterLists().put(l.id, l));
        store.save();
        return saved;
    }

    @GET
    public List<VoterList> getVoterLists(@PathParam("poll") Poll poll) {
        return polls.voterLists(auth.pollAdmin(poll));
    }

    @GET
    @Path("/{voterListId}")
    public VoterList getVoterList(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        return list(poll, voterListId);
    }

    @POST
    @Path("/{voterListId}")
    public VoterList editVoterListPost(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId, VoterList body) {
        VoterList list = list(poll, voterListId);
        // Only name and weight change here; members are edited through the member routes.
        checkName(body.name);
        list.name = body.name;
        list.weight = body.weight;
        store.save();
        return list;
    }

    @PUT
    @Path("/{voterListId}")
    public VoterList editVoterListPut(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId, VoterList body) {
        return editVoterListPost(poll, voterListId, body);
    }

    @DELETE
    @Path("/{voterListId}")
    public void deleteVoterList(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        VoterList list = list(poll, voterListId);
        // The members' token entries go with the list.
        list.members.forEach(m -> store.secrets().remove("member:" + m.id));
        store.voterLists().remove(list.id);
        store.save();
    }

    @GET
    @Path("/members")
    public List<VoterList.Member> getMembers(@PathParam("poll") Poll poll) {
        return polls.voterLists(auth.pollAdmin(poll)).stream().flatMap(l -> l.members.stream()).toList();
    }

    @GET
    @Path("/{voterListId}/members")
    public List<VoterList.Member> getMembers(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        return list(poll, voterListId).members;
    }

    @POST
    @Path("/{voterListId}/members")
    public VoterList.Member addMember(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId, VoterList.Member body) {
        VoterList list = list(poll, voterListId);
        VoterList.Member member = newMember(body);
        list.members.add(member);
        store.save();
        return member;
    }

    @GET
    @Path("/{voterListId}/members/{memberId}")
    public VoterList.Member getMember(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId) {
        return member(list(poll, voterListId).members, memberId);
    }

    @POST
    @Path("/{voterListId}/members/{memberId}")
    public VoterList.Member editMemberPost(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId, VoterList.Member body) {
        VoterList.Member member = member(list(poll, voterListId).members, memberId);
        checkName(body.name);
        member.name = body.name;
        // A missing email leaves the address unchanged; a different one resets the invitation
        // flags through setEmail.
        if (body.email != null) {
            setEmail(member, body.email);
        }
        member.weight = body.weight;
        store.save();
        return member;
    }

    @PUT
    @Path("/{voterListId}/members/{memberId}")
    public VoterList.Member editMemberPut(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId, VoterList.Member body) {
        return editMemberPost(poll, voterListId, memberId, body);
    }

    @DELETE
    @Path("/{voterListId}/members/{memberId}")
    public void deleteMember(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId) {
        VoterList list = list(poll, voterListId);
        // member throws 404 first, so nothing is removed for an unknown member id.
        list.members.remove(member(list.members, memberId));
        store.secrets().remove("member:" + memberId);
        store.save();
    }

    /** Mails the member the vote link with its own token, unless already invited and not asked again. */
    private void invite(Poll poll, VoterList.Member member, boolean again) {
        // Example: with invitationSent true and again false the method returns at once; the resend
        // routes pass again true and mail anyway.
        if (member.invitationSent && !again) {
            return;
        }
        // A member without an address is never mailed and ends up marked invalidEmail. The link
        // carries the member's own token as its permission parameter.
        boolean sent = member.email != null && mailer.send(member.email, "You are invited to vote: " + poll.title,
                "Hello " + member.name + ",\n\nyou are invited to vote in the poll \"" + poll.title + "\":\n"
                        + mailer.url() + "/v1/polls/" + poll.id + "?permission=" + store.secrets().get("member:" + member.id) + "\n");
        // A failed send also clears invitationSent, so a later send without again tries that
        // member once more.
        member.invitationSent = sent;
        member.invalidEmail = !sent;
    }

    private List<VoterList.Member> invite(Poll poll, VoterList list, boolean again) {
        // Every member is tried, then one save records all the flags.
        list.members.forEach(m -> invite(poll, m, again));
        store.save();
        return list.members;
    }

    private VoterList.Member invite(Poll poll, VoterList list, String memberId, boolean again) {
        VoterList.Member member = member(list.members, memberId);
        invite(poll, member, again);
        store.save();
        return member;
    }

    @GET
    @Path("/{voterListId}/sendInvitation")
    public List<VoterList.Member> sendInvitationVoterList(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        return invite(poll, list(poll, voterListId), false);
    }

    @GET
    @Path("/{voterListId}/resendInvitation")
    public List<VoterList.Member> resendInvitationVoterList(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        return invite(poll, list(poll, voterListId), true);
    }

    @GET
    @Path("/{voterListId}/members/{memberId}/sendInvitation")
    public VoterList.Member sendInvitationMember(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId) {
        return invite(poll, list(poll, voterListId), memberId, false);
    }

    @GET
    @Path("/{voterListId}/members/{memberId}/resendInvitation")
    public VoterList.Member resendInvitationMember(@PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId,
            @PathParam("memberId") String memberId) {
        return invite(poll, list(poll, voterListId), memberId, true);
    }

    @GET
    @Path("/exportFavoriteLists")
    public List<FavoriteList> exportFavoriteLists(@PathParam("poll") Poll poll) {
        // Requires a connected user, who owns the favorite lists made here. Each voter list
        // becomes one favorite list with its name and members, and all are saved together.
        User user = auth.require();
        return favoriteLists.saveAll(polls.voterLists(auth.pollAdmin(poll)).stream()
                .map(l -> favoriteLists.newList(user, l.name, l.members)).toList());
    }
}
