/*
 * Holds a model of three strings, a, g and latestVersion, whose reads and writes all pass through
 * a Proto tied to a browser context. Getters report the access to the proto before returning the
 * field. Setters stop early when TYPE.isSame finds the value unchanged, and otherwise report the
 * old and new value. The nested Html4JavaType maps property indexes to these accessors, builds
 * instances from JSON through the private JSON constructor, and clones through clone(BrwsrCtx).
 */
package com.oracle.graaljs.nodewizard;

import net.java.html.BrwsrCtx;

import org.netbeans.html.json.spi.Proto;

public final class QueryArtifact implements Cloneable {

    private static Class<QueryCntrl.ArtifactCntrl> modelFor() {
        return QueryCntrl.ArtifactCntrl.class;
    }
    /**
     * Shared descriptor for all instances: it registers the three properties and supplies isSame,
     * extractValue, toJSON and hashPlus.
     */
    private static final QueryArtifact.Html4JavaType TYPE = new QueryArtifact.Html4JavaType();
    /**
     * Every constructor chains to the private context constructor, so this is always set before
     * any field is touched.
     */
    private final Proto proto;
    private String prop_a;
    private String prop_g;
    private String prop_latestVersion;

    public String getA() {
        // The proto is told about the read before the value is returned.
        proto.accessProperty("a");
        return this.prop_a;
    }

    public void setA(String v) {
        // Called before anything changes, so whatever the proto checks happens while the field is
        // still untouched.
        proto.verifyUnlocked();
        Object o = this.prop_a;
        // An unchanged value returns here, so nothing is reported; setting "x" twice reports only
        // the first write.
        if (TYPE.isSame(o, v)) {
            return;
        }
        this.prop_a = v;
        // Passes the property name with the old and new value so the proto can pass the change on.
        this.proto.valueHasMutated("a", o, v);
    }

    public String getG() {
        proto.accessProperty("g");
        return this.prop_g;
    }

    public void setG(String v) {
        proto.verifyUnlocked();
        Object o = this.prop_g;
        // Follows the same compare, assign and report order as setA.
        if (TYPE.isSame(o, v)) {
            return;
        }
        this.prop_g = v;
        this.proto.valueHasMutated("g", o, v);
    }

    public String getLatestVersion() {
        proto.accessProperty("latestVersion");
        return this.prop_latestVersion;
    }

    public void setLatestVersion(String v) {
        proto.verifyUnlocked();
        Object o = this.prop_latestVersion;
        if (TYPE.isSame(o, v)) {
            return;
        }
        this.prop_latestVersion = v;
        this.proto.valueHasMutated("latestVersion", o, v);
    }

    private QueryArtifact(BrwsrCtx context) {
        this.proto = TYPE.createProto(this, context);
    }

    public QueryArtifact() {
        this(BrwsrCtx.findDefault(QueryArtifact.class));
    }

    /**
     * Assigns the fields directly, not through the setters, so construction reports no changes.
     */
    public QueryArtifact(String aA, String aG, String aLatestVersion) {
        this(BrwsrCtx.findDefault(QueryArtifact.class));
        this.prop_a = aA;
        this.prop_g = aG;
        this.prop_latestVersion = aLatestVersion;
    }

    /**
     * The indexes used by setValue and getValue follow the registration order: 0 is a, 1 is g and
     * 2 is latestVersion.
     */
    private static class Html4JavaType extends Proto.Type<QueryArtifact> {

        private Html4JavaType() {
            // The 3 here matches the three registerProperty calls below.
            super(QueryArtifact.class, QueryCntrl.ArtifactCntrl.class, 3, 0);
            this.registerProperty("a", 0, false, false);
            this.registerProperty("g", 1, false, false);
            this.registerProperty("latestVersion", 2, false, false);
        }

