/*
 * Metadata of an uploaded file whose bytes sit at Store.file(id); ownerId stays out of API JSON.
 */
package org.chorem.pollen.rest.api.model;

import java.time.Instant;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Resource {
    public String id;
    @JsonIgnore
    public String ownerId;
    public String name;
    public String contentType;
    public long size;
    public Instant createDate;
}
