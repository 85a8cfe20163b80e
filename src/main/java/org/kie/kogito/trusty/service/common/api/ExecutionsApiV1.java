/*
 * Lists execution headers for a time window, a search prefix and a page, and checks the query
 * parameters before handing them to the service.
 */
package org.kie.kogito.trusty.service.common.api;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import io.quarkus.arc.Arc;

import org.kie.kogito.trusty.service.common.TrustyService;

@Path("/executions")
public class ExecutionsApiV1 {

    TrustyService trustyService = Arc.container().instance(TrustyService.class).get();

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getExecutions(@QueryParam("from") String from, @QueryParam("to") String to,
            @QueryParam("limit") @DefaultValue("100") int limit, @QueryParam("offset") @DefaultValue("0") int offset,
            @QueryParam("search") @DefaultValue("") String prefix) {
        // Negatives are refused here because the stream skip and limit in getExecutionHeaders
        // would throw on them.
        if (limit < 0 || offset < 0) {
            return badRequest("Pagination parameters can not have negative values.");
        }
        // A single clock reading feeds both defaults, so an omitted window covers exactly one day
        // ending now.
        OffsetDateTime now = OffsetDateTime.now();
        try {
            // OffsetDateTime.parse needs a zone offset such as Z; input like "yesterday", or a
            // month of 13, throws DateTimeParseException and becomes a 400 that names the input.
            OffsetDateTime fromDate = from == null ? now.minusDays(1) : OffsetDateTime.parse(from);
            OffsetDateTime toDate = to == null ? now : OffsetDateTime.parse(to);
            return Response.ok(trustyService.getExecutionHeaders(fromDate, toDate, limit, offset, prefix)).build();
        } catch (DateTimeParseException e) {
            return badRequest("Date format should be an ISO-8601 date-time: " + e.getParsedString());
        }
    }

    /**
     * It is package-visible so that ExplainabilityApiV1 can reuse the same plain-text 400
     * response.
     */
    static Response badRequest(String message) {
        return Response.status(Response.Status.BAD_REQUEST).entity(message).type(MediaType.TEXT_PLAIN).build();
    }
}
