package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.Path;

import io.quarkus.arc.Arc;

import org.kie.kogito.trusty.service.common.TrustyService;

@Path("/executions")
public class ExecutionsApiV1 {

    TrustyService trustyService = Arc.container().instance(TrustyService.class).get();
}
