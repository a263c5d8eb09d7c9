/*
 * Handles user accounts: sign-up, profile edits, deletion, email addresses and their validation,
 * avatars and links to external login providers. Each /me endpoint resolves the connected user
 * with auth.require and delegates to the matching /{user} method, where auth.self gates access to
 * the path user. Address changes go through checkEmail and a uniqueness check through AuthApi.
 * Pending validations sit in secrets under validation:token with the value userId/addressId.
 * Avatars are Resource records saved through PollenResourceApi.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.List;

import jakarta.inject.Inject;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.chorem.pollen.rest.api.model.LoginProvider;
import org.chorem.pollen.rest.api.model.Resource;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.multipart.FileUpload;

@Path("/v1/users")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PollenUserApi {

    public record NewUser(String name, String email, String password) { }

    public record Passwords(String oldPassword, String newPassword) { }

    public record Email(String emailAddress) { }

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    AuthApi auths;

    @Inject
    PollenResourceApi resources;

    public static String checkEmail(String email) {
        try {
            if (email == null) {
                throw new AddressException();
            }
            // Strict parsing with InternetAddress; a null or malformed address gives 400, and the
            // accepted address is returned trimmed.
            new InternetAddress(email, true).validate();
            return email.trim();
        } catch (AddressException e) {
            throw new BadRequestException("malformed email address");
        }
    }

    private User.EmailAddress newAddress(User user, String email) {
        email = checkEmail(email);
        // An address already held by any user gives 409.
        if (auths.userWithAddress(email) != null) {
            throw new ClientErrorException("email already used", Response.Status.CONFLICT);
        }
        User.EmailAddress address = new User.EmailAddress();
        address.id = Store.newId();
        address.emailAddress = email;
        // The address is only appended to the user's list here; callers send the validation.
        user.emailAddresses.add(address);
        return address;
    }

    private static User.EmailAddress address(User user, String emailId) {
        return user.emailAddresses.stream().filter(a -> a.id.equals(emailId)).findFirst().orElseThrow(NotFoundException::new);
    }

    @POST
    public User createUser(NewUser body) {
        // The email is checked afterwards by newAddress, which gives 400 for a missing or
        // malformed address and 409 for one already used.
        if (body == null || body.name() == null || body.name().isBlank() || body.password() == null || body.password().isEmpty()) {
            throw new BadRequestException("name, email and password required");
        }
        User user = new User();
        user.id = Store.newId();
        user.name = body.name();
        // newAddress runs before the user is put in the store, so a rejected email leaves no
        // account behind.
        User.EmailAddress address = newAddress(user, body.email());
        // The sign-up address becomes the default.
        user.defaultEmailAddress = address.emailAddress;
        auths.setPassword(user, body.password());
        store.users().put(user.id, user);
        auths.sendValidation(user, address);
        return user;
    }

    @GET
    @Path("/me")
    public User getConnectedUser() {
        return auth.require();
    }

    @GET
    @Path("/{user}")
    public User getUser(@PathParam("user") User user) {
        return auth.self(user);
    }

    @GET
    public List<User> getUsers() {
        auth.sysadmin();
        // After auth.sysadmin, returns a snapshot copy of all users.
        return List.copyOf(store.users().values());
    }

    @DELETE
    @Path("/{user}")
    public void deleteUser(@PathParam("user") User user) {
        auth.self(user);
        store.users().remove(user.id);
        // Removes the password secret and every session or validation secret whose value starts
        // with the user's id, then the user's favorite lists; polls and votes are left as they
        // are.
        store.secrets().entrySet().removeIf(e -> e.getKey().equals("password:" + user.id)
                || (e.getKey().startsWith("session:") || e.getKey().startsWith("validation:")) && e.getValue().startsWith(user.id));
        store.favoriteLists().values().removeIf(l -> user.id.equals(l.ownerId));
        store.save();
    }

    @POST
    @Path("/{user}")
    public User editUser(@PathParam("user") User user, User body) {
        auth.self(user);
        // Only a non-blank name and a non-null language are taken from the body; every other field
        // of it is ignored.
        if (body.name != null && !body.name.isBlank()) {
            user.name = body.name;
        }
        if (body.language != null) {
            user.language = body.language;
        }
        store.save();
        return user;
    }

    @POST
    @Path("/me/password")
    public void changePasswordPost(Passwords body) {
        User user = auth.require();
        // The current password must match, otherwise 403 and nothing changes.
        if (!auths.checkPassword(user, body.oldPassword())) {
            throw new ForbiddenException();
        }
        auths.setPassword(user, body.newPassword());
        store.save();
    }

    @PUT
    @Path("/me/password")
    public void changePasswordPut(Passwords body) {
        changePasswordPost(body);
    }

    @POST
    @Path("/me/emails")
    public User.EmailAddress addEmailAddress(Email body) {
        return addEmailAddress(auth.require(), body);
    }

    @POST
    @Path("/{user}/emails")
    public User.EmailAddress addEmailAddress(@PathParam("user") User user, Email body) {
        // auth.self runs first, then the new address is attached and a validation is sent for it.
        User.EmailAddress address = newAddress(auth.self(user), body.emailAddress());
        auths.sendValidation(user, address);
        return address;
    }

    @POST
    @Path("/me/emails/{emailId}")
    public User.EmailAddress saveEmailAddress(@PathParam("emailId") String emailId, Email body) {
        return saveEmailAddress(auth.require(), emailId, body);
    }

    @POST
    @Path("/{user}/emails/{emailId}")
    public User.EmailAddress saveEmailAddress(@PathParam("user") User user, @PathParam("emailId") String emailId, Email body) {
        User.EmailAddress address = address(auth.self(user), emailId);
        String email = checkEmail(body.emailAddress());
        User holder = auths.userWithAddress(email);
        // Allowed only when userWithAddress finds nobody, or finds this same user and the edited
        // entry already holds the address up to letter case; so a case-only change passes, but
        // copying one of the user's addresses onto another entry gives 409.
        if (holder != null && (holder != user || !address.emailAddress.equalsIgnoreCase(email))) {
            throw new ClientErrorException("email already used", Response.Status.CONFLICT);
        }
        // Keeps the default in step when the edited entry was the default.
        if (address.emailAddress.equals(user.defaultEmailAddress)) {
            user.defaultEmailAddress = email;
        }
        address.emailAddress = email;
        // A changed address must be validated again; pending tokens for this entry are dropped
        // before a new one is sent, so an old link can't validate the new address.
        address.validated = false;
        store.secrets().entrySet().removeIf(e -> e.getKey().startsWith("validation:") && e.getValue().equals(user.id + "/" + address.id));
        auths.sendValidation(user, address);
        return address;
    }

    @DELETE
    @Path("/me/emails/{emailId}")
    public void removeEmailAddress(@PathParam("emailId") String emailId) {
        removeEmailAddress(auth.require(), emailId);
    }

    @DELETE
    @Path("/{user}/emails/{emailId}")
    public void removeEmailAddress(@PathParam("user") User user, @PathParam("emailId") String emailId) {
        User.EmailAddress address = address(auth.self(user), emailId);
        // Removing the default address gives 409; another default must be chosen first.
        if (address.emailAddress.equals(user.defaultEmailAddress)) {
            throw new ClientErrorException("the default address can't be removed", Response.Status.CONFLICT);
        }
        user.emailAddresses.remove(address);
        store.save();
    }

    @PUT
    @Path("/me/emails/{emailId}/default")
    public User setDefaultEmailAddress(@PathParam("emailId") String emailId) {
        return setDefaultEmailAddress(auth.require(), emailId);
    }

    @PUT
    @Path("/{user}/emails/{emailId}/default")
    public User setDefaultEmailAddress(@PathParam("user") User user, @PathParam("emailId") String emailId) {
        User.EmailAddress address = address(auth.self(user), emailId);
        // Only validated addresses can become the default; otherwise 409.
        if (!address.validated) {
            throw new ClientErrorException("address not validated", Response.Status.CONFLICT);
        }
        user.defaultEmailAddress = address.emailAddress;
        store.save();
        return user;
    }

    @PUT
    @Path("/emails/validate/{token}")
    public User validateUserEmail(@PathParam("token") String token) {
        // Removing the secret makes the token single use; it is consumed even if the user or
        // address turns out to be gone.
        String target = store.secrets().remove("validation:" + token);
        if (target == null) {
            throw new NotFoundException();
        }
        // The value has the form userId/addressId, as matched in saveEmailAddress.
        String[] ids = target.split("/");
        User user = store.users().get(ids[0]);
        if (user == null) {
            throw new NotFoundException();
        }
        address(user, ids[1]).validated = true;
        store.save();
        return user;
    }

    @PUT
    @Path("/{user}/emails/{emailId}/validate")
    public User validateUserEmail(@PathParam("user") User user, @PathParam("emailId") String emailId) {
        // Administrator path that marks the address validated without a token.
        auth.sysadmin();
        address(user, emailId).validated = true;
        store.save();
        return user;
    }

    // ---- avatar

    @POST
    @Path("/me/avatar")
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public Resource createResource(@RestForm("file") FileUpload file) {
        User user = auth.require();
        // Login is required first; then only uploads whose declared content type starts with
        // image/ are accepted, otherwise 400.
        if (file == null || file.contentType() == null || !file.contentType().startsWith("image/")) {
            throw new BadRequestException("an image file required");
        }
        // Saved through the resource API, so the connected user owns the new resource.
        Resource resource = resources.save(file);
        user.avatar = resource.id;
        store.save();
        return resource;
    }

    @POST
    @Path("/me/avatar/{resource}")
    public User setAvatar(@PathParam("resource") Resource resource) {
        User user = auth.require();
        // A resource owned by someone else gives 403; one without an owner can be used by anyone.
        if (resource.ownerId != null && !resource.ownerId.equals(user.id)) {
            throw new ForbiddenException();
        }
        user.avatar = resource.id;
        store.save();
        return user;
    }

    @GET
    @Path("/{user}/avatar")
    @Produces(MediaType.WILDCARD)
    public Response getUserAvatar(@PathParam("user") User user) {
        // 404 when the user has no avatar or its record is gone; otherwise the contents are served
        // with the resource's content type.
        Resource resource = user.avatar == null ? null : store.resources().get(user.avatar);
        if (resource == null) {
            throw new NotFoundException();
        }
        return resources.getResource(resource);
    }

    @DELETE
    @Path("/me/avatar")
    public void deleteUserAvatar() {
        deleteUserAvatar(auth.require());
    }

    @DELETE
    @Path("/{user}/avatar")
    public void deleteUserAvatar(@PathParam("user") User user) {
        auth.self(user);
        Resource resource = user.avatar == null ? null : store.resources().get(user.avatar);
        // The reference is cleared in any case, but the resource is deleted only if this user owns
        // it, so an ownerless image stays.
        user.avatar = null;
        if (resource != null && user.id.equals(resource.ownerId)) {
            resources.delete(resource);
        }
        store.save();
    }

    // ---- credentials at external login providers

    @POST
    @Path("/me/credentials")
    public User.Credential addUserCredential(AuthApi.ProviderCode body) {
        User user = auth.require();
        // A missing body, missing provider id or unknown provider gives 404.
        LoginProvider provider = body == null || body.providerId() == null ? null : store.providers().get(body.providerId());
        if (provider == null) {
            throw new NotFoundException();
        }
        // The subject identifier is the sub field of the user info that auths.userInfo returns for
        // this provider and body.
        String sub = auths.userInfo(provider, body).path("sub").asText();
        // A provider account already linked to any user gives 409.
        if (auths.userWithCredential(provider, sub) != null) {
            throw new ClientErrorException("account already linked", Response.Status.CONFLICT);
        }
        return auths.addCredential(user, provider, sub);
    }

    @DELETE
    @Path("/me/credentials/{credentialId}")
    public void deleteUserCredential(@PathParam("credentialId") String credentialId) {
        User user = auth.require();
        // removeIf reports whether anything matched, so no credential with that id gives 404.
        if (!user.credentials.removeIf(c -> c.id.equals(credentialId))) {
            throw new NotFoundException();
        }
        store.save();
    }
}
