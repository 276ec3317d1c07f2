/*
 * Status is an observable model of seven properties: the strings launcher, java and
 * worker_threads, and the boolean flags js, ruby, R and python. Each instance is bound to a
 * browser context through its own Proto. Every getter reports the read to proto before it returns
 * the field. Every setter asks proto to verify it is unlocked, compares the old and new values
 * with TYPE.isSame, and only on a real change stores the value and reports it through
 * valueHasMutated. The nested Html4JavaType maps property indexes 0 to 6 onto these accessors, and
 * it also builds instances from JSON and copies them.
 */
package com.oracle.graaljs.nodewizard;

import net.java.html.BrwsrCtx;

public final class Status implements Cloneable {
    
     /**
      * Names the controller class, which is the same class passed as the second argument to the
      * Html4JavaType super constructor.
      */
     private static Class<com.oracle.graaljs.nodewizard.NodeJsJava.StatusCntrl> modelFor() {
         return com.oracle.graaljs.nodewizard.NodeJsJava.StatusCntrl.class;
     }
     /**
      * One descriptor is shared by every instance. It creates each proto and supplies the
      * comparison, conversion, JSON and hashing helpers used throughout.
      */
     private static final Html4JavaType TYPE = new Html4JavaType();
     
     /**
      * Each instance gets its own proto, created once in the context constructor. Every getter and
      * setter goes through it.
      */
     private final org.netbeans.html.json.spi.Proto proto;
     /**
      * These raw fields are written directly, without setters, by the JSON constructor and by
      * clone. As a result, neither fires change notifications.
      */
     private java.lang.String prop_launcher;
     private java.lang.String prop_java;
     /**
      * A boolean flag defaults to false, both for a fresh instance and when the JSON holds no
      * value for it.
      */
     private boolean prop_js;
     private boolean prop_ruby;
     private boolean prop_R;
     private boolean prop_python;
     private java.lang.String prop_worker_threads;
    
    /**
     * Access to property launcher.
     *
     * @return the value of property launcher
     */
    public java.lang.String getLauncher() {
        // The read is reported to proto first, so anything observing this property learns it
        // depends on launcher.
        proto.accessProperty("launcher");
        return prop_launcher;
    }
    
    /**
     * Change of property launcher.
     * @param launcher newly set value
     */
    public void setLauncher(java.lang.String launcher) {
        // The unlock check runs before the comparison, so it applies even when the call would
        // change nothing.
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_launcher;
        // When TYPE.isSame reports no difference (for example, setting "a" while the field already
        // holds "a"), the method returns with no notification.
        chngd = !(TYPE.isSame(previous, launcher));
        if (!chngd) {
            return;
        }
        prop_launcher = launcher;
        // The field is assigned before notifying. Listeners that call getLauncher during the
        // notification therefore see the new value, and they also receive the previous one.
        proto.valueHasMutated("launcher", previous, launcher);
    }
    
    
    /**
     * This returns the same instance so setters can be chained, as in new
     * Status().withLauncher(a).withJs(true).
     */
    public Status withLauncher(java.lang.String value) {
        setLauncher(value);
        return this;
    }
    
    
    /**
     * Access to property java.
     *
     * @return the value of property java
     */
    public java.lang.String getJava() {
        proto.accessProperty("java");
        return prop_java;
    }
    
