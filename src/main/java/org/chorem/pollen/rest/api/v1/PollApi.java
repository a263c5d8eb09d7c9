/*
 * Manages polls kept in the shared Store: creating, editing, cloning, closing and deleting them,
 * adding choices, and exporting votes as CSV or an RSS feed. Polls, votes, voter lists and
 * comments live in separate Store maps linked by pollId, so ofPoll, votes and voterLists scan
 * those maps on each request. Changing endpoints call auth.pollAdmin before touching anything and
 * end with store.save. Creation and cloning share created, which assigns the id, stores an admin
 * token and returns the poll JSON with that token added.
 */
package org.chorem.pollen.rest.api.v1;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.model.Vote;
import org.chorem.pollen.rest.api.model.VoterList;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Mailer;
import org.chorem.pollen.rest.api.service.Store;

@Path("/v1/polls")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PollApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    Mailer mailer;

    @Inject
    ObjectMapper mapper;

    /** The entity's JSON with a token that only this answer carries. */
    public ObjectNode withToken(Object entity, String name, String token) {
        // An existing field with the same name is overwritten by the token.
        return mapper.<ObjectNode>valueToTree(entity).put(name, token);
    }

    public static Poll.Question question(Poll poll, String questionId) {
        // Linear search by id that throws 404 rather than returning null, so callers can chain on
        // the result.
        return poll.questions.stream().filter(q -> q.id.equals(questionId)).findFirst().orElseThrow(NotFoundException::new);
    }

    public static Poll.Choice choice(Poll.Question question, String choiceId) {
        return question.choices.stream().filter(c -> c.id.equals(choiceId)).findFirst().orElseThrow(NotFoundException::new);
    }

    /**
     * Scans every value of the map and keeps those whose pollId, read through the given accessor,
     * equals the poll's id.
     */
    public <T> Stream<T> ofPoll(Map<String, T> map, Poll poll, Function<T, String> pollId) {
        return map.values().stream().filter(o -> poll.id.equals(pollId.apply(o)));
    }

    public List<Vote> votes(Poll poll) {
        // Sorted oldest first by vote date, so CSV rows come out in voting order.
        return ofPoll(store.votes(), poll, v -> v.pollId).sorted(Comparator.comparing(v -> v.date)).toList();
    }

    public List<VoterList> voterLists(Poll poll) {
        return ofPoll(store.voterLists(), poll, l -> l.pollId).toList();
    }

    /** The voter list of that id in the poll, or 404. */
    public VoterList voterList(Poll poll, String voterListId) {
        VoterList list = store.voterLists().get(voterListId);
        // A list that exists but belongs to another poll is reported as absent, so an id from one
        // poll can't reach another poll's list.
        if (list == null || !poll.id.equals(list.pollId)) {
            throw new NotFoundException();
        }
        return list;
    }

    /** Removes the values of the given choices from the votes of the poll. */
    public void dropValues(Poll poll, Set<String> choiceIds) {
        // Changes the vote objects in place; callers must save the store afterwards.
        ofPoll(store.votes(), poll, v -> v.pollId).forEach(v -> v.choices.removeIf(c -> choiceIds.contains(c.choiceId)));
    }

    private static void checkTitle(String title) {
        if (title == null || title.isBlank()) {
            throw new BadRequestException("title required");
        }
    }

    static void checkChoice(Poll.Choice choice) {
        if (choice == null || choice.choiceValue == null || choice.choiceValue.isBlank()) {
            throw new BadRequestException("choiceValue required");
        }
    }

    public static Poll.Choice newChoice(Poll.Choice choice) {
        checkChoice(choice);
        // Any id sent by the client is overwritten with a fresh one.
        choice.id = Store.newId();
        return choice;
    }

    private static Poll.Question newQuestion(Poll.Question question) {
        // Checks the title, then gives the question and each of its choices a fresh id; a bad
        // choice throws 400 partway through.
        checkTitle(question.title);
        question.id = Store.newId();
        question.choices.forEach(PollApi::newChoice);
        return question;
    }

    private void setCreator(Poll poll, User user) {
        poll.creatorId = user.id;
        poll.creatorName = user.name;
        poll.creatorEmail = user.defaultEmailAddress;
    }

    private ObjectNode created(Poll poll) {
        // Id, creation date and closed state are set here whatever the client sent.
        poll.id = Store.newId();
        poll.createDate = Instant.now();
        poll.closed = false;
        store.polls().put(poll.id, poll);
        // The admin token is created before saving so it is persisted along with the poll.
        String token = store.newToken("admin", poll.id);
        store.save();
        // The mail is best effort: the result of send is ignored, and the poll stays created if it
        // fails.
        if (poll.creatorEmail != null) {
            mailer.send(poll.creatorEmail, "Your poll " + poll.title, "Hello " + (poll.creatorName == null ? "" : poll.creatorName)
                    + ",\n\nyour poll is created. Manage it with this link, keep it secret:\n"
                    + mailer.url() + "/v1/polls/" + poll.id + "?permission=" + token + "\n");
        }
        // The admin token reaches the client only in this JSON and in the mail.
        return withToken(poll, "adminToken", token);
    }

    @POST
    public ObjectNode createPoll(Poll poll) {
        checkTitle(poll.title);
        // Every submitted question and choice gets a new id, so client ids are never kept on
        // creation.
        poll.questions.forEach(PollApi::newQuestion);
        User user = auth.user();
        if (user != null) {
            // For a logged-in creator, id, name and default address come from the account and
            // replace whatever the body held.
            setCreator(poll, user);
        } else {
            // An anonymous creator can't claim an account id; a given email is checked and
            // trimmed, and a malformed one gives 400.
            poll.creatorId = null;
            if (poll.creatorEmail != null) {
                poll.creatorEmail = PollenUserApi.checkEmail(poll.creatorEmail);
            }
        }
        return created(poll);
    }

    @GET
    public List<Poll> getPolls(@QueryParam("filter") @DefaultValue("CREATED") String filter) {
        User user = auth.require();
        // An email counts as the user's only when Store.validatedAddress returns non-null for it.
        Predicate<String> mine = email -> email != null && Store.validatedAddress(user, email) != null;
        // Unknown filter values give 400; CREATED is the default when the parameter is absent.
        Predicate<Poll> test = switch (filter) {
            case "CREATED" -> p -> user.id.equals(p.creatorId);
            // INVITED matches when some member of some voter list of the poll has an email that
            // passes mine.
            case "INVITED" -> p -> voterLists(p).stream().anyMatch(l -> l.members.stream().anyMatch(m -> mine.test(m.email)));
            case "PARTICIPATED" -> p -> votes(p).stream().anyMatch(v -> user.id.equals(v.userId));
            default -> throw new BadRequestException("filter: CREATED, INVITED or PARTICIPATED");
        };
        // Scans all polls in the store and orders the matches by creation date, oldest first.
        return store.polls().values().stream().filter(test).sorted(Comparator.comparing(p -> p.createDate)).toList();
    }

    @GET
    @Path("/{poll}")
    public Poll getPoll(@PathParam("poll") Poll poll) {
        return poll;
    }

    @POST
    @Path("/{poll}")
    public Poll editPollPost(@PathParam("poll") Poll poll, Poll body) {
        // The admin check happens before any part of the body is read or applied.
        auth.pollAdmin(poll);
        checkTitle(body.title);
        List<Poll.Question> questions = new ArrayList<>();
        // Questions without an id are created with fresh ids; a question with an id must already
        // belong to this poll, otherwise the request fails with 404.
        for (Poll.Question q : body.questions) {
            questions.add(q.id == null ? newQuestion(q) : question(poll, q.id));
            // Titles of existing questions are checked here; new ones were already checked in
            // newQuestion.
            checkTitle(q.title);
        }
        // Both lists are index-aligned, so body question i updates kept question i. Only these
        // four fields are copied; choices of existing questions stay as stored, so choices sent
        // for them are ignored.
        for (int i = 0; i < questions.size(); i++) {
            Poll.Question kept = questions.get(i);
            Poll.Question q = body.questions.get(i);
            kept.title = q.title;
            kept.description = q.description;
            kept.voteCountingType = q.voteCountingType;
            kept.maxChoices = q.maxChoices;
        }
        // Choice ids of questions left out of the new list are collected so their values can be
        // removed from votes before the question list is replaced.
        Set<String> removed = poll.questions.stream().filter(q -> !questions.contains(q))
                .flatMap(q -> q.choices.stream()).map(c -> c.id).collect(Collectors.toSet());
        dropValues(poll, removed);
        // Poll fields take the body's values, whatever they are, including absent ones.
        poll.questions = questions;
        poll.title = body.title;
        poll.description = body.description;
        poll.beginDate = body.beginDate;
        poll.endDate = body.endDate;
        poll.pollType = body.pollType;
        poll.commentsAllowed = body.commentsAllowed;
        poll.anonymousVote = body.anonymousVote;
        poll.resultsPublic = body.resultsPublic;
        store.save();
        return poll;
    }

    @PUT
    @Path("/{poll}")
    public Poll editPollPut(@PathParam("poll") Poll poll, Poll body) {
        // PUT behaves exactly like POST.
        return editPollPost(poll, body);
    }

    @DELETE
    @Path("/{poll}")
    public void deletePoll(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll);
        store.polls().remove(poll.id);
        // Secret keys are gathered before votes and voter lists are removed, because they are
        // built from those records' ids: vote:voteId, member:memberId and admin:pollId.
        Set<String> ids = Stream.of(ofPoll(store.votes(), poll, v -> v.pollId).map(v -> "vote:" + v.id),
                ofPoll(store.voterLists(), poll, l -> l.pollId).flatMap(l -> l.members.stream()).map(m -> "member:" + m.id),
                Stream.of("admin:" + poll.id)).flatMap(s -> s).collect(Collectors.toSet());
        store.secrets().keySet().removeAll(ids);
        // Every other record tied to the poll by pollId goes too: votes, voter lists, comments and
        // reports.
        store.votes().values().removeIf(v -> poll.id.equals(v.pollId));
        store.voterLists().values().removeIf(l -> poll.id.equals(l.pollId));
        store.comments().values().removeIf(c -> poll.id.equals(c.pollId));
        store.reports().values().removeIf(r -> poll.id.equals(r.pollId));
        store.save();
    }

    @POST
    @Path("/{poll}/clone")
    public ObjectNode clonePoll(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll);
        // convertValue round-trips the poll through Jackson, giving a separate copy whose
        // questions and choices can be changed without touching the original.
        Poll copy = mapper.convertValue(poll, Poll.class);
        // Questions and choices get new ids; votes are not copied, so no stored vote refers to the
        // copy's choice ids.
        copy.questions.forEach(q -> {
            q.id = Store.newId();
            q.choices.forEach(c -> c.id = Store.newId());
        });
        User user = auth.user();
        // Without a logged-in user the copy keeps the original creator fields, and created mails
        // that creator.
        if (user != null) {
            setCreator(copy, user);
        }
        // created assigns and saves the copy's id, so the copied voter lists below can point at
        // copy.id.
        ObjectNode created = created(copy);
        for (VoterList list : voterLists(poll)) {
            VoterList listCopy = mapper.convertValue(list, VoterList.class);
            listCopy.id = Store.newId();
            listCopy.pollId = copy.id;
            // Each copied member gets a new id and a new member token, and its invitation and
            // invalid-email flags are reset so the copy starts with nothing sent.
            listCopy.members.forEach(m -> {
                m.id = Store.newId();
                m.invitationSent = false;
                m.invalidEmail = false;
                store.newToken("member", m.id);
            });
            store.voterLists().put(listCopy.id, listCopy);
        }
        // Saved again because created saved before the copied lists and member tokens existed.
        store.save();
        return created;
    }

    @PUT
    @Path("/{poll}/assign")
    public Poll assignPoll(@PathParam("poll") Poll poll) {
        User user = auth.require();
        // Requires a logged-in user, then the admin check; the poll that pollAdmin returns gets
        // that user as creator.
        setCreator(auth.pollAdmin(poll), user);
        store.save();
        return poll;
    }

    @PUT
    @Path("/{poll}/close")
    public Poll closePoll(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll).closed = true;
        store.save();
        return poll;
    }

    @PUT
    @Path("/{poll}/reopen")
    public Poll reopenPoll(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll).closed = false;
        store.save();
        return poll;
    }

    @POST
    @Path("/{poll}/questions/{questionId}/choices")
    public Poll.Choice addChoice(@PathParam("poll") Poll poll, @PathParam("questionId") String questionId, Poll.Choice choice) {
        Poll.Question question = question(auth.pollAdmin(poll), questionId);
        // The client's choice object is checked, given a fresh id, appended to the question and
        // returned as is.
        question.choices.add(newChoice(choice));
        store.save();
        return choice;
    }

    @GET
    @Path("/{poll}/export")
    @Produces("text/csv")
    public String exportPoll(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll);
        // One column per choice across all questions, in question order.
        List<Poll.Choice> choices = poll.questions.stream().flatMap(q -> q.choices.stream()).toList();
        StringBuilder csv = new StringBuilder("voter");
        // Header row is voter followed by each choice value; rows end with CRLF.
        choices.forEach(c -> csv.append(',').append(csv(c.choiceValue)));
        csv.append("\r\n");
        for (Vote vote : votes(poll)) {
            csv.append(csv(vote.voterName));
            for (Poll.Choice c : choices) {
                csv.append(',');
                // A voter without a value for a choice leaves the cell empty. Whole values print
                // without decimals: 3.0 becomes 3, while 2.5 stays 2.5.
                vote.choices.stream().filter(v -> v.choiceId.equals(c.id)).findFirst()
                        .ifPresent(v -> csv.append(v.value % 1 == 0 ? String.valueOf(v.value.longValue()) : v.value.toString()));
            }
            csv.append("\r\n");
        }
        return csv.toString();
    }

    /**
     * Quotes a field only when it holds a comma, double quote, CR or LF, doubling inner quotes:
     * a,b becomes "a,b" and say "hi" becomes "say ""hi""". Null becomes an empty field.
     */
    public static String csv(String value) {
        if (value == null) {
            return "";
        }
        return value.chars().anyMatch(c -> ",\"\r\n".indexOf(c) >= 0) ? "\"" + value.replace("\"", "\"\"") + "\"" : value;
    }

    @GET
    @Path("/{poll}/feed")
    @Produces("application/rss+xml")
    public String getFeedForPoll(@PathParam("poll") Poll poll) {
        String link = mailer.url() + "/v1/polls/" + poll.id;
        record Item(Instant date, String title, String description) { }
        // Votes become items without description; the voter name is hidden when the vote is
        // anonymous or has no name.
        Stream<Item> votes = votes(poll).stream().map(v -> new Item(v.date,
                "Vote by " + (v.anonymous || v.voterName == null ? "an anonymous voter" : v.voterName), ""));
        Stream<Item> comments = ofPoll(store.comments(), poll, c -> c.pollId)
                .map(c -> new Item(c.date, "Comment by " + (c.authorName == null ? "an anonymous voter" : c.authorName), c.text));
        // The channel description falls back to the poll title when the poll has none.
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>")
                .append("<title>").append(xml(poll.title)).append("</title><link>").append(xml(link))
                .append("</link><description>").append(xml(poll.description == null ? poll.title : poll.description))
                .append("</description>");
        // Votes and comments are merged newest first, each with an RFC 1123 date in UTC, and every
        // item links to the poll itself.
        Stream.concat(votes, comments).sorted(Comparator.comparing(Item::date).reversed()).forEach(i -> rss
                .append("<item><title>").append(xml(i.title())).append("</title><link>").append(xml(link))
                .append("</link><description>").append(xml(i.description())).append("</description><pubDate>")
                .append(DateTimeFormatter.RFC_1123_DATE_TIME.format(i.date().atOffset(ZoneOffset.UTC)))
                .append("</pubDate></item>"));
        return rss.append("</channel></rss>\n").toString();
    }

    private static String xml(String text) {
        // The ampersand is replaced first so the entities added afterwards aren't escaped again:
        // a<b&c becomes a&lt;b&amp;c.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @GET
    @Path("/{poll}/invalidEmails")
    public List<String> getInvalidEmails(@PathParam("poll") Poll poll) {
        auth.pollAdmin(poll);
        // Emails of members flagged invalidEmail across all voter lists of the poll, in list
        // order; duplicates are kept.
        return voterLists(poll).stream().flatMap(l -> l.members.stream()).filter(m -> m.invalidEmail).map(m -> m.email).toList();
    }
}
