/*
 * Lets resource methods take a stored User, Poll, FavoriteList, Resource or LoginProvider directly
 * as a path or query parameter. getConverter picks the store map that matches the requested class.
 * It returns a converter that looks the text id up in that map. The resource method therefore
 * receives the object held in the store, and changes made to it go straight into stored state.
 */
package org.chorem.pollen.rest.api.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.ext.ParamConverter;
import jakarta.ws.rs.ext.ParamConverterProvider;
import jakarta.ws.rs.ext.Provider;

import org.chorem.pollen.rest.api.model.FavoriteList;
import org.chorem.pollen.rest.api.model.LoginProvider;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Resource;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Store;

/** Turns path and query parameters typed as stored top-level objects into the stored object, 404 when unknown. */
@Provider
public class PollenConverterProvider implements ParamConverterProvider {

    @Inject
    Store store;

    @Override
    public <T> ParamConverter<T> getConverter(Class<T> type, Type genericType, Annotation[] annotations) {
        // Classes are compared exactly with ==, so a subclass gets no converter. Any other type
        // yields null, which tells the JAX-RS runtime to ask its other providers.
        Map<String, ?> map = type == User.class ? store.users()
                : type == Poll.class ? store.polls()
                : type == FavoriteList.class ? store.favoriteLists()
                : type == Resource.class ? store.resources()
                : type == LoginProvider.class ? store.providers() : null;
        if (map == null) {
            return null;
        }
        return new ParamConverter<T>() {
            @Override
            public T fromString(String id) {
                // A null or unknown id becomes a 404 before the resource method runs, so methods
                // taking these parameters never receive null.
                Object found = id == null ? null : map.get(id);
                if (found == null) {
                    throw new NotFoundException();
                }
                return type.cast(found);
            }

            @Override
            public String toString(T value) {
                // The converter only reads ids; turning an object back into text is not supported.
                throw new UnsupportedOperationException();
            }
        };
    }
}
