/*
 * Sends plain-text mail through the configured SMTP host and port, from a configured sender, and
 * builds links from the configured public address. Each send opens a new mail session from the
 * current settings. Failure is reported as false rather than thrown, so callers decide what to do
 * when a mail is not sent.
 */
package org.chorem.pollen.rest.api.service;

import java.util.Properties;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/** Sends plain text mails over SMTP. */
@ApplicationScoped
public class Mailer {

    private static final Logger LOG = Logger.getLogger(Mailer.class);

    @ConfigProperty(name = "pollen.smtp.host")
    String host;

    @ConfigProperty(name = "pollen.smtp.port")
    int port;

    @ConfigProperty(name = "pollen.mail.from")
    String from;

    @ConfigProperty(name = "pollen.url")
    String url;

    /** The public address of the service, without a trailing slash: links in mails start with it. */
    public String url() {
        // Only one trailing slash is removed, so callers can append a path that starts with "/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** Sends the mail; false when the address is malformed or the server refuses it. */
    public boolean send(String to, String subject, String text) {
        try {
            Properties props = new Properties();
            props.put("mail.smtp.host", host);
            props.put("mail.smtp.port", String.valueOf(port));
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(from));
            // The second argument makes the address parse strictly, so a malformed recipient
            // throws here and send returns false.
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(to, true));
            // The subject and text are encoded as UTF-8, so names outside ASCII reach the
            // recipient unchanged.
            message.setSubject(subject, "UTF-8");
            message.setText(text, "UTF-8");
            Transport.send(message);
            return true;
        } catch (MessagingException | RuntimeException e) {
            LOG.warnf("mail to %s not sent: %s", to, e.getMessage());
            return false;
        }
    }
}