        @Override
        public void setValue(QueryArtifact data, int type, Object value) {
            switch (type) {
                case 0: {
                    // Converts the incoming value to String and then goes through the setter, so
                    // the equality check and the change report still apply.
                    data.setA(QueryArtifact.TYPE.extractValue(String.class, value));
                    return;
                }
                case 1: {
                    data.setG(QueryArtifact.TYPE.extractValue(String.class, value));
                    return;
                }
                case 2: {
                    data.setLatestVersion(QueryArtifact.TYPE.extractValue(String.class, value));
                    return;
                }
                // Any index outside 0 to 2 is rejected.
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public Object getValue(QueryArtifact data, int type) {
            switch (type) {
                case 0: {
                    return data.getA();
                }
                case 1: {
                    return data.getG();
                }
                case 2: {
                    return data.getLatestVersion();
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Calls, change callbacks and messages are all rejected by this type.
         */
        @Override
        public void call(QueryArtifact model, int type, Object data, Object ev) throws Exception {
            throw new UnsupportedOperationException();
        }

        public Proto protoFor(Object obj) {
            return ((QueryArtifact) obj).proto;
        }

        @Override
        public void onChange(QueryArtifact model, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onMessage(QueryArtifact model, int index, int type, Object data, Object[] params) {
            throw new UnsupportedOperationException("index: " + index + " type: " + type);
        }

        @Override
        public QueryArtifact read(BrwsrCtx c, Object json) {
            return new QueryArtifact(c, json);
        }

        @Override
        public QueryArtifact cloneTo(QueryArtifact o, BrwsrCtx c) {
            return o.clone(c);
        }
    }

    private QueryArtifact(BrwsrCtx c, Object json) {
        this(c);
        Object[] ret = new Object[3];
        // The order of the key array fixes the slots: ret[0] gets a, ret[1] gets g and ret[2] gets
        // latestVersion. The fields are then set without any change being reported.
        this.proto.extract(json, new String[]{"a", "g", "latestVersion"}, ret);
        this.prop_a = (String) ret[0];
        this.prop_g = (String) ret[1];
        this.prop_latestVersion = (String) ret[2];
    }

    private static Object[] useAsArray(Object o) {
        return o instanceof Object[] ? (Object[]) o : o == null ? new Object[0] : new Object[]{o};
    }

    @Override
    public String toString() {
        // Builds the JSON text by hand, with the keys always in the order a, g, latestVersion and
        // each value formatted by TYPE.toJSON. Reading through the getters also reports each
        // access.
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append('"').append("a").append('"').append(":");
        sb.append(TYPE.toJSON(this.getA()));
        sb.append(',');
        sb.append('"').append("g").append('"').append(":");
        sb.append(TYPE.toJSON(this.getG()));
        sb.append(',');
        sb.append('"').append("latestVersion").append('"').append(":");
        sb.append(TYPE.toJSON(this.getLatestVersion()));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public QueryArtifact clone() {
        // The copy uses this instance's own context.
        return this.clone(this.proto.getContext());
    }

    /**
     * Shared by clone() and TYPE.cloneTo, which may pass a different context. The string
     * references are copied as they are.
     */
    private QueryArtifact clone(BrwsrCtx ctx) {
        QueryArtifact ret = new QueryArtifact(ctx);
        ret.prop_a = this.getA();
        ret.prop_g = this.getG();
        ret.prop_latestVersion = this.getLatestVersion();
        return ret;
    }

    private QueryArtifact applyBindings() {
        throw new IllegalStateException("Please specify targetId=\"\" in your @Model annotation");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryArtifact)) {
            return false;
        }
        QueryArtifact p = (QueryArtifact) o;
        if (!TYPE.isSame(this.prop_a, p.prop_a)) {
            return false;
        }
        if (!TYPE.isSame(this.prop_g, p.prop_g)) {
            return false;
        }
        if (!TYPE.isSame(this.prop_latestVersion, p.prop_latestVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of the class name and folds in each field with hashPlus in the
        // fixed order a, g, latestVersion.
        int h = QueryArtifact.class.getName().hashCode();
        h = TYPE.hashPlus(this.prop_a, h);
        h = TYPE.hashPlus(this.prop_g, h);
        h = TYPE.hashPlus(this.prop_latestVersion, h);
        return h;
    }
}