    /**
     * Change of property java.
     * @param _java newly set value
     */
    public void setJava(java.lang.String _java) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_java;
        chngd = !(TYPE.isSame(previous, _java));
        if (!chngd) {
            return;
        }
        prop_java = _java;
        proto.valueHasMutated("java", previous, _java);
    }
    
    
    public Status withJava(java.lang.String value) {
        setJava(value);
        return this;
    }
    
    
    /**
     * Access to property js.
     *
     * @return the value of property js
     */
    public boolean isJs() {
        proto.accessProperty("js");
        return prop_js;
    }
    
    /**
     * Change of property js.
     * @param js newly set value
     */
    public void setJs(boolean js) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_js;
        // The new value is boxed to Boolean so that isSame compares two objects; previous was
        // autoboxed from the field two lines above.
        chngd = !(TYPE.isSame(previous, (Boolean) js));
        if (!chngd) {
            return;
        }
        prop_js = js;
        proto.valueHasMutated("js", previous, js);
    }
    
    
    public Status withJs(boolean value) {
        setJs(value);
        return this;
    }
    
    
    /**
     * Access to property ruby.
     *
     * @return the value of property ruby
     */
    public boolean isRuby() {
        proto.accessProperty("ruby");
        return prop_ruby;
    }
    
    /**
     * Change of property ruby.
     * @param ruby newly set value
     */
    public void setRuby(boolean ruby) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_ruby;
        chngd = !(TYPE.isSame(previous, (Boolean) ruby));
        if (!chngd) {
            return;
        }
        prop_ruby = ruby;
        proto.valueHasMutated("ruby", previous, ruby);
    }
    
    
    public Status withRuby(boolean value) {
        setRuby(value);
        return this;
    }
    
    
    /**
     * Access to property R.
     *
     * @return the value of property R
     */
    public boolean isR() {
        proto.accessProperty("R");
        return prop_R;
    }
    
    /**
     * Change of property R.
     * @param r newly set value
     */
    public void setR(boolean r) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_R;
        chngd = !(TYPE.isSame(previous, (Boolean) r));
        if (!chngd) {
            return;
        }
        prop_R = r;
        proto.valueHasMutated("R", previous, r);
    }
    
    
    public Status withR(boolean value) {
        setR(value);
        return this;
    }
    
    
    /**
     * Access to property python.
     *
     * @return the value of property python
     */
    public boolean isPython() {
        proto.accessProperty("python");
        return prop_python;
    }
    
    /**
     * Change of property python.
     * @param python newly set value
     */
    public void setPython(boolean python) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_python;
        chngd = !(TYPE.isSame(previous, (Boolean) python));
        if (!chngd) {
            return;
        }
        prop_python = python;
        proto.valueHasMutated("python", previous, python);
    }
    
    
    public Status withPython(boolean value) {
        setPython(value);
        return this;
    }
    
    
    /**
     * Access to property worker_threads.
     *
     * @return the value of property worker_threads
     */
    public java.lang.String getWorker_threads() {
        proto.accessProperty("worker_threads");
        return prop_worker_threads;
    }
    
    /**
     * Change of property worker_threads.
     * @param worker_threads newly set value
     */
    public void setWorker_threads(java.lang.String worker_threads) {
        proto.verifyUnlocked();
        boolean chngd = false;
        java.lang.Object previous;
        previous = prop_worker_threads;
        chngd = !(TYPE.isSame(previous, worker_threads));
        if (!chngd) {
            return;
        }
        prop_worker_threads = worker_threads;
        proto.valueHasMutated("worker_threads", previous, worker_threads);
    }
    
    
    public Status withWorker_threads(java.lang.String value) {
        setWorker_threads(value);
        return this;
    }
    
    
    /**
     * This sets up only the proto. All fields keep their defaults: null strings and false flags.
     */
    private Status(BrwsrCtx context) {
        this.proto = TYPE.createProto(this, context);
    }
    /**
     * The public constructor binds to whatever context BrwsrCtx.findDefault returns for Status.
     */
    public Status() {
        this(BrwsrCtx.findDefault(Status.class));
    }
    
    /**
     * The descriptor lets proto reach properties by numeric index and build or copy Status
     * instances.
     */
    private static class Html4JavaType
    extends org.netbeans.html.json.spi.Proto.Type<Status> {
        private Html4JavaType() {
            // The 7 matches the seven properties registered below.
            super(Status.class, com.oracle.graaljs.nodewizard.NodeJsJava.StatusCntrl.class, 7, 0);
            // Each registered index must agree with the case labels in setValue and getValue and
            // with the array slots in the JSON constructor. Reordering one without the others
            // would swap properties.
            registerProperty("launcher", 0, false, false);
            registerProperty("java", 1, false, false);
            registerProperty("js", 2, false, false);
            registerProperty("ruby", 3, false, false);
            registerProperty("R", 4, false, false);
            registerProperty("python", 5, false, false);
            registerProperty("worker_threads", 6, false, false);
        }
        @Override
        public void setValue(final Status data, final int type, final java.lang.Object value) {
            switch (type) {
                case 0:
                data.setLauncher(
                TYPE.extractValue(java.lang.String.class, value)
                );
                break;
                case 1:
                data.setJava(
                TYPE.extractValue(java.lang.String.class, value)
                );
                break;
                case 2:
                data.setJs(
                TYPE.extractValue(java.lang.Boolean.class, value)
                );
                break;
                case 3:
                data.setRuby(
                TYPE.extractValue(java.lang.Boolean.class, value)
                );
                break;
                case 4:
                data.setR(
                TYPE.extractValue(java.lang.Boolean.class, value)
                );
                break;
                case 5:
                data.setPython(
                TYPE.extractValue(java.lang.Boolean.class, value)
                );
                break;
                case 6:
                data.setWorker_threads(
                TYPE.extractValue(java.lang.String.class, value)
                );
                break;
                default: throw new UnsupportedOperationException();
            }
        }
        @Override
        public java.lang.Object getValue(final Status data, final int type) {
            // Values are read through the getters, so index-based reads are reported to proto as
            // well. Boolean results come back autoboxed.
            switch (type) {
                case 0: return data.getLauncher();
                case 1: return data.getJava();
                case 2: return data.isJs();
                case 3: return data.isRuby();
                case 4: return data.isR();
                case 5: return data.isPython();
                case 6: return data.getWorker_threads();
                default: throw new UnsupportedOperationException();
            }
        }
        @Override
        public void call(final Status model, final int type, final java.lang.Object data, final java.lang.Object ev) throws java.lang.Exception {
            // Status declares no callable functions here, so any call by index throws.
            throw new UnsupportedOperationException();
        }
        /**
         * The cast assumes the model is a Status; any other object throws ClassCastException.
         */
        public org.netbeans.html.json.spi.Proto protoFor(final java.lang.Object model) {
            return ((Status)model).proto;
        }
        @Override
        public void onChange(Status model, int type) {
            // No change handlers exist for this model, so onChange always throws.
            throw new UnsupportedOperationException();
        }
        @Override
        public void onMessage(Status model, int index, int type, java.lang.Object data, java.lang.Object[] params) {
            // Message dispatch is likewise unsupported, and the message includes the index and
            // type that were requested.
            throw new UnsupportedOperationException("index: " + index + " type: " + type);
        }
        @Override
        public Status read(
            BrwsrCtx c, java.lang.Object value
        ) {
            // Deserialization goes through the private JSON constructor, bound to the given
            // context.
            return new Status(c, value);
        }
        @Override
        public Status cloneTo(Status obj, BrwsrCtx context) {
            // Copying into another context reuses the private clone(BrwsrCtx).
            return obj.clone(context);
       }
    }
    private Status(BrwsrCtx c, java.lang.Object json) {
        this(c);
        // proto.extract fills arr in the same order as the name array: slot 0 is launcher, and so
        // on through slot 6 for worker_threads.
        java.lang.Object[] arr = new java.lang.Object[7];
        this.proto.extract(json, new String[] {"launcher", "java", "js", "ruby", "R", "python", "worker_threads"}, arr);
        this.prop_launcher = (java.lang.String)arr[0];
        this.prop_java = (java.lang.String)arr[1];
        // A missing flag maps to false; otherwise TYPE.boolValue converts it. For example, JSON
        // without "js" leaves arr[2] null, so prop_js becomes false.
        this.prop_js = arr[2] == null ? false : TYPE.boolValue(arr[2]);
        this.prop_ruby = arr[3] == null ? false : TYPE.boolValue(arr[3]);
        this.prop_R = arr[4] == null ? false : TYPE.boolValue(arr[4]);
        this.prop_python = arr[5] == null ? false : TYPE.boolValue(arr[5]);
        this.prop_worker_threads = (java.lang.String)arr[6];
    }
    private static Object[] useAsArray(Object value) {
        // This normalizes a value into an array: an Object[] is returned as is, null becomes an
        // empty array, and anything else, such as "x", becomes {"x"}.
        return value instanceof Object[] ? (Object[])value : value == null ? new Object[0] : new Object[] { value };
    }
    public @Override String toString() {
        // The builder emits a JSON object whose keys follow the registration order, with each
        // value formatted by TYPE.toJSON. The getters are used, so every property read is reported
        // to proto.
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        sb.append('\"').append("launcher").append('\"').append(":");
        sb.append(TYPE.toJSON(getLauncher()));
        sb.append(',');
        sb.append('\"').append("java").append('\"').append(":");
        sb.append(TYPE.toJSON(getJava()));
        sb.append(',');
        sb.append('\"').append("js").append('\"').append(":");
        sb.append(TYPE.toJSON(isJs()));
        sb.append(',');
        sb.append('\"').append("ruby").append('\"').append(":");
        sb.append(TYPE.toJSON(isRuby()));
        sb.append(',');
        sb.append('\"').append("R").append('\"').append(":");
        sb.append(TYPE.toJSON(isR()));
        sb.append(',');
        sb.append('\"').append("python").append('\"').append(":");
        sb.append(TYPE.toJSON(isPython()));
        sb.append(',');
        sb.append('\"').append("worker_threads").append('\"').append(":");
        sb.append(TYPE.toJSON(getWorker_threads()));
        sb.append('}');
        return sb.toString();
    }
    public @Override Status clone() {
        // The public clone keeps this instance's context.
        return clone(this.proto.getContext());
    }
    private Status clone(BrwsrCtx ctx) {
        // The copy gets a fresh proto of its own. Values are read through the getters but stored
        // straight into the copy's fields, so the copy fires no mutation notifications.
        Status ret = new Status(ctx);
        ret.prop_launcher = getLauncher();
        ret.prop_java = getJava();
        ret.prop_js = isJs();
        ret.prop_ruby = isRuby();
        ret.prop_R = isR();
        ret.prop_python = isPython();
        ret.prop_worker_threads = getWorker_threads();
        return ret;
    }
    
    private Status applyBindings() {
        // This always throws IllegalStateException, whatever the state of the instance.
        throw new IllegalStateException("Please specify targetId=\"\" in your @Model annotation");
    }
    public @Override boolean equals(Object o) {
        // Comparison uses the raw fields rather than the getters, so no reads are reported. The
        // proto and context do not take part.
        if (o == this) {
            return true;
        }
        if (!(o instanceof Status)) {
            return false;
        }
        Status p = (Status)o;
        if(!TYPE.isSame(this.prop_launcher, p.prop_launcher)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_java, p.prop_java)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_js, p.prop_js)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_ruby, p.prop_ruby)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_R, p.prop_R)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_python, p.prop_python)) {
            return false;
        }
        if(!TYPE.isSame(this.prop_worker_threads, p.prop_worker_threads)) {
            return false;
        }
        return true;
    }
    public @Override int hashCode() {
        // The hash is seeded with the class name's hash, then each field is folded in with
        // TYPE.hashPlus in the same order equals checks them.
        int h = Status.class.getName().hashCode();
        h = TYPE.hashPlus(this.prop_launcher, h);
        h = TYPE.hashPlus(this.prop_java, h);
        h = TYPE.hashPlus(this.prop_js, h);
        h = TYPE.hashPlus(this.prop_ruby, h);
        h = TYPE.hashPlus(this.prop_R, h);
        h = TYPE.hashPlus(this.prop_python, h);
        h = TYPE.hashPlus(this.prop_worker_threads, h);
        return h;
    }
}
