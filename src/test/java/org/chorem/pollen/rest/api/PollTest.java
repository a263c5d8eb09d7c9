/*
 * End-to-end checks of the v1 and v2 poll REST routes against a Quarkus test instance. They cover
 * poll creation, editing, choices, closing, assignment, cloning and deletion; vote validation,
 * vote tokens, anonymity and CSV export; the five counting methods on a fixed electorate; and
 * comments, reports and the RSS feed. Static helpers build request bodies as nested Maps that
 * RestAssured sends as JSON, and TestSupport.as is called with a session token or with null for a
 * request without one. Rights travel either as that session or as a permission query parameter
 * holding the poll's adminToken or a vote's voteToken. Each test creates its own polls, so tests
 * share only the mail server.
 */
package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.chorem.pollen.rest.api.TestSupport.as;
import static org.chorem.pollen.rest.api.TestSupport.email;
import static org.chorem.pollen.rest.api.TestSupport.fromMail;
import static org.chorem.pollen.rest.api.TestSupport.signUp;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;
import io.restassured.path.xml.XmlPath;

@QuarkusTest
class PollTest {

    /**
     * Sign-ups need this server, and pollLifecycle reads the creator's admin link from the mail it
     * receives.
     */
    @RegisterExtension
    static GreenMailExtension mail = TestSupport.mailServer();

    /**
     * Builds one question body with choices in argument order; for example, question("Q",
     * "NORMAL", "a", "b") puts b at index 1, which is what choiceId(poll, q, 1) later reads.
     */
    static Map<String, Object> question(String title, String type, String... choices) {
        return Map.of("title", title, "voteCountingType", type,
                "choices", List.of(choices).stream().map(c -> Map.of("choiceValue", c)).toList());
    }

    /** Creates the poll: its JSON with the admin token. */
    static JsonPath create(String session, Map<String, Object> poll) {
        // Only this creation answer carries adminToken, which later public GETs hide, along with
        // the ids of the new questions and choices.
        return as(session).body(poll).post("/v1/polls").then().statusCode(200).extract().jsonPath();
    }

    static String choiceId(JsonPath poll, int question, int choice) {
        // Reads ids by position, so choiceId(poll, 1, 0) is questions[1].choices[0].id; this
        // relies on the server keeping creation order.
        return poll.getString("questions[" + question + "].choices[" + choice + "].id");
    }

