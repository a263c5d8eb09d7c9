/*
 * Pairs a bearer token with the signed-in user; sign-in routes return it.
 */
package org.chorem.pollen.rest.api.model;

public class Session {
    public String token;
    public User user;

    public Session(String token, User user) {
        this.token = token;
        this.user = user;
    }
}
