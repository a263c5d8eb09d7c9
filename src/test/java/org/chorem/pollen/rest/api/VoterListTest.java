package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.chorem.pollen.rest.api.TestSupport.as;
import static org.chorem.pollen.rest.api.TestSupport.email;
import static org.chorem.pollen.rest.api.TestSupport.fromMail;
import static org.chorem.pollen.rest.api.TestSupport.signUp;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;

@QuarkusTest
class VoterListTest {

    @RegisterExtension
    static GreenMailExtension mail = TestSupport.mailServer();

    static Map<String, Object> member(String name, String email, double weight) {
        return Map.of("name", name, "email", email, "weight", weight);
    }

    @Test
    void groupPollInvitationsAndWeightedResults() {
        String m1 = email("m1");
        String invited = signUp(mail, m1);
        String m2 = email("m2");
        String m3 = email("m3");
        JsonPath poll = PollTest.create(null, Map.of("title", "Board", "pollType", "GROUP",
                "questions", List.of(PollTest.question("Chair", "NORMAL", "A", "B"))));
        String id = poll.getString("id");
        String admin = poll.getString("adminToken");
        String lists = "/v1/polls/" + id + "/voterLists";
        List<Map<String, Object>> body = List.of(
                Map.of("name", "Founders", "weight", 2, "members", List.of(member("M1", m1, 1), member("M2", m2, 1))),
                Map.of("name", "Others", "weight", 1, "members", List.of(member("M3", m3, 3), member("Bad", "not an address", 1))));
        as(null).body(body).put(lists).then().statusCode(403);
        JsonPath saved = as(null).queryParam("permission", admin).body(body).put(lists).then().statusCode(200).extract().jsonPath();
        String founders = saved.getString("[0].id");
        String others = saved.getString("[1].id");
        given().get(lists + "/" + founders).then().statusCode(403);
        given().queryParam("permission", admin).get(lists + "/members").then().statusCode(200).body("", hasSize(4));

        given().queryParam("permission", admin).get(lists + "/" + founders + "/sendInvitation").then().statusCode(200)
                .body("invitationSent", contains(true, true));
        given().queryParam("permission", admin).get(lists + "/" + others + "/sendInvitation").then().statusCode(200)
                .body("invalidEmail", contains(false, true));
        given().queryParam("permission", admin).get("/v1/polls/" + id + "/invalidEmails").then().body("", contains("not an address"));
        String t1 = fromMail(mail, m1, "permission=([\\w-]+)");
        String t2 = fromMail(mail, m2, "permission=([\\w-]+)");
        String t3 = fromMail(mail, m3, "permission=([\\w-]+)");
        assertEquals(3, List.of(t1, t2, t3).stream().distinct().count());
        as(invited).get("/v1/polls?filter=INVITED").then().body("id", hasItem(id));

        String a = PollTest.choiceId(poll, 0, 0);
        String b = PollTest.choiceId(poll, 0, 1);
        String votes = "/v1/polls/" + id + "/votes";
        as(null).body(PollTest.values(a, 1)).post(votes).then().statusCode(403);
        as(null).queryParam("permission", t1).body(PollTest.values(a, 1)).post(votes).then().statusCode(200).body("weight", equalTo(2f));
        as(null).queryParam("permission", t1).body(PollTest.values(b, 1)).post(votes).then().statusCode(409);
        String vote3 = as(null).queryParam("permission", t3).body(PollTest.values(a, 1)).post(votes).then().statusCode(200)
                .extract().path("id");
        as(null).queryParam("permission", t3).body(PollTest.values(b, 1)).put(votes + "/" + vote3).then().statusCode(200);

        String results = "/v1/polls/" + id + "/questions/" + poll.getString("questions[0].id") + "/results";
        given().get(results).then().statusCode(200).body("winners", contains(b)).body("scores.score", contains(2f, 3f));
        given().get(results + "/" + founders).then().statusCode(200).body("winners", contains(a)).body("voteCount", equalTo(1));

        as(null).body(Map.of("name", " ")).post(lists + "/" + founders + "/members").then().statusCode(403);
        String member = as(null).queryParam("permission", admin).body(member("M4", email("m4"), 1)).post(lists + "/" + founders + "/members")
                .then().statusCode(200).extract().path("id");
        as(null).queryParam("permission", admin).body(Map.of("name", "Founders", "weight", 5)).put(lists + "/" + founders)
                .then().statusCode(200).body("members", hasSize(3));
        as(null).queryParam("permission", admin).delete(lists + "/" + founders + "/members/" + member).then().statusCode(204);
        as(null).queryParam("permission", admin).delete(lists + "/" + others).then().statusCode(204);
        given().queryParam("permission", admin).get(lists).then().body("name", contains("Founders"));
        Map<String, Object> renamed = Map.of("id", saved.getString("[0].members[0].id"), "name", "Renamed", "email", m1);
        as(null).queryParam("permission", admin).body(List.of(Map.of("id", founders, "name", "Founders", "members", List.of(renamed)),
                Map.of("name", " ", "members", List.of()))).put(lists).then().statusCode(400);
        given().queryParam("permission", admin).get(lists + "/" + founders).then().body("members[0].name", equalTo("M1"));
        Map<String, Object> moved = Map.of("id", saved.getString("[0].members[0].id"), "name", "M1", "email", email("m5"));
        as(null).queryParam("permission", admin).body(List.of(Map.of("id", founders, "name", "Founders", "members", List.of(moved))))
                .put(lists).then().body("[0].members[0].invitationSent", equalTo(false));
    }

