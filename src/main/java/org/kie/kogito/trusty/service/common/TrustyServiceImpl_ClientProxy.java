/*
 * Stands in for TrustyServiceImpl wherever the service is looked up and forwards each of its five
 * service methods to the instance held by the bean's scope context. It extends the implementation
 * only to be type compatible, so none of its methods reads the fields it inherits.
 */
package org.kie.kogito.trusty.service.common;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.time.OffsetDateTime;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Client proxy of the application scoped TrustyServiceImpl: every call goes to the one instance
 * that the application context holds, created through TrustyServiceImpl_Bean on first use.
 */
public class TrustyServiceImpl_ClientProxy extends TrustyServiceImpl implements ClientProxy {

    private final TrustyServiceImpl_Bean bean;

    public TrustyServiceImpl_ClientProxy(TrustyServiceImpl_Bean bean) {
        // The nulls only satisfy the superclass constructor: this copy ends up with explainability
        // off and no collaborators, and every call is forwarded before any of them could be read.
        super(null, null, null, null, null);
        this.bean = bean;
    }

    private TrustyServiceImpl arc$delegate() {
        // The instance is looked up on each call rather than kept, so the proxy always reaches
        // what the active context holds; the CreationalContextImpl is used only if the context
        // must create it.
        return (TrustyServiceImpl) Arc.container().getActiveContext(bean.getScope()).get(bean, new CreationalContextImpl<>(bean));
    }

    /**
     * StartTest uses this to reach the real instance and its package-visible fields.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public ObjectNode getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix) {
        return arc$delegate().getExecutionHeaders(from, to, limit, offset, prefix);
    }

    @Override
    public ObjectNode getDecisionById(String executionId) {
        return arc$delegate().getDecisionById(executionId);
    }

    @Override
    public List<ObjectNode> getExplainabilityResultsById(String executionId, String resultType) {
        return arc$delegate().getExplainabilityResultsById(executionId, resultType);
    }

    @Override
    public ObjectNode requestCounterfactuals(String executionId, JsonNode goals, JsonNode searchDomains) {
        return arc$delegate().requestCounterfactuals(executionId, goals, searchDomains);
    }

    @Override
    public List<ObjectNode> getCounterfactualRequests(String executionId) {
        return arc$delegate().getCounterfactualRequests(executionId);
    }
}
