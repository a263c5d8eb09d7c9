/*
 * Resolves the caller of the current request and enforces who may act. token reads the bearer
 * header, and user maps that token through the session:token secret to a stored user. require,
 * self and sysadmin build on this, throwing 401 when nobody is signed in and 403 when the caller
 * is the wrong person. Poll administration also accepts the poll's admin token passed as the
 * permission query parameter.
 */
package org.chorem.pollen.rest.api.service;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.NotAuthorizedException;

import io.vertx.core.http.HttpServerRequest;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.User;

/** The connected user of a request (Authorization: Bearer token) and the permission token. */
@RequestScoped
public class Auth {

    @Inject
    Store store;

    @Inject
    HttpServerRequest request;

    public String token() {
        String header = request.getHeader("Authorization");
        // Seven is the length of "Bearer ". The prefix check is case-sensitive, so any other
        // scheme or spelling gives no token.
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    /** The connected user, or null. */
    public User user() {
        String token = token();
        String userId = token == null ? null : store.secrets().get("session:" + token);
        // A session whose user id is no longer in the store also yields null.
        return userId == null ? null : store.users().get(userId);
    }

    /** The connected user, or 401. */
    public User require() {
        User user = user();
        if (user == null) {
            throw new NotAuthorizedException("Bearer");
        }
        return user;
    }

    /** The given user when connected as that user or as an administrator, else 401/403. */
    public User self(User user) {
        User me = require();
        if (!me.id.equals(user.id) && !me.isAdministrator()) {
            throw new ForbiddenException();
        }
        return user;
    }

    public User sysadmin() {
        User me = require();
        if (!me.isAdministrator()) {
            throw new ForbiddenException();
        }
        return me;
    }

    /** The permission query parameter: an admin, member or vote token. */
    public String permission() {
        return request.getParam("permission");
    }

    public boolean isPollAdmin(Poll poll) {
        User me = user();
        // True for a signed-in creator or administrator. Without any sign-in, it is also true when
        // the permission parameter equals the poll's stored admin token.
        return me != null && (me.id.equals(poll.creatorId) || me.isAdministrator())
                || store.hasToken("admin", poll.id, permission());
    }

    public Poll pollAdmin(Poll poll) {
        if (!isPollAdmin(poll)) {
            throw new ForbiddenException();
        }
        return poll;
    }
}
