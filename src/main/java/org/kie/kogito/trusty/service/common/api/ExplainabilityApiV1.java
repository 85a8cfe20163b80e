package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.Path;

import io.quarkus.arc.Arc;

import org.kie.kogito.trusty.service.common.TrustyService;

@Path("/executions/decisions")
public class ExplainabilityApiV1 {

    TrustyService trustyService = Arc.container().instance(TrustyService.class).get();
}
