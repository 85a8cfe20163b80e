package org.kie.kogito.trusty.service.common;

/**
 * The operations of the trusty service that the REST resources call.
 */
public interface TrustyService {
}
