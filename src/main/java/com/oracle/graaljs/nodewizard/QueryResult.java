/*
 * Holds one nested QueryResponse under the property response and creates it lazily. The
 * no-argument constructor stores the TYPE descriptor as a sentinel meaning not yet created. The
 * first call to getResponse replaces the sentinel with a new QueryResponse bound to this object's
 * context through Models.bind. Equality, hashing and JSON text all treat the sentinel as null
 * through thisToNull, and cloning keeps an uncreated response uncreated.
 */
package com.oracle.graaljs.nodewizard;

import net.java.html.BrwsrCtx;
import net.java.html.json.Models;

import org.netbeans.html.json.spi.Proto;

public final class QueryResult implements Cloneable {

    private static Class<QueryCntrl> modelFor() {
        return QueryCntrl.class;
    }
    private static final QueryResult.Html4JavaType TYPE = new QueryResult.Html4JavaType();
    private final Proto proto;
    /**
     * Typed as Object so it can hold a QueryResponse, null, or the TYPE sentinel.
     */
    private Object prop_response;

    public QueryResponse getResponse() {
        proto.accessProperty("response");
        // For example, new QueryResult().getResponse() finds TYPE here, builds and stores a bound
        // QueryResponse, and later calls return that same object.
        if (this.prop_response == TYPE) {
            this.prop_response = Models.bind(new QueryResponse(), this.proto.getContext());
        }
        return (QueryResponse) this.prop_response;
    }

    public void setResponse(QueryResponse v) {
        proto.verifyUnlocked();
        Object o = this.prop_response;
        // This is an identity check, not isSame: setting the same instance reports nothing, but a
        // separate instance that happens to be equal is still reported as a change.
        if (o == v) {
            return;
        }
        this.prop_response = v;
        this.proto.valueHasMutated("response", o, v);
    }

    private QueryResult(BrwsrCtx context) {
        this.proto = TYPE.createProto(this, context);
    }

    public QueryResult() {
        this(BrwsrCtx.findDefault(QueryResult.class));
        // Stores the sentinel so the response is built only on first access.
        this.prop_response = TYPE;
    }

    public QueryResult(QueryResponse aResponse) {
        this(BrwsrCtx.findDefault(QueryResult.class));
        // Stores the argument as given. A null stays null, and getResponse then returns null
        // instead of building a response.
        this.prop_response = aResponse;
    }

    private static class Html4JavaType extends Proto.Type<QueryResult> {

        private Html4JavaType() {
            super(QueryResult.class, QueryCntrl.class, 1, 0);
            this.registerProperty("response", 0, false, false);
        }

        @Override
        public void setValue(QueryResult data, int type, Object value) {
            switch (type) {
                case 0: {
                    // Converts the value to QueryResponse and then goes through setResponse, so
                    // its identity check and change report apply.
                    data.setResponse(QueryResult.TYPE.extractValue(QueryResponse.class, value));
                    return;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public Object getValue(QueryResult data, int type) {
            switch (type) {
                case 0: {
                    return data.getResponse();
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public void call(QueryResult model, int type, Object data, Object ev) throws Exception {
            throw new UnsupportedOperationException();
        }

        public Proto protoFor(Object obj) {
            return ((QueryResult) obj).proto;
        }

        @Override
        public void onChange(QueryResult model, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onMessage(QueryResult model, int index, int type, Object data, Object[] params) {
            throw new UnsupportedOperationException("index: " + index + " type: " + type);
        }

        @Override
        public QueryResult read(BrwsrCtx c, Object json) {
            return new QueryResult(c, json);
        }

        @Override
        public QueryResult cloneTo(QueryResult o, BrwsrCtx c) {
            return o.clone(c);
        }
    }

    private QueryResult(BrwsrCtx c, Object json) {
        this(c);
        Object[] ret = new Object[1];
        this.proto.extract(json, new String[]{"response"}, ret);
        // The nested JSON value is read as a QueryResponse through the proto, so the sentinel is
        // not stored on this path.
        this.prop_response = this.proto.read(QueryResponse.class, ret[0]);
    }

    private static Object[] useAsArray(Object o) {
        return o instanceof Object[] ? (Object[]) o : o == null ? new Object[0] : new Object[]{o};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append('"').append("response").append('"').append(":");
        // The sentinel is written as null, so an uncreated response is not forced into existence
        // just to print it.
        sb.append(TYPE.toJSON(this.thisToNull(this.prop_response)));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public QueryResult clone() {
        return this.clone(this.proto.getContext());
    }

    private QueryResult clone(BrwsrCtx ctx) {
        QueryResult ret = new QueryResult(ctx);
        // There are three cases: null stays null; the sentinel stays the sentinel, so the clone
        // builds its own response on first access; anything else is rebound to ctx with
        // Models.bind.
        ret.prop_response = this.prop_response == null ? null : (this.prop_response == TYPE ? TYPE : Models.bind(this.getResponse(), ctx));
        return ret;
    }

    private QueryResult applyBindings() {
        throw new IllegalStateException("Please specify targetId=\"\" in your @Model annotation");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryResult)) {
            return false;
        }
        QueryResult p = (QueryResult) o;
        // Both sides map the sentinel to null, so an uncreated response compares equal to a null
        // one.
        if (!TYPE.isSame(this.thisToNull(this.prop_response), p.thisToNull(p.prop_response))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = QueryResult.class.getName().hashCode();
        // Hashes the same thisToNull value that equals compares.
        h = TYPE.hashPlus(this.thisToNull(this.prop_response), h);
        return h;
    }

    /**
     * Returns null for this instance or the TYPE sentinel, and otherwise returns the value
     * unchanged.
     */
    private Object thisToNull(Object value) {
        return value != this && value != TYPE ? value : null;
    }
}
