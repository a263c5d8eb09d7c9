/*
 * Checks against a running Quarkus test instance that the v1, v2 and /q health routes answer 200,
 * and that the public configuration and vote counting type lookups return the expected JSON.
 */
package org.chorem.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.notNullValue;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class BasicsTest {

    @Test
    void healthAndConfiguration() {
        // v1 must also report a version, while the v2 check asserts only the UP status.
        given().get("/v1/health").then().statusCode(200).body("status", equalTo("UP")).body("version", notNullValue());
        given().get("/v2/health").then().statusCode(200).body("status", equalTo("UP"));
        given().get("/q/health").then().statusCode(200);
        given().get("/v1/configuration").then().statusCode(200)
                .body("gtuVersion", equalTo("1")).body("feedbackEnabled", equalTo(true))
                .body("voteCountingTypes", hasItem("CONDORCET"));
        given().get("/v1/voteCountingTypes/BORDA").then().statusCode(200).body("name", equalTo("Borda"));
        // NONE is not a known counting type, so the lookup must answer 404.
        given().get("/v1/voteCountingTypes/NONE").then().statusCode(404);
    }
}
