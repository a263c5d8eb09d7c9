/*
 * Accepts a JSON feedback message and mails it to the address configured as pollen.feedback.email.
 * A blank or missing message gives 400, a missing configured recipient gives 404, and a false
 * result from the mailer gives 503.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.Optional;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.ServiceUnavailableException;
import jakarta.ws.rs.core.MediaType;

import org.chorem.pollen.rest.api.service.Mailer;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@Path("/v1/feedback")
@Consumes(MediaType.APPLICATION_JSON)
public class FeedbackApi {

    public record Feedback(String email, String message) { }

    @Inject
    Mailer mailer;

    @ConfigProperty(name = "pollen.feedback.email")
    Optional<String> feedbackEmail;

    @POST
    public void addFeedBack(Feedback feedback) {
        if (feedback == null || feedback.message() == null || feedback.message().isBlank()) {
            throw new BadRequestException("message required");
        }
        // The mail body starts with a From line, using "(no address)" when the sender gave none,
        // then a blank line and the message.
        if (!mailer.send(feedbackEmail.orElseThrow(NotFoundException::new), "Feedback",
                "From: " + (feedback.email() == null ? "(no address)" : feedback.email()) + "\n\n" + feedback.message() + "\n")) {
            throw new ServiceUnavailableException("feedback not sent");
        }
    }
}
