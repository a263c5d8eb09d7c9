package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.chorem.pollen.rest.api.TestSupport.PASSWORD;
import static org.chorem.pollen.rest.api.TestSupport.as;
import static org.chorem.pollen.rest.api.TestSupport.email;
import static org.chorem.pollen.rest.api.TestSupport.fromMail;
import static org.chorem.pollen.rest.api.TestSupport.lastMail;
import static org.chorem.pollen.rest.api.TestSupport.signUp;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class UserTest {

    @RegisterExtension
    static GreenMailExtension mail = TestSupport.mailServer();

    @Test
    void signUpValidateLoginAndLogout() {
        String email = email("ann");
        String id = as(null).body(Map.of("name", "Ann", "email", email, "password", PASSWORD)).post("/v1/users")
                .then().statusCode(200).body("emailAddresses[0].validated", equalTo(false)).extract().path("id");
        // not validated yet: no login
        as(null).body(Map.of("login", email, "password", PASSWORD)).post("/v1/auth").then().statusCode(401);
        String token = fromMail(mail, email, "validate/([\\w-]+)");
        as(null).put("/v1/users/emails/validate/" + token).then().statusCode(200);
        as(null).put("/v1/users/emails/validate/" + token).then().statusCode(404);
        String session = given().formParam("login", email).formParam("password", PASSWORD).post("/v1/auth/login")
                .then().statusCode(200).extract().path("token");
        as(session).get("/v1/users/me").then().statusCode(200).body("id", equalTo(id)).body("administrator", equalTo(false));
        as(session).delete("/v1/auth").then().statusCode(204);
        as(session).get("/v1/users/me").then().statusCode(401);
    }

    @Test
    void signUpAndLoginErrors() {
        String email = email("bob");
        String session = signUp(mail, email);
        as(null).body(Map.of("name", "Bob", "email", email.toUpperCase(), "password", "x")).post("/v1/users").then().statusCode(409);
        as(null).body(Map.of("name", "Bob", "email", "not an address", "password", "x")).post("/v1/users").then().statusCode(400);
        as(null).body(Map.of("login", email, "password", "wrong")).put("/v1/auth").then().statusCode(401);
        as(null).get("/v1/users/me").then().statusCode(401);
        as(session).get("/v1/users/no-such-user").then().statusCode(404);
        as(session).body(Map.of("oldPassword", "wrong", "newPassword", "new")).post("/v1/users/me/password").then().statusCode(403);
    }

    @Test
    void addressesPasswordAndAdministrators() {
        String email = email("cid");
        String session = signUp(mail, email);
        String other = signUp(mail, email("dan"));
        String otherId = as(other).get("/v1/users/me").path("id");
        as(session).get("/v1/users/" + otherId).then().statusCode(403);
        as(session).get("/v1/users").then().statusCode(403);

        String first = email("cid1");
        String second = email("cid2");
        String addressId = as(session).body(Map.of("emailAddress", first)).post("/v1/users/me/emails")
                .then().statusCode(200).extract().path("id");
        as(session).body(Map.of("emailAddress", second)).post("/v1/users/me/emails/" + addressId).then().statusCode(200);
        as(null).put("/v1/users/emails/validate/" + fromMail(mail, first, "validate/([\\w-]+)")).then().statusCode(404);
        as(session).put("/v1/users/me/emails/" + addressId + "/default").then().statusCode(409);
        as(null).put("/v1/users/emails/validate/" + fromMail(mail, second, "validate/([\\w-]+)")).then().statusCode(200);
        as(session).put("/v1/users/me/emails/" + addressId + "/default").then().statusCode(200)
                .body("defaultEmailAddress", equalTo(second));
        as(session).delete("/v1/users/me/emails/" + addressId).then().statusCode(409);

        as(session).body(Map.of("oldPassword", PASSWORD, "newPassword", "changed")).put("/v1/users/me/password").then().statusCode(204);
        as(null).body(Map.of("login", second, "password", "changed")).post("/v1/auth").then().statusCode(200);

        as(null).body(Map.of("email", second)).post("/v1/auth/lostPassword").then().statusCode(204);
        String generated = fromMail(mail, second, "password: (\\S+)");
        as(null).body(Map.of("login", second, "password", generated)).post("/v1/auth").then().statusCode(200);
        mail.stop(); // a mail not sent changes no password and loses no feedback unsaid
        as(null).body(Map.of("email", second)).post("/v1/auth/lostPassword").then().statusCode(204);
        as(null).body(Map.of("message", "Nice polls")).post("/v1/feedback").then().statusCode(503);
        mail.start();
        as(null).body(Map.of("login", second, "password", generated)).post("/v1/auth").then().statusCode(200);

        String admin = TestSupport.admin(mail);
        as(admin).get("/v1/users").then().statusCode(200).body("id", hasItem(otherId));
        as(admin).get("/v1/users/" + otherId).then().statusCode(200);
    }

    @Test
    void termsOfUseAndV2() {
        String email = email("eve");
        String session = signUp(mail, email);
        given().get("/v1/gtus").then().statusCode(200).body("[0].version", equalTo("1"));
        given().get("/v1/gtus/1").then().statusCode(200).body("content", containsString("terms"));
        as(session).get("/v1/gtus/validated").then().statusCode(200).body(equalTo("false"));
        as(session).post("/v1/gtus/1/validate").then().statusCode(204);
        as(session).get("/v1/gtus/validated").then().statusCode(200).body(equalTo("true"));

        String v2 = as(null).body(Map.of("login", email, "password", PASSWORD)).post("/v2/auth")
                .then().statusCode(200).extract().path("token");
        String id = as(v2).get("/v2/users/me").then().statusCode(200).extract().path("id");
        as(v2).get("/v2/users/" + id).then().statusCode(200).body("gtuVersion", equalTo("1"));
        as(v2).delete("/v2/auth").then().statusCode(204);
        as(v2).get("/v2/users/me").then().statusCode(401);
    }

    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    void resourcesAndPreviews() throws Exception {
        String owner = signUp(mail, email("fay"));
        byte[] image = png(640, 320);
        String id = as(owner).contentType(ContentType.MULTIPART).multiPart("file", "photo.png", image, "image/png")
                .post("/v1/resources").then().statusCode(200).body("size", equalTo(image.length)).extract().path("id");
        assertArrayEquals(image, given().get("/v1/resources/" + id).then().statusCode(200)
                .contentType("image/png").extract().asByteArray());
        given().get("/v1/resources/" + id + "/download").then().statusCode(200)
                .header("Content-Disposition", "attachment; filename=\"photo.png\"");
        given().get("/v1/resources/" + id + "/meta").then().statusCode(200).body("name", equalTo("photo.png"));
        for (String path : new String[] {"/v1/resources/" + id + "/preview", "/v2/resources/" + id + "/preview"}) {
            BufferedImage preview = ImageIO.read(new ByteArrayInputStream(given().get(path).then().statusCode(200).extract().asByteArray()));
            assertTrue(preview.getWidth() == 200 && preview.getHeight() == 100);
        }

        String text = as(null).body(Map.of("name", "a.txt", "contentType", "text/plain",
                "content", Base64.getEncoder().encodeToString("hello".getBytes()))).post("/v1/resources/base64")
                .then().statusCode(200).extract().path("id");
        given().get("/v1/resources/" + text).then().statusCode(200).body(equalTo("hello"));
        given().get("/v1/resources/" + text + "/preview").then().statusCode(415);

        String other = signUp(mail, email("gus"));
        as(other).delete("/v1/resources/" + id).then().statusCode(403);
        as(owner).delete("/v1/resources/" + id).then().statusCode(204);
        given().get("/v1/resources/" + id).then().statusCode(404);
    }

    @Test
    void avatarAndFeedback() throws Exception {
        String session = signUp(mail, email("hal"));
        String userId = as(session).get("/v1/users/me").path("id");
        given().get("/v1/users/" + userId + "/avatar").then().statusCode(404);
        byte[] image = png(10, 10);
        as(session).contentType(ContentType.MULTIPART).multiPart("file", "me.png", image, "image/png")
                .post("/v1/users/me/avatar").then().statusCode(200);
        assertArrayEquals(image, given().get("/v1/users/" + userId + "/avatar").then().statusCode(200).extract().asByteArray());
        as(session).delete("/v1/users/me/avatar").then().statusCode(204);
        given().get("/v1/users/" + userId + "/avatar").then().statusCode(404);

        as(null).body(Map.of("email", "someone@test.local", "message", "Nice polls")).post("/v1/feedback").then().statusCode(204);
        assertTrue(lastMail(mail, "feedback@localhost").contains("Nice polls"));
        as(null).body(Map.of("message", " ")).post("/v1/feedback").then().statusCode(400);
    }
}