    @Test
    void pollLifecycle() {
        String creator = email("creator");
        JsonPath poll = create(null, Map.of("title", "Lunch", "creatorName", "Zoe", "creatorEmail", creator,
                "questions", List.of(question("Where", "NORMAL", "Here", "There"), question("When", "NORMAL", "Noon", "One"))));
        String id = poll.getString("id");
        String admin = poll.getString("adminToken");
        // The creator's mail carries the admin token as a permission= parameter, and it must equal
        // the token in the creation answer.
        assertEquals(admin, fromMail(mail, creator, "permission=([\\w-]+)"));
        given().get("/v1/polls/" + id).then().statusCode(200).body("title", equalTo("Lunch"))
                .body("questions", hasSize(2)).body("adminToken", nullValue());

        // The edit keeps question 0 by id with a new title and no choices list, drops question 1
        // and adds a NUMBER question. The kept question still has its two choices afterwards, so
        // leaving out choices leaves them untouched.
        String kept = poll.getString("questions[0].id");
        Map<String, Object> edit = Map.of("title", "Lunch!", "questions", List.of(
                Map.of("id", kept, "title", "Where?", "voteCountingType", "NORMAL"), question("With whom", "NUMBER", "Al")));
        // Without the admin token the update is refused with 403; with it the POST succeeds and
        // returns the new question titles in order.
        as(null).body(edit).put("/v1/polls/" + id).then().statusCode(403);
        as(null).queryParam("permission", admin).body(edit).post("/v1/polls/" + id).then().statusCode(200)
                .body("questions.title", contains("Where?", "With whom")).body("questions[0].choices", hasSize(2));
        // One blank question title makes the whole edit fail with 400, and the following GET shows
        // that nothing was applied, since the kept title is still Where? rather than MUTATED.
        as(null).queryParam("permission", admin).body(Map.of("title", "T", "questions", List.of(Map.of("id", kept, "title", "MUTATED"),
                Map.of("title", " ")))).post("/v1/polls/" + id).then().statusCode(400);
        given().get("/v1/polls/" + id).then().body("questions[0].title", equalTo("Where?"));

        // Choices are a sub-resource of one question. Adding and renaming need the admin token,
        // and so does deletion: 403 without it, 204 with it. The list is then back to the original
        // two values.
        String choices = "/v1/polls/" + id + "/questions/" + kept + "/choices";
        String choice = as(null).queryParam("permission", admin).body(Map.of("choiceValue", "Elsewhere"))
                .post(choices).then().statusCode(200).extract().path("id");
        as(null).queryParam("permission", admin).body(Map.of("choiceValue", "Far")).put(choices + "/" + choice)
                .then().statusCode(200).body("choiceValue", equalTo("Far"));
        as(null).delete(choices + "/" + choice).then().statusCode(403);
        as(null).queryParam("permission", admin).delete(choices + "/" + choice).then().statusCode(204);
        given().get(choices).then().statusCode(200).body("choiceValue", contains("Here", "There"));

        // Close and reopen each return the poll, with closed flipped accordingly.
        as(null).queryParam("permission", admin).put("/v1/polls/" + id + "/close").then().statusCode(200).body("closed", equalTo(true));
        as(null).queryParam("permission", admin).put("/v1/polls/" + id + "/reopen").then().statusCode(200).body("closed", equalTo(false));

        // A new account does not list the poll until it claims it. Assign without the admin token
        // is 403; with it the poll joins the user's v1 list and also /v2/polls, which the CREATED
        // filter backs.
        String user = signUp(mail, email("owner"));
        as(user).get("/v1/polls").then().statusCode(200).body("id", not(hasItem(id)));
        as(user).put("/v1/polls/" + id + "/assign").then().statusCode(403);
        as(user).queryParam("permission", admin).put("/v1/polls/" + id + "/assign").then().statusCode(200);
        as(user).get("/v1/polls").then().body("id", hasItem(id));
        as(user).get("/v2/polls").then().statusCode(200).body("id", hasItem(id));

        // Cloning copies the content under new ids, so the first question id differs, and the
        // clone survives deletion of the original.
        String copy = as(user).post("/v1/polls/" + id + "/clone").then().statusCode(200)
                .body("title", equalTo("Lunch!")).body("questions[0].id", not(equalTo(kept))).extract().path("id");
        as(user).delete("/v1/polls/" + id).then().statusCode(204);
        given().get("/v1/polls/" + id).then().statusCode(404);
        given().get("/v1/polls/" + copy).then().statusCode(200);
    }

    @Test
    void pollErrors() {
        // A blank title, a choice with no value, an unknown id and a poll list without a session
        // must answer 400, 400, 404 and 401.
        as(null).body(Map.of("title", " ")).post("/v1/polls").then().statusCode(400);
        as(null).body(Map.of("title", "t", "questions", List.of(Map.of("title", "q", "choices", List.of(Map.of()))))).post("/v1/polls")
                .then().statusCode(400);
        given().get("/v1/polls/unknown").then().statusCode(404);
        as(null).get("/v1/polls").then().statusCode(401);
    }

    /**
     * Posts a vote without a session, requires 200 and returns the vote JSON, including its
     * voteToken.
     */
    static JsonPath vote(String poll, Map<String, Object> vote) {
        return as(null).body(vote).post("/v1/polls/" + poll + "/votes").then().statusCode(200).extract().jsonPath();
    }

