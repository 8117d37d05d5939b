/*
 * Returns a supplier that builds a new service on each get; only the Comment key yields one, every
 * other key gives null.
 */
package app.client.module.page.service;

import java.util.function.Supplier;

import app.client.base.service.CommentService;

/**
 * The services a page reaches by key: ServiceKeys.Comment is the comment page's.
 */
public class ServiceManager {
    public static Supplier<Object> of(Class<?> key) {
        return () -> key == ServiceKeys.Comment.class ? new CommentService() : null;
    }
}
