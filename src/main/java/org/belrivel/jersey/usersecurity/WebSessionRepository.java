package org.belrivel.jersey.usersecurity;

import com.sun.jersey.spi.container.ContainerRequest;

/**
 * Maps an incoming Jersey request to its web session, or null.
 */
public interface WebSessionRepository {

    /**
     * Return the session the request is associated with or null if no session
     * is associated.
     */
    WebSession getSession(ContainerRequest request);

}
