/*
 * Settings of an OAuth 2 login provider; clientSecret is read from request JSON but never written
 * into responses.
 */
package org.chorem.pollen.rest.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginProvider {
    public String id;
    public String name;
    public Boolean active;
    public String authorizationUrl;
    public String tokenUrl;
    public String userInfoUrl;
    public String clientId;
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public String clientSecret;
    public String scope;
}
