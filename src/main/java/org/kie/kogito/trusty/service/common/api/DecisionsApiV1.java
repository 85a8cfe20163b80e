/*
 * Serves one stored decision as JSON, looked up by its execution id, and answers 404 when storage
 * has none.
 */
package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import io.quarkus.arc.Arc;

import org.kie.kogito.trusty.service.common.TrustyService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@Path("/executions/decisions")
public class DecisionsApiV1 {

    /**
     * This is looked up from the Arc container when the resource object is built, so it holds the
     * client proxy rather than the instance itself.
     */
    TrustyService trustyService = Arc.container().instance(TrustyService.class).get();

    @GET
    @Path("/{executionId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutionById(@PathParam("executionId") String executionId) {
        ObjectNode decision = trustyService.getDecisionById(executionId);
        return decision == null ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(decision).build();
    }
}
