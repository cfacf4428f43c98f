package org.glassfish.jersey.client;

import com.google.common.base.Preconditions;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriBuilder;

import org.zalmerix.core.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Web target whose derived targets keep the concrete subclass type and whose requests return a
 * GrhTargetBuilder.
 */
public abstract class GrhTarget extends JerseyWebTarget {

    private static final Logger LOGGER = LoggerFactory.getLogger(GrhTarget.class);

    private JerseyClient client;

    /**
     * Create new Web target instance using URI builder and other properties inherited from parent target.
     *
     * @param client           parent client instance.
     * @param uriBuilder       a prepared URI builder instance.
     * @param that             This targets properties are inherited by new target instance.
     */
    public GrhTarget(JerseyClient client, UriBuilder uriBuilder, JerseyWebTarget that) {
        super(uriBuilder, that);
        this.client = client;
    }
    
    /**
     * Subclasses override this so that chained path calls keep their own type.
     */
    @Override
    public abstract GrhTarget path(String path);

    /**
     * Factory that every derived target goes through; it must return a new instance of the
     * concrete subclass.
     */
    protected abstract GrhTarget instanciateConcreteTarget(JerseyClient client, UriBuilder uriBuilder, JerseyWebTarget that);
    
    
    /**
     * Build a new web target by extending the current URI path with additional path.
     *
     * @param prefixPath First part of a URI path template
     * @param path       The path to be added to the current target, may contain template parameters.
     * @return The extended web target.
     * @throws NullPointerException In case the {@code path == null}.
     */
    public JerseyWebTarget path(String prefixPath, String path) {
        Preconditions.checkNotNull(prefixPath, "path's prefix is 'null'.");
        Preconditions.checkNotNull(path, "path is 'null'.");
        // The two parts are joined with no separator, and the target gets curr_date from
        // DateUtils.today().getTime(). For example, "/rest" + "/agents" gives
        // "/rest/agents?curr_date=...".
        return instanciateConcreteTarget(getClient(), getUriBuilder().path(prefixPath + path).queryParam("curr_date", DateUtils.today().getTime()), this);
    }

    /**
     * See {@link javax.ws.rs.client.WebTarget#queryParam}.
     *
     * @param name   The query parameter name.
     * @param values The query parameter value(s), each object will be converted to a {@code String} using it's
     *               {@code toString()} method. If {@code null} is passed, it clears all previous values associated with the query parameter <tt>name</tt>.
     * @return the updated URI builder.
     * @throws IllegalArgumentException if query parameter name is {@code null}.
     */
    public UriBuilder setQueryParam(String name, Object... values) {
        // Null, no values or a single null clears the parameter; otherwise the values are added to
        // any existing ones.
        if (values == null || values.length == 0 || (values.length == 1 && values[0] == null)) {
            return getUriBuilder().replaceQueryParam(name, (Object[]) null);
        } else {
            return getUriBuilder().queryParam(name, values);
        }
    }

    @Override
    public GrhTargetBuilder request() {
        return getBuilder();
    }

    @Override
    public GrhTargetBuilder request(String... acceptedResponseTypes) {
        GrhTargetBuilder b = getBuilder();
        // Applies the accepted types to the builder's request, then returns the builder itself for
        // chaining.
        b.request().accept(acceptedResponseTypes);
        return b;
    }

    protected GrhTargetBuilder getBuilder() {
        return new GrhTargetBuilder(getUri(), getConfiguration());
    }
    
    @Override
    public GrhTargetBuilder request(MediaType... acceptedResponseTypes) {
        client.checkNotClosed();
        GrhTargetBuilder b = getBuilder();
        b.request().accept(acceptedResponseTypes);
        return b;
    }

    @Override
    public GrhTarget queryParam(String name, Object... values) throws NullPointerException {
        // Fails fast once the client is closed, before any derived target is built.
        getClient().checkNotClosed();
        return instanciateConcreteTarget(getClient(), setQueryParam(name, values), this);
    }

	public JerseyClient getClient() {
		return client;
	}
}
