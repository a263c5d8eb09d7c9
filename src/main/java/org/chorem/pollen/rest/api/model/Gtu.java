/*
 * A versioned terms text; null fields are omitted from its JSON.
 */
package org.chorem.pollen.rest.api.model;

import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Gtu {
    public String version;
    public String date;
    public String content;
}
