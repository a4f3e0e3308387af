package org.belrivel.jersey.usersecurity;

/**
 * Session view that WebUserRepository uses to resolve the linked user.
 */
public interface WebSession {

    /**
     * Return true if secure.
     */
    boolean isSecure();

    /**
     * Return the web session id.
     */
    String getId();

    /**
     * Return the user the web session is associated with. If there is no
     * user then return null.
     */
    String getUserId();
}