    /**
     * Pairs alternating id and value arguments, so values(a, 1, b, 0) gives choices [{a,1},{b,0}]
     * under voter name v; it needs an even argument count, since an odd one throws
     * ArrayIndexOutOfBoundsException on the last id.
     */
    static Map<String, Object> values(Object... idsAndValues) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            values.add(Map.of("choiceId", idsAndValues[i], "value", idsAndValues[i + 1]));
        }
        return Map.of("voterName", "v", "choices", values);
    }

    @Test
    void voteFlowAndRules() {
        String session = signUp(mail, email("voter"));
        // Question 0 allows one choice only, question 1 splits percentages and question 2 ranks
        // three choices by Borda, so each rule below has its own question.
        JsonPath poll = create(null, Map.of("title", "Rules", "questions", List.of(
                Map.of("title", "Pick one", "voteCountingType", "NORMAL", "maxChoices", 1,
                        "choices", List.of(Map.of("choiceValue", "a"), Map.of("choiceValue", "b"))),
                question("Share", "PERCENTAGE", "x", "y"), question("Rank", "BORDA", "r", "s", "t"))));
        String id = poll.getString("id");
        String a = choiceId(poll, 0, 0);
        String b = choiceId(poll, 0, 1);
        String votes = "/v1/polls/" + id + "/votes";

        // Each ballot here must fail with 400: two picks where maxChoices is 1, percentages
        // summing to 60+50=110, a Borda rank of 4 with three choices, an unknown choice id, and an
        // empty ballot without a voter name.
        as(null).body(values(a, 1, b, 1)).post(votes).then().statusCode(400);
        as(null).body(values(choiceId(poll, 1, 0), 60, choiceId(poll, 1, 1), 50)).post(votes).then().statusCode(400);
        as(null).body(values(choiceId(poll, 2, 0), 4)).post(votes).then().statusCode(400);
        as(null).body(values("nope", 1)).post(votes).then().statusCode(400);
        as(null).body(Map.of("choices", List.of())).post(votes).then().statusCode(400);

        // A vote cast with a session returns a voteToken that a public GET hides. Changing the
        // vote needs that token as permission (403 without it), and the change replaces the ballot
        // with choice b.
        JsonPath vote = as(session).body(Map.of("voterName", "Val", "choices", List.of(Map.of("choiceId", a, "value", 1))))
                .post(votes).then().statusCode(200).extract().jsonPath();
        String voteId = vote.getString("id");
        String token = vote.getString("voteToken");
        given().get(votes + "/" + voteId).then().statusCode(200).body("voterName", equalTo("Val")).body("voteToken", nullValue());
        as(null).body(values(b, 1)).put(votes + "/" + voteId).then().statusCode(403);
        as(null).queryParam("permission", token).body(values(b, 1)).put(votes + "/" + voteId).then().statusCode(200)
                .body("choices[0].choiceId", equalTo(b));
        // The session's vote puts the poll under the PARTICIPATED filter; deleting the vote with
        // its token then leaves the vote list empty.
        as(session).get("/v1/polls?filter=PARTICIPATED").then().statusCode(200).body("id", hasItem(id));
        as(null).queryParam("permission", token).delete(votes + "/" + voteId).then().statusCode(204);
        given().get(votes).then().statusCode(200).body("", hasSize(0));

        // An anonymous vote hides its voter name from a public GET, but the admin token still
        // reveals it in the vote list.
        Map<String, Object> anonymous = Map.of("voterName", "Secret", "anonymous", true, "choices", List.of(Map.of("choiceId", a, "value", 1)));
        String anonymousId = vote(id, anonymous).getString("id");
        vote(id, values(b, 1));
        given().get(votes + "/" + anonymousId).then().body("voterName", nullValue());
        given().queryParam("permission", poll.getString("adminToken")).get(votes).then().body("voterName", hasItem("Secret"));
        // The export is admin-only, with 403 without the token. The CSV header is voter followed
        // by every choice value of every question in order. There is one CRLF-terminated row per
        // vote, in casting order, with empty cells for choices the vote did not score.
        given().queryParam("permission", poll.getString("adminToken")).get("/v1/polls/" + id + "/export").then().statusCode(200)
                .body(equalTo("voter,a,b,x,y,r,s,t\r\nSecret,1,,,,,,\r\nv,,1,,,,,\r\n"));
        given().get("/v1/polls/" + id + "/export").then().statusCode(403);

        // The close call asserts nothing itself; the 409 for the next vote shows it took effect.
        as(null).queryParam("permission", poll.getString("adminToken")).put("/v1/polls/" + id + "/close");
        as(null).body(values(a, 1)).post(votes).then().statusCode(409);
    }

    @Test
    void countingMethods() {
        // resultsPublic false makes the results below need the admin token, as the 403 check
        // shows. The five questions share choices A, B and C, so one ballot per voter fills all of
        // them.
        JsonPath poll = create(null, Map.of("title", "Count", "resultsPublic", false, "questions", List.of(
                question("normal", "NORMAL", "A", "B", "C"), question("percentage", "PERCENTAGE", "A", "B", "C"),
                question("borda", "BORDA", "A", "B", "C"), question("condorcet", "CONDORCET", "A", "B", "C"),
                question("runoff", "INSTANT_RUNOFF", "A", "B", "C"))));
        String id = poll.getString("id");
        // 4 voters A > B > C, 3 voters C > B > A, 2 voters B > C > A
        int[][] ballots = {{1, 2, 3}, {3, 2, 1}, {3, 1, 2}};
        // Group sizes in row order, giving 4+3+2 = 9 votes, which every result must report as
        // voteCount.
        int[] counts = {4, 3, 2};
        // Percentage shares per group, each summing to 100.
        int[][] percentages = {{60, 40, 0}, {0, 0, 100}, {0, 100, 0}};
        for (int k = 0; k < 3; k++) {
            for (int n = 0; n < counts[k]; n++) {
                List<Object> values = new ArrayList<>();
                for (int c = 0; c < 3; c++) {
                    // For NORMAL, only the choice ranked 1 gets 1 and the others get 0; the
                    // PERCENTAGE question takes the group's shares; questions 2 to 4 all receive
                    // the raw ranks. Each ballot thus has 15 pairs.
                    values.addAll(List.of(choiceId(poll, 0, c), ballots[k][c] == 1 ? 1 : 0, choiceId(poll, 1, c), percentages[k][c]));
                    for (int q = 2; q < 5; q++) {
                        values.addAll(List.of(choiceId(poll, q, c), ballots[k][c]));
                    }
                }
                vote(id, values(values.toArray()));
            }
        }
        String results = "/v1/polls/" + id + "/questions/";
        given().get(results + poll.getString("questions[0].id") + "/results").then().statusCode(403);
        // Traced from the 9 votes: NORMAL counts first places A4 B2 C3; PERCENTAGE sums shares, A
        // 4x60=240, B 4x40+2x100=360, C 3x100=300. BORDA gives 3, 2 and 1 points for ranks 1 to 3,
        // so A 3x4+1x3+1x2=17, B 2x4+2x3+3x2=20, C 1x4+3x3+2x2=17. CONDORCET counts pairwise wins:
        // B beats A 5 to 4 and C 6 to 3, and C beats A 5 to 4, giving 0, 2 and 1. INSTANT_RUNOFF
        // drops B first, its 2 voters move to C, and C beats A 5 to 4; the expected scores rise in
        // drop-out order, B 1, A 2, C 3.
        String[] winners = {"A", "B", "B", "B", "C"};
        double[][] scores = {{4, 2, 3}, {240, 360, 300}, {17, 20, 17}, {0, 2, 1}, {2, 1, 3}};
        for (int q = 0; q < 5; q++) {
            JsonPath result = given().queryParam("permission", poll.getString("adminToken"))
                    .get(results + poll.getString("questions[" + q + "].id") + "/results").then().statusCode(200)
                    .body("voteCount", equalTo(9)).extract().jsonPath();
            int winner = List.of("A", "B", "C").indexOf(winners[q]);
            assertEquals(List.of(choiceId(poll, q, winner)), result.getList("winners"), poll.getString("questions[" + q + "].title"));
            for (int c = 0; c < 3; c++) {
                assertEquals(scores[q][c], result.getDouble("scores[" + c + "].score"), poll.getString("questions[" + q + "].title"));
            }
            // Besides the single winner id, its score entry must carry rank 1.
            assertEquals(1, result.getInt("scores[" + winner + "].rank"));
        }
    }

    @Test
    void commentsReportsAndFeed() {
        String author = signUp(mail, email("author"));
        String other = signUp(mail, email("other"));
        JsonPath poll = create(null, Map.of("title", "Talk", "questions", List.of(question("Q", "NORMAL", "a"))));
        String id = poll.getString("id");
        String admin = poll.getString("adminToken");
        String comments = "/v1/polls/" + id + "/comments";

        // A blank text is 400. A signed-in author needs no authorName, since the comment takes the
        // account's name from /users/me.
        as(author).body(Map.of("text", " ")).post(comments).then().statusCode(400);
        String comment = as(author).body(Map.of("text", "First")).post(comments).then().statusCode(200)
                .body("authorName", equalTo(as(author).get("/v1/users/me").path("name"))).extract().path("id");
        // Only the author may edit: another account gets 403, while the author's edit is stored.
        as(other).body(Map.of("text", "Mine")).put(comments + "/" + comment).then().statusCode(403);
        as(author).body(Map.of("text", "First!")).put(comments + "/" + comment).then().statusCode(200).body("text", equalTo("First!"));
        // Question comments form a separate list: a guest may sign one with authorName or leave it
        // unsigned, and neither list shows the other's entries.
        String questionComments = "/v1/polls/" + id + "/questions/" + poll.getString("questions[0].id") + "/comments";
        String questionComment = as(null).body(Map.of("authorName", "Guest", "text", "On Q")).post(questionComments)
                .then().statusCode(200).extract().path("id");
        given().get(questionComments).then().body("text", contains("On Q"));
        as(null).body(Map.of("text", "Unsigned")).post(questionComments).then().statusCode(200);
        given().get(comments).then().body("text", contains("First!"));

        String voteId = vote(id, values(choiceId(poll, 0, 0), 1)).getString("id");
        // A second poll whose adminToken and id are used to check that reports cannot be reached
        // through another poll.
        JsonPath stranger = create(null, Map.of("title", "Elsewhere"));
        // Reports attach to a poll comment, a question comment, a vote and the poll itself, and
        // each target goes through the same checks.
        String[] targets = {comments + "/" + comment, questionComments + "/" + questionComment, "/v1/polls/" + id + "/votes/" + voteId,
            "/v1/polls/" + id};
        for (String target : targets) {
            // A report without a reason is 400. A valid one starts OPEN, and listing or changing
            // it needs the poll's admin token (403 without it).
            as(null).body(Map.of("authorName", "R")).post(target + "/reports").then().statusCode(400);
            String report = as(null).body(Map.of("authorName", "R", "reason", "rude")).post(target + "/reports")
                    .then().statusCode(200).body("status", equalTo("OPEN")).extract().path("id");
            as(null).get(target + "/reports").then().statusCode(403);
            as(null).body(Map.of("status", "ACCEPTED")).post(target + "/reports/" + report).then().statusCode(403);
            as(null).queryParam("permission", admin).body(Map.of("status", "ACCEPTED")).post(target + "/reports/" + report)
                    .then().statusCode(200);
            // A status change with an empty body is 400, and after the accepted change the list
            // shows exactly one ACCEPTED report.
            as(null).queryParam("permission", admin).body(Map.of()).post(target + "/reports/" + report).then().statusCode(400);
            // The other poll's admin token on its own path, with the poll id swapped by replace,
            // cannot reach this report and gets 404.
            as(null).queryParam("permission", stranger.getString("adminToken")).body(Map.of("status", "REJECTED"))
                    .post(target.replace(id, stranger.getString("id")) + "/reports/" + report).then().statusCode(404);
            as(null).queryParam("permission", admin).get(target + "/reports").then().statusCode(200)
                    .body("status", contains("ACCEPTED"));
        }

        // The feed is served as RSS. The vote, created after every comment, is the first item, and
        // an unsigned comment is titled as by an anonymous voter.
        String feed = given().get("/v1/polls/" + id + "/feed").then().statusCode(200).contentType("application/rss+xml")
                .extract().asString();
        List<String> titles = new XmlPath(feed).getList("rss.channel.item.title");
        assertEquals("Vote by v", titles.get(0));
        assertTrue(titles.contains("Comment by Guest") && titles.contains("Comment by an anonymous voter"), feed);
        // Listing reports for this vote under the other poll answers 200 with an empty list.
        as(null).queryParam("permission", stranger.getString("adminToken")).get("/v1/polls/" + stranger.getString("id") + "/votes/" + voteId
                + "/reports").then().statusCode(200).body("", hasSize(0));

        // v2 comments are the poll comments of v1: the list holds First! from v1 and Via v2, but
        // not the question comments. Only each comment's author may edit or delete it, and once
        // both are deleted the v1 list is empty.
        String v2 = "/v2/polls/" + id + "/comments";
        String v2comment = as(other).body(Map.of("text", "Via v2")).post(v2).then().statusCode(200).extract().path("id");
        given().get(v2).then().statusCode(200).body("text", contains("First!", "Via v2"));
        as(author).body(Map.of("text", "x")).put(v2 + "/" + v2comment).then().statusCode(403);
        as(other).delete(v2 + "/" + v2comment).then().statusCode(204);
        as(author).delete(comments + "/" + comment).then().statusCode(204);
        given().get(comments).then().body("", hasSize(0));

        // The update's status is not asserted; the 403 on the next comment shows that
        // commentsAllowed false blocks new comments.
        as(null).queryParam("permission", admin).body(Map.of("title", "Talk", "commentsAllowed", false)).put("/v1/polls/" + id);
        as(author).body(Map.of("text", "Late")).post(comments).then().statusCode(403);
    }
}
