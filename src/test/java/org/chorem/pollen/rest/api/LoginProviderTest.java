/*
 * Exercises sign-in by authorization code against a separate JVM that runs
 * stubs/OAuthProvider.java on a free port. The admin registers that process as a provider whose
 * /authorize, /token and /userinfo URLs all point at it. Each test gets a code by calling the
 * provider's authorization URL without following the redirect, then trades the code for a session
 * token. The process starts once before all tests and is destroyed after them, and every helper
 * reads the shared static base and REDIRECT. The GreenMail server is handed to TestSupport.admin
 * and signUp whenever accounts are needed.
 */
package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.chorem.pollen.rest.api.TestSupport.as;
import static org.chorem.pollen.rest.api.TestSupport.email;
import static org.chorem.pollen.rest.api.TestSupport.signUp;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import com.icegreen.greenmail.junit5.GreenMailExtension;

import io.quarkus.test.junit.QuarkusTest;

/** Sign-in through the provider stand-in of stubs/, started as its own process. */
@QuarkusTest
class LoginProviderTest {

    /**
     * Runs a GreenMail SMTP server for the tests; the helpers that create the admin and sign users
     * up receive it.
     */
    @RegisterExtension
    static GreenMailExtension mail = TestSupport.mailServer();

    /**
     * The same value is sent when asking for the authorization URL, when signing in and when
     * linking a credential, so the three steps of one flow agree.
     */
    static final String REDIRECT = "http://localhost/callback";

    /**
     * Kept so stopProvider can destroy the child JVM after the last test.
     */
    static Process provider;

    /**
     * Host-and-port root of the provider, set only after the child has printed its first line;
     * register builds all three endpoint URLs from it.
     */
    static String base;

