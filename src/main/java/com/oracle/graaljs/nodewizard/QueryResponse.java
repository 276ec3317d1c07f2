/*
 * Wraps a list of QueryArtifact entries under the property docs. The list is created by the proto
 * and the field is final, so setValue refills it in place through replaceValue rather than
 * swapping it. When reading JSON, the docs value may be an array, a single object or null, and
 * each element is read as a QueryArtifact. Cloning copies the elements into the new instance's own
 * list, and equals, hashCode and toString all work on that list.
 */
package com.oracle.graaljs.nodewizard;

import java.util.List;

import net.java.html.BrwsrCtx;

import org.netbeans.html.json.spi.Proto;

public final class QueryResponse implements Cloneable {

    private static Class<QueryCntrl.ResponseCntrl> modelFor() {
        return QueryCntrl.ResponseCntrl.class;
    }
    private static final QueryResponse.Html4JavaType TYPE = new QueryResponse.Html4JavaType();
    private final Proto proto;
    /**
     * Final, so docs stays the same list object for the life of the instance and only its contents
     * change.
     */
    private final List<QueryArtifact> prop_docs;

    public List<QueryArtifact> getDocs() {
        proto.accessProperty("docs");
        return this.prop_docs;
    }

    private QueryResponse(BrwsrCtx context) {
        this.proto = TYPE.createProto(this, context);
        // Every constructor chains here, so prop_docs is never null.
        this.prop_docs = proto.createList("docs", -1, new String[0]);
    }

    public QueryResponse() {
        this(BrwsrCtx.findDefault(QueryResponse.class));
    }

    public QueryResponse(QueryArtifact... aDocs) {
        this(BrwsrCtx.findDefault(QueryResponse.class));
        // Hands the varargs to the proto to set up the list's initial contents.
        this.proto.initTo(this.prop_docs, aDocs);
    }

    private static class Html4JavaType extends Proto.Type<QueryResponse> {

        private Html4JavaType() {
            super(QueryResponse.class, QueryCntrl.ResponseCntrl.class, 1, 0);
            this.registerProperty("docs", 0, false, false);
        }

        @Override
        public void setValue(QueryResponse data, int type, Object value) {
            switch (type) {
                case 0: {
                    // Replaces the list's contents, converting the elements to QueryArtifact, and
                    // keeps the list object itself.
                    QueryResponse.TYPE.replaceValue(data.getDocs(), QueryArtifact.class, value);
                    return;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public Object getValue(QueryResponse data, int type) {
            switch (type) {
                case 0: {
                    return data.getDocs();
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public void call(QueryResponse model, int type, Object data, Object ev) throws Exception {
            throw new UnsupportedOperationException();
        }

        public Proto protoFor(Object obj) {
            return ((QueryResponse) obj).proto;
        }

        @Override
        public void onChange(QueryResponse model, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onMessage(QueryResponse model, int index, int type, Object data, Object[] params) {
            throw new UnsupportedOperationException("index: " + index + " type: " + type);
        }

        @Override
        public QueryResponse read(BrwsrCtx c, Object json) {
            return new QueryResponse(c, json);
        }

        @Override
        public QueryResponse cloneTo(QueryResponse o, BrwsrCtx c) {
            return o.clone(c);
        }
    }

    /**
     * If docs holds one object instead of an array, useAsArray wraps it and exactly one element is
     * read. If docs is null, nothing is read and the list stays empty.
     */
    private QueryResponse(BrwsrCtx c, Object json) {
        this(c);
        Object[] ret = new Object[1];
        this.proto.extract(json, new String[]{"docs"}, ret);
        for (Object e : useAsArray(ret[0])) {
            this.prop_docs.add(this.proto.read(QueryArtifact.class, e));
        }
    }

    /**
     * An Object[] passes through unchanged, a single object becomes a one-element array, and null
     * becomes an empty array.
     */
    private static Object[] useAsArray(Object o) {
        return o instanceof Object[] ? (Object[]) o : o == null ? new Object[0] : new Object[]{o};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append('"').append("docs").append('"').append(":");
        // The list is neither this instance nor TYPE, so thisToNull passes it through unchanged.
        sb.append(TYPE.toJSON(this.thisToNull(this.prop_docs)));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public QueryResponse clone() {
        return this.clone(this.proto.getContext());
    }

    private QueryResponse clone(BrwsrCtx ctx) {
        QueryResponse ret = new QueryResponse(ctx);
        // Copies the elements into the new instance's own list for context ctx instead of sharing
        // prop_docs.
        this.proto.cloneList(ret.getDocs(), ctx, this.prop_docs);
        return ret;
    }

    private QueryResponse applyBindings() {
        throw new IllegalStateException("Please specify targetId=\"\" in your @Model annotation");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryResponse)) {
            return false;
        }
        QueryResponse p = (QueryResponse) o;
        // Compares the two docs lists with TYPE.isSame.
        if (!TYPE.isSame(this.thisToNull(this.prop_docs), p.thisToNull(p.prop_docs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = QueryResponse.class.getName().hashCode();
        h = TYPE.hashPlus(this.thisToNull(this.prop_docs), h);
        return h;
    }

    /**
     * Returns null when the value is this instance or the TYPE sentinel, and otherwise returns the
     * value unchanged.
     */
    private Object thisToNull(Object value) {
        return value != this && value != TYPE ? value : null;
    }
}
