package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import jakarta.mail.internet.MimeMessage;

/** Requests as a user, users signed up through their validation mail, and the mails received. */
public final class TestSupport {

    public static final String PASSWORD = "secret-1";

    private TestSupport() {
    }

    /** The SMTP server of the test profile (port 3025), one per test class. */
    public static GreenMailExtension mailServer() {
        return new GreenMailExtension(ServerSetupTest.SMTP).withPerMethodLifecycle(false);
    }

    public static String email(String name) {
        return name + "-" + UUID.randomUUID().toString().substring(0, 8) + "@test.local";
    }

    public static RequestSpecification as(String token) {
        RequestSpecification spec = given().contentType(ContentType.JSON);
        return token == null ? spec : spec.header("Authorization", "Bearer " + token);
    }

    /** The body of the last mail sent to the address. */
    public static String lastMail(GreenMailExtension mail, String to) {
        MimeMessage[] messages = mail.getReceivedMessagesForDomain(to);
        return GreenMailUtil.getBody(messages[messages.length - 1]).replace("=\r\n", "");
    }

    /** The first match of the regex group in the last mail sent to the address. */
    public static String fromMail(GreenMailExtension mail, String to, String regex) {
        Matcher m = Pattern.compile(regex).matcher(lastMail(mail, to));
        if (!m.find()) {
            throw new AssertionError("no " + regex + " in the mail to " + to);
        }
        return m.group(1);
    }

    public static String login(String email) {
        return as(null).body(Map.of("login", email, "password", PASSWORD)).post("/v1/auth")
                .then().statusCode(200).extract().path("token");
    }

    /** Signs up, validates the address with the mailed token and logs in: the session token. */
    public static String signUp(GreenMailExtension mail, String email) {
        as(null).body(Map.of("name", email.substring(0, email.indexOf('@')), "email", email, "password", PASSWORD))
                .post("/v1/users").then().statusCode(200);
        as(null).put("/v1/users/emails/validate/" + fromMail(mail, email, "validate/([\\w-]+)")).then().statusCode(200);
        return login(email);
    }

    /** A session of the administrator of the test profile, signed up the first time. */
    public static String admin(GreenMailExtension mail) {
        String email = "admin@test.local";
        int status = as(null).body(Map.of("name", "admin", "email", email, "password", PASSWORD)).post("/v1/users").statusCode();
        if (status == 200) {
            as(null).put("/v1/users/emails/validate/" + fromMail(mail, email, "validate/([\\w-]+)")).then().statusCode(200);
        }
        return login(email);
    }
}
