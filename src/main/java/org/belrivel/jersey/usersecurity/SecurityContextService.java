package org.belrivel.jersey.usersecurity;

import com.sun.jersey.spi.container.ContainerRequest;

import javax.ws.rs.core.SecurityContext;

/**
 * Service that provides the SecurityContext for a Jersey request.
 */
public interface SecurityContextService {

  /**
   * Return the JAXRS SecurityContext for the given request.
   */
  public SecurityContext getSecurityContext(ContainerRequest request);

}
