/*
 * Exposes the explainability side of a decision execution: its saliencies, plus its counterfactual
 * requests and results. The POST maps the service's exceptions to HTTP statuses. The summary GET
 * merges two service lookups into one object.
 */
package org.kie.kogito.trusty.service.common.api;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import io.quarkus.arc.Arc;

import org.kie.kogito.trusty.service.common.TrustyService;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

@Path("/executions/decisions")
public class ExplainabilityApiV1 {

    TrustyService trustyService = Arc.container().instance(TrustyService.class).get();

    @GET
    @Path("/{executionId}/explanations/saliencies")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getSaliencies(@PathParam("executionId") String executionId) {
        List<ObjectNode> saliencies = trustyService.getExplainabilityResultsById(executionId, "saliencies");
        // Only the first element is answered; for saliencies the registry returns at most one, and
        // an empty list means 404.
        return saliencies.isEmpty() ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(saliencies.get(0)).build();
    }

    @POST
    @Path("/{executionId}/explanations/counterfactuals")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response requestCounterfactuals(@PathParam("executionId") String executionId, ObjectNode body) {
        // A POST without a body arrives as null. The fields themselves are not checked, so a body
        // without goals passes null on to the service.
        if (body == null) {
            return ExecutionsApiV1.badRequest("A request body with goals and searchDomains is required.");
        }
        try {
            return Response.ok(trustyService.requestCounterfactuals(executionId, body.get("goals"), body.get("searchDomains"))).build();
        } catch (IllegalStateException e) {
            return ExecutionsApiV1.badRequest(e.getMessage());
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
        }
    }

    @GET
    @Path("/{executionId}/explanations/counterfactuals")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getAllCounterfactualsSummary(@PathParam("executionId") String executionId) {
        // An unknown execution never gets 404 here; it answers empty requests and results arrays.
        ObjectNode response = JsonNodeFactory.instance.objectNode();
        response.putArray("requests").addAll(trustyService.getCounterfactualRequests(executionId));
        response.putArray("results").addAll(trustyService.getExplainabilityResultsById(executionId, "counterfactuals"));
        return Response.ok(response).build();
    }
}