    @BeforeAll
    static void startProvider() throws Exception {
        int port;
        // Binding port 0 makes the OS pick a free port, and the socket is closed at once so the
        // child process can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Uses the java launcher of the JVM running the tests, which can run a single .java source
        // file directly, with the port as its only argument.
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // redirectErrorStream merges stderr into stdout, so the single reader below sees all of
        // the child's output.
        provider = new ProcessBuilder(java, "stubs/OAuthProvider.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the child prints its first line, which the tests take as the sign that it
        // is listening before any request reaches base.
        new BufferedReader(new InputStreamReader(provider.getInputStream())).readLine();
        base = "http://localhost:" + port;
    }

    @AfterAll
    static void stopProvider() {
        // Ends the child JVM so it does not outlive the test run and keep the port bound.
        provider.destroy();
    }

    /**
     * Creates a provider as the given admin session and returns the id the server assigns; any
     * answer other than 200 fails the calling test. The active flag decides whether the provider
     * appears in the public active list, as providerErrors checks.
     */
    static String register(String admin, String name, boolean active) {
        Map<String, Object> body = new HashMap<>(Map.of("name", name, "active", active, "authorizationUrl", base + "/authorize",
                "tokenUrl", base + "/token", "userInfoUrl", base + "/userinfo", "clientId", "pollen", "clientSecret", "s3cret"));
        return as(admin).body(body).post("/v1/auth/providers").then().statusCode(200).extract().path("id");
    }

    /** Follows the provider's authorization URL for that login: the code it redirects back with. */
    static String code(String provider, String login) {
        // Asks the server for this provider's authorization URL for REDIRECT, and checks that it
        // requests an authorization code.
        String url = given().queryParam("redirectUri", REDIRECT).get("/v1/auth/providers/" + provider + "/url")
                .then().statusCode(200).body("url", containsString("response_type=code")).extract().path("url");
        // Redirects are not followed, so the 302 Location pointing back at REDIRECT can be read.
        // URL encoding is off so the already-encoded query is sent as is, and login_hint picks the
        // identity that signs in.
        String location = given().redirects().follow(false).urlEncodingEnabled(false).get(url + "&login_hint=" + login)
                .then().statusCode(302).extract().header("Location");
        // Captures word characters and hyphens after code=, so with a Location ending in
        // code=ab-12&state=x the method returns ab-12.
        Matcher m = Pattern.compile("code=([\\w-]+)").matcher(location);
        m.find();
        return m.group(1);
    }

    static String signIn(String provider, String code) {
        // Sends no session and the same REDIRECT used to obtain the code, and returns the token
        // field of the 200 answer.
        return as(null).body(Map.of("code", code, "redirectUri", REDIRECT)).post("/v1/auth/providers/" + provider + "/login")
                .then().statusCode(200).extract().path("token");
    }

    @Test
    void signInLinkAndUnlink() {
        // Two active providers let the test sign in with one and then link the other to the same
        // account.
        String admin = TestSupport.admin(mail);
        String first = register(admin, "First", true);
        String second = register(admin, "Second", true);
        String login = email("oli");

        // The first sign-in with an unknown login creates a user whose default address is that
        // login and whose only credential belongs to First.
        String session = signIn(first, code(first, login));
        String userId = as(session).get("/v1/users/me").then().statusCode(200).body("defaultEmailAddress", equalTo(login))
                .body("credentials.providerName", contains("First")).extract().path("id");
        // A second, fresh code for the same login must resolve to the same user id rather than to
        // a new account.
        String again = signIn(first, code(first, login));
        assertEquals(userId, as(again).get("/v1/users/me").path("id"));

        // available lists only the providers the user has not linked yet: First is already used,
        // Second is not.
        as(session).get("/v1/auth/providers/available").then().statusCode(200).body("id", not(hasItem(first))).body("id", hasItem(second));
        // Linking posts a code from Second to the user's credentials. Second then leaves the
        // available list, and after the credential is deleted with 204 it comes back.
        String credential = as(session).body(Map.of("providerId", second, "code", code(second, login), "redirectUri", REDIRECT))
                .post("/v1/users/me/credentials").then().statusCode(200).extract().path("id");
        as(session).get("/v1/auth/providers/available").then().body("id", not(hasItem(second)));
        as(session).delete("/v1/users/me/credentials/" + credential).then().statusCode(204);
        as(session).get("/v1/auth/providers/available").then().body("id", hasItem(second));
    }

    @Test
    void providerErrors() {
        String admin = TestSupport.admin(mail);
        String user = signUp(mail, email("pat"));
        String provider = register(admin, "Refusing", true);
        // The code is spent once by a successful sign-in, and replaying it must be refused with
        // 401.
        String used = code(provider, email("quinn"));
        signIn(provider, used);
        as(null).body(Map.of("code", used, "redirectUri", REDIRECT)).post("/v1/auth/providers/" + provider + "/login").then().statusCode(401);

        // A plain signed-up user gets 403 on every provider administration call: create, list and
        // delete.
        as(user).body(Map.of("name", "x")).post("/v1/auth/providers").then().statusCode(403);
        as(user).get("/v1/auth/providers").then().statusCode(403);
        as(user).delete("/v1/auth/providers/" + provider).then().statusCode(403);

        String inactive = register(admin, "Off", false);
        // The update body carries only a name, and the provider must stay inactive afterwards.
        as(admin).body(Map.of("name", "Off still")).post("/v1/auth/providers/" + inactive).then().body("active", equalTo(false));
        // The public active list, read without a session, shows the active provider but not the
        // inactive one.
        given().get("/v1/auth/providers/active").then().statusCode(200).body("id", hasItem(provider)).body("id", not(hasItem(inactive)));
        // The admin list includes inactive providers, yet clientSecret is null in every entry.
        as(admin).get("/v1/auth/providers").then().body("id", hasItem(inactive)).body("clientSecret", everyItem(nullValue()));
        as(admin).delete("/v1/auth/providers/" + inactive).then().statusCode(204);
        // Once the provider is deleted, asking for its authorization URL answers 404.
        given().get("/v1/auth/providers/" + inactive + "/url").then().statusCode(404);
    }
}
