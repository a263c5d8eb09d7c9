/*
 * Returns a resource's preview image bytes for v2 by delegating to the injected PollenResourceApi,
 * with the Resource already converted from the path.
 */
package org.chorem.pollen.rest.api.v2;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.model.Resource;
import org.chorem.pollen.rest.api.v1.PollenResourceApi;
import org.chorem.pollen.rest.api.v2.api.ResourceApi;

public class ResourceResource implements ResourceApi {

    @Inject
    PollenResourceApi v1;

    @Override
    public byte[] getPreview(Resource resource) {
        return v1.getPreviewResource(resource);
    }
}
