/*
 * Serves sign-in, sign-out, password recovery, validation mails and OAuth 2 login provider
 * management. It also offers the password, session and address helpers that other routes reuse.
 * Every sign-in, by password or through a provider, ends in newSession, which stores a
 * session:token secret that Auth later resolves back to the user. Provider sign-in first sends the
 * browser to the URL from getLoginProviderUrl. loginProvider then trades the returned code through
 * userInfo and finds, links or creates the matching user.
 */
package org.chorem.pollen.rest.api.v1;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.chorem.pollen.rest.api.model.LoginProvider;
import org.chorem.pollen.rest.api.model.Session;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Mailer;
import org.chorem.pollen.rest.api.service.Store;

@Path("/v1/auth")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class AuthApi {

    public record Credentials(String login, String password) { }

    public record Email(String email) { }

    /**
     * Body of provider sign-in: the authorization code, plus the redirect URI that the token
     * request repeats.
     */
    public record ProviderCode(String providerId, String code, String redirectUri) { }

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    Mailer mailer;

    @Inject
    ObjectMapper mapper;

    /**
     * One HTTP client serves every call to the providers.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    // ---- passwords, sessions and validation mails, shared with the user routes

    public void setPassword(User user, String password) {
        // Missing or empty passwords are refused with 400; no other rule on the password applies
        // here.
        if (password == null || password.isEmpty()) {
            throw new BadRequestException("password required");
        }
        // The salt is a new random token decoded back to its 24 bytes. The secret is stored as
        // Base64 salt, a colon and the Base64 hash. This method does not save; callers must call
        // store.save.
        byte[] salt = Base64.getUrlDecoder().decode(Store.newToken());
        store.secrets().put("password:" + user.id, Base64.getEncoder().encodeToString(salt) + ":" + hash(salt, password));
    }

    public boolean checkPassword(User user, String password) {
        String stored = store.secrets().get("password:" + user.id);
        if (stored == null || password == null) {
            return false;
        }
        // Standard Base64 never contains a colon, so the split yields exactly the salt and the
        // hash.
        String[] parts = stored.split(":");
        // MessageDigest.isEqual compares the whole arrays instead of stopping at the first
        // differing byte.
        return MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8),
                hash(Base64.getDecoder().decode(parts[0]), password).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(byte[] salt, String password) {
        try {
            // PBKDF2 with HMAC-SHA256, 65536 iterations and a 256-bit output. Changing any of
            // these makes every stored hash stop matching.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 65536, 256);
            return Base64.getEncoder().encodeToString(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            // Wrapped as an unchecked exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public Session newSession(User user) {
        String token = Store.newToken();
        // The secret is keyed by token, so Auth.user finds the user id with a single lookup.
        store.secrets().put("session:" + token, user.id);
        store.save();
        return new Session(token, user);
    }

    public void sendValidation(User user, User.EmailAddress address) {
        String token = Store.newToken();
        // The value joins user id and address id with a slash; the mailed link carries only the
        // token.
        store.secrets().put("validation:" + token, user.id + "/" + address.id);
        store.save();
        // The result of send is ignored, so the token stays stored even when the mail is not sent.
        mailer.send(address.emailAddress, "Validate your email address",
                "Hello " + user.name + ",\n\nto validate " + address.emailAddress + ", open:\n"
                        + mailer.url() + "/v1/users/emails/validate/" + token + "\n");
    }

    /** The user who has this address, validated or not, or null. */
    public User userWithAddress(String email) {
        // Matches ignoring case, including unvalidated addresses. If several users hold the
        // address, the first one in map iteration order is returned.
        return store.users().values().stream()
                .filter(u -> u.emailAddresses.stream().anyMatch(a -> a.emailAddress.equalsIgnoreCase(email)))
                .findFirst().orElse(null);
    }

    /** The user linked to this subject at the provider, or null. */
    public User userWithCredential(LoginProvider provider, String subject) {
        // A credential matches only when both the provider id and the subject are equal.
        return store.users().values().stream().filter(u -> u.credentials.stream()
                .anyMatch(c -> c.providerId.equals(provider.id) && c.subject.equals(subject))).findFirst().orElse(null);
    }

    // ---- sign-in with a password

    @POST
    @Path("/login")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public Session login(@FormParam("login") String login, @FormParam("password") String password) {
        // The lookup also finds unvalidated addresses, but the next check requires the login to be
        // validated, so an unvalidated address cannot sign in.
        User user = login == null ? null : userWithAddress(login);
        // Unknown address, unvalidated address and wrong password all give the same 401.
        if (user == null || Store.validatedAddress(user, login) == null || !checkPassword(user, password)) {
            throw new NotAuthorizedException("Bearer");
        }
        return newSession(user);
    }

    @POST
    public Session login2Post(Credentials credentials) {
        // JSON-body variant of the form login, with the same checks.
        return login(credentials.login(), credentials.password());
    }

    @PUT
    public Session login2Put(Credentials credentials) {
        return login2Post(credentials);
    }

    @DELETE
    public void logout() {
        // require runs first, so a call without a session gets 401 before anything is removed.
        auth.require();
        store.secrets().remove("session:" + auth.token());
        store.save();
    }

    @POST
    @Path("/lostPassword")
    public void lostPassword(Email body) {
        User user = body.email() == null ? null : userWithAddress(body.email());
        // Nothing is returned either way, so the response does not reveal whether the address
        // matched.
        if (user != null && Store.validatedAddress(user, body.email()) != null) {
            // The new password is the first 12 characters of a random 32-character token.
            String password = Store.newToken().substring(0, 12);
            // The password changes only after the mail was accepted, so if the mail fails the old
            // password keeps working.
            if (mailer.send(body.email(), "Your new password", "Hello " + user.name + ",\n\nyour new password: " + password + "\n")) {
                setPassword(user, password);
                store.save();
            }
        }
    }

    @POST
    @Path("/resendValidation")
    public void resendValidationPost(Email body) {
        User user = body.email() == null ? null : userWithAddress(body.email());
        if (user != null) {
            // Only an unvalidated address equal to the given one, ignoring case, gets a new
            // validation mail; validated addresses are left alone.
            user.emailAddresses.stream().filter(a -> !a.validated && a.emailAddress.equalsIgnoreCase(body.email()))
                    .findFirst().ifPresent(a -> sendValidation(user, a));
        }
    }

    @PUT
    @Path("/resendValidation")
    public void resendValidationPut(Email body) {
        resendValidationPost(body);
    }

    // ---- external login providers (OAuth 2 authorization code)

    @POST
    @Path("/providers")
    public LoginProvider addLoginProvider(LoginProvider provider) {
        auth.sysadmin();
        // clientSecret and scope are optional.
        if (provider.name == null || provider.authorizationUrl == null || provider.tokenUrl == null
                || provider.userInfoUrl == null || provider.clientId == null) {
            throw new BadRequestException("name, authorizationUrl, tokenUrl, userInfoUrl and clientId required");
        }
        // The server always assigns the id, ignoring any id in the body.
        provider.id = Store.newId();
        // active defaults to true when the body leaves it out.
        provider.active = provider.active == null || provider.active;
        store.providers().put(provider.id, provider);
        store.save();
        return provider;
    }

    @POST
    @Path("/providers/{provider}")
    public LoginProvider saveLoginProviderPost(@PathParam("provider") LoginProvider provider, LoginProvider body) {
        auth.sysadmin();
        // Partial update of the stored object: a body field replaces the stored value only when it
        // is not null, so this route can never clear a field to null.
        provider.name = body.name != null ? body.name : provider.name;
        provider.active = body.active != null ? body.active : provider.active;
        provider.authorizationUrl = body.authorizationUrl != null ? body.authorizationUrl : provider.authorizationUrl;
        provider.tokenUrl = body.tokenUrl != null ? body.tokenUrl : provider.tokenUrl;
        provider.userInfoUrl = body.userInfoUrl != null ? body.userInfoUrl : provider.userInfoUrl;
        provider.clientId = body.clientId != null ? body.clientId : provider.clientId;
        provider.clientSecret = body.clientSecret != null ? body.clientSecret : provider.clientSecret;
        provider.scope = body.scope != null ? body.scope : provider.scope;
        store.save();
        return provider;
    }

    @PUT
    @Path("/providers/{provider}")
    public LoginProvider saveLoginProviderPut(@PathParam("provider") LoginProvider provider, LoginProvider body) {
        // PUT behaves exactly like POST.
        return saveLoginProviderPost(provider, body);
    }

    @GET
    @Path("/providers")
    public List<LoginProvider> getAllLoginProviders() {
        auth.sysadmin();
        // The copy keeps the response list apart from later map changes; clientSecret still stays
        // out of the JSON because it is write-only.
        return List.copyOf(store.providers().values());
    }

    @GET
    @Path("/providers/active")
    public List<Map<String, String>> getActiveLoginProviders() {
        // No sign-in is needed, and only each provider's id and name are exposed.
        return store.providers().values().stream().filter(p -> p.active)
                .map(p -> Map.of("id", p.id, "name", p.name)).toList();
    }

    @GET
    @Path("/providers/available")
    public List<Map<String, String>> getAvailableLoginProviders() {
        User user = auth.require();
        // Lists the active providers that the signed-in user has not linked yet.
        return getActiveLoginProviders().stream()
                .filter(p -> user.credentials.stream().noneMatch(c -> c.providerId.equals(p.get("id")))).toList();
    }

    @GET
    @Path("/providers/{provider}/url")
    public Map<String, String> getLoginProviderUrl(@PathParam("provider") LoginProvider provider,
            @QueryParam("redirectUri") String redirectUri) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("response_type", "code");
        params.put("client_id", provider.clientId);
        params.put("redirect_uri", redirectUri);
        params.put("scope", provider.scope);
        // state is a new random value for each URL.
        params.put("state", Store.newToken());
        // Uses & when the authorization URL already carries a query string.
        String sep = provider.authorizationUrl.contains("?") ? "&" : "?";
        // form drops null values, so a missing scope or redirectUri is left out of the URL.
        return Map.of("url", provider.authorizationUrl + sep + form(params));
    }

    @POST
    @Path("/providers/{provider}/login")
    public Session loginProvider(@PathParam("provider") LoginProvider provider, ProviderCode body) {
        JsonNode info = userInfo(provider, body);
        // sub is never empty here, because userInfo refuses answers without it.
        String sub = info.path("sub").asText();
        String email = info.path("email").asText(null);
        User user = userWithCredential(provider, sub);
        // With no linked credential, an existing account is found by the provider's email, but
        // only when that address is validated there. A match on an unvalidated address is refused
        // with 401 and not linked.
        if (user == null && email != null) {
            user = userWithAddress(email);
            if (user != null && Store.validatedAddress(user, email) == null) {
                throw new NotAuthorizedException("Bearer");
            }
        }
        if (user == null) {
            user = new User();
            user.id = Store.newId();
            // A new account is named from the provider's name, else the email, else the subject.
            // The provider's email is stored as already validated and becomes the default address.
            user.name = info.path("name").asText(email != null ? email : sub);
            if (email != null) {
                User.EmailAddress address = new User.EmailAddress();
                address.id = Store.newId();
                address.emailAddress = email;
                address.validated = true;
                user.emailAddresses.add(address);
                user.defaultEmailAddress = email;
            }
            // The new user is saved by addCredential, which always runs next because the account
            // has no credential yet.
            store.users().put(user.id, user);
        }
        // A provider is linked once per user: later sign-ins through it add no credential, even if
        // the subject differs.
        if (user.credentials.stream().noneMatch(c -> c.providerId.equals(provider.id))) {
            addCredential(user, provider, sub);
        }
        return newSession(user);
    }

    @DELETE
    @Path("/providers/{provider}")
    public void deleteLoginProvider(@PathParam("provider") LoginProvider provider) {
        auth.sysadmin();
        store.providers().remove(provider.id);
        // Credentials pointing to the removed provider are dropped from every user.
        store.users().values().forEach(u -> u.credentials.removeIf(c -> c.providerId.equals(provider.id)));
        store.save();
    }

    public User.Credential addCredential(User user, LoginProvider provider, String subject) {
        User.Credential credential = new User.Credential();
        credential.id = Store.newId();
        credential.providerId = provider.id;
        credential.providerName = provider.name;
        credential.subject = subject;
        user.credentials.add(credential);
        // Saves at once, which also persists a user created just before by loginProvider.
        store.save();
        return credential;
    }

    /** Trades the code for an access token at the provider, then reads its user info (sub, email, name); 401 when refused. */
    public JsonNode userInfo(LoginProvider provider, ProviderCode body) {
        // An inactive provider is refused with 403 before any network call.
        if (!provider.active) {
            throw new ForbiddenException();
        }
        if (body == null || body.code() == null) {
            throw new BadRequestException("code required");
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("code", body.code());
        params.put("redirect_uri", body.redirectUri());
        params.put("client_id", provider.clientId);
        // The client secret travels in the form body; form leaves it out when it is null.
        params.put("client_secret", provider.clientSecret);
        try {
            HttpResponse<String> token = http.send(HttpRequest.newBuilder(URI.create(provider.tokenUrl))
                    .header("Content-Type", MediaType.APPLICATION_FORM_URLENCODED).header("Accept", MediaType.APPLICATION_JSON)
                    .POST(HttpRequest.BodyPublishers.ofString(form(params))).build(), HttpResponse.BodyHandlers.ofString());
            // Any status other than 200, or a body without access_token, ends in 401.
            String accessToken = token.statusCode() == 200 ? mapper.readTree(token.body()).path("access_token").asText(null) : null;
            if (accessToken == null) {
                throw new NotAuthorizedException("Bearer");
            }
            HttpResponse<String> info = http.send(HttpRequest.newBuilder(URI.create(provider.userInfoUrl))
                    .header("Authorization", "Bearer " + accessToken).header("Accept", MediaType.APPLICATION_JSON).GET().build(),
                    HttpResponse.BodyHandlers.ofString());
            JsonNode node = info.statusCode() == 200 ? mapper.readTree(info.body()) : null;
            // An answer without a non-empty sub is refused, since accounts are linked by sub.
            if (node == null || node.path("sub").asText("").isEmpty()) {
                throw new NotAuthorizedException("Bearer");
            }
            return node;
        } catch (IOException e) {
            // Network and parse failures also become 401.
            throw new NotAuthorizedException("Bearer", e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up still sees the interruption.
            Thread.currentThread().interrupt();
            throw new NotAuthorizedException("Bearer", e);
        }
    }

    private static String form(Map<String, String> params) {
        // Null values are dropped. Values are URL-encoded and keys are not, since the keys here
        // are fixed parameter names.
        return params.entrySet().stream().filter(e -> e.getValue() != null)
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }
}