    @Test
    void favoriteListsChildrenAndCsv() {
        String owner = signUp(mail, email("owner"));
        String family = as(owner).body(Map.of("name", "Family")).post("/v1/favoriteLists").then().statusCode(200).extract().path("id");
        String friends = as(owner).body(Map.of("name", "Friends")).post("/v1/favoriteLists").then().statusCode(200).extract().path("id");
        as(owner).body(member("Ann", "ann@test.local", 1)).post("/v1/favoriteLists/" + family + "/members").then().statusCode(200);
        as(owner).body(member("Ann again", "ANN@test.local", 1)).post("/v1/favoriteLists/" + friends + "/members").then().statusCode(200);
        as(owner).body(member("Ben", "ben@test.local", 2)).post("/v1/favoriteLists/" + friends + "/members").then().statusCode(200);
        as(owner).body(member("Bad", "bad", 1)).post("/v1/favoriteLists/" + friends + "/members").then().statusCode(400);

        as(owner).body(Map.of("id", friends, "weight", 2)).post("/v1/favoriteLists/" + family + "/children").then().statusCode(200)
                .body("name", equalTo("Friends"));
        as(owner).body(Map.of("id", family)).post("/v1/favoriteLists/" + friends + "/children").then().statusCode(409);
        as(owner).get("/v1/favoriteLists/" + family + "/allChildren").then().statusCode(200).body("name", contains("Ann", "Ben"));

        String other = signUp(mail, email("other"));
        as(other).get("/v1/favoriteLists/" + family).then().statusCode(403);
        as(other).body(Map.of("id", family)).post(
                "/v1/favoriteLists/" + as(other).body(Map.of("name", "Mine")).post("/v1/favoriteLists").path("id") + "/children")
                .then().statusCode(403);

        String csv = "/v1/favoriteLists/" + friends + "/import/csv";
        as(owner).contentType("text/csv").body("Cy,cy@test.local\nbroken line\nDee,dee@test.local,3\n").post(csv).then().statusCode(400);
        as(owner).get("/v1/favoriteLists/" + friends + "/members").then().body("", hasSize(2));
        as(owner).contentType("text/csv").body("Cy,cy@test.local\n\"Dee, Jr\",dee@test.local,3\n").post(csv).then().statusCode(200)
                .body("name", contains("Cy", "Dee, Jr")).body("weight", contains(1f, 3f));

        String exported = as(owner).get("/v1/favoriteLists/export").then().statusCode(200).extract().asString();
        String copier = signUp(mail, email("copier"));
        for (String refused : new String[] {"First,Ann,ann@test.local,1\nSecond,Ben,not-an-address,1\n", "Team,Ann\n"}) {
            as(copier).contentType("text/csv").body(refused).post("/v1/favoriteLists/import").then().statusCode(400);
        }
        as(copier).contentType("text/csv").body(exported).post("/v1/favoriteLists/import").then().statusCode(200);
        for (String path : new String[] {"name", "members.email"}) {
            assertEquals(as(owner).get("/v1/favoriteLists").jsonPath().getList(path), as(copier).get("/v1/favoriteLists").jsonPath().getList(path));
        }
        as(owner).delete("/v1/favoriteLists/" + friends).then().statusCode(204);
        as(owner).get("/v1/favoriteLists/" + family + "/children").then().body("", hasSize(0));
    }

    @Test
    void importsFromLdapAndVoterLists() throws Exception {
        String owner = signUp(mail, email("importer"));
        String list = as(owner).body(Map.of("name", "Staff")).post("/v1/favoriteLists").then().statusCode(200).extract().path("id");

        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=test,dc=local");
        config.setSchema(null);
        InMemoryDirectoryServer ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: dc=test,dc=local", "objectClass: top", "objectClass: domain", "dc: test");
        ldap.add("dn: cn=Lea,dc=test,dc=local", "objectClass: person", "cn: Lea", "sn: L", "mail: lea@test.local");
        ldap.add("dn: cn=Max,dc=test,dc=local", "objectClass: person", "cn: Max", "sn: M", "mail: max@test.local");
        ldap.add("dn: cn=Nobody,dc=test,dc=local", "objectClass: person", "cn: Nobody", "sn: N");
        ldap.startListening();
        try {
            as(owner).body(Map.of("url", "ldap://localhost:" + ldap.getListenPort(), "baseDn", "dc=test,dc=local",
                    "filter", "(objectClass=person)")).post("/v1/favoriteLists/" + list + "/import/ldap").then().statusCode(200)
                    .body("email", containsInAnyOrder("lea@test.local", "max@test.local"));
        } finally {
            ldap.shutDown(true);
        }

        JsonPath poll = PollTest.create(owner, Map.of("title", "Restricted", "pollType", "RESTRICTED", "questions", List.of()));
        String lists = "/v1/polls/" + poll.getString("id") + "/voterLists";
        String voters = as(owner).body(List.of(Map.of("name", "Voters", "members", List.of(member("Ola", "ola@test.local", 1)))))
                .put(lists).then().statusCode(200).extract().path("[0].id");
        as(owner).post("/v1/favoriteLists/" + list + "/import/voterList/" + poll.getString("id") + "/" + voters).then().statusCode(200)
                .body("email", contains("ola@test.local"));
        as(owner).get(lists + "/exportFavoriteLists").then().statusCode(200).body("name", contains("Voters"));
        as(owner).get("/v1/favoriteLists").then().body("name", hasItem("Voters"));
        String stranger = signUp(mail, email("stranger"));
        String own = as(stranger).body(Map.of("name", "S")).post("/v1/favoriteLists").path("id");
        as(stranger).post("/v1/favoriteLists/" + own + "/import/voterList/" + poll.getString("id") + "/" + voters).then().statusCode(403);
    }
}
