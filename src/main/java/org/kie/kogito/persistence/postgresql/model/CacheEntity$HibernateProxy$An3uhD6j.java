/*
 * Stands in for a CacheEntity whose state Hibernate may load later. Every overridden method (the
 * accessors, equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer)
 * skips the superclass code. Each one passes ProxyConfiguration.InterceptorDispatcher.intercept
 * the proxy itself, a Method resolved once in the static block, the call's arguments, a fallback
 * value and the interceptor held in a per-instance field. That field is filled only through
 * $$_hibernate_set_interceptor, after construction. All failures leave unchecked through rethrow.
 */
package org.kie.kogito.persistence.postgresql.model;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class CacheEntity$HibernateProxy$An3uhD6j extends CacheEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Target of every intercepted call; neither constructor sets it, so it stays null until
     * $$_hibernate_set_interceptor assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Method handles shared by all instances, resolved once at class load so no override repeats a
     * reflective lookup.
     */
    private static final java.lang.reflect.Method getKeyMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setValueMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method getValueMethod;
    private static final java.lang.reflect.Method setKeyMethod;
    private static final java.lang.reflect.Method setNameMethod;

    static {
        try {
            // All lookups share one try: if any name or signature is absent, class initialization
            // fails (the JVM reports ExceptionInInitializerError) and no proxy of this type can be
            // created.
            getKeyMethod = CacheEntity.class.getMethod("getKey");
            toStringMethod = CacheEntity.class.getMethod("toString");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            hashCodeMethod = CacheEntity.class.getMethod("hashCode");
            getNameMethod = CacheEntity.class.getMethod("getName");
            equalsMethod = CacheEntity.class.getMethod("equals", new Class[] { Object.class });
            setValueMethod = CacheEntity.class.getMethod("setValue", new Class[] { ObjectNode.class });
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, and getMethod finds only public members, so
            // getDeclaredMethod on Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getValueMethod = CacheEntity.class.getMethod("getValue");
            setKeyMethod = CacheEntity.class.getMethod("setKey", new Class[] { String.class });
            setNameMethod = CacheEntity.class.getMethod("setName", new Class[] { String.class });
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override

    public boolean equals(final Object other){
        try {
            // The fallback false goes into the call; the Object result is cast to Boolean and
            // unboxed, so the interceptor must yield a Boolean.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    @Override

    public String toString(){
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode(){
        try {
            // Fallback 0 mirrors the int return; the result is cast to Integer before unboxing.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override

    public String getName(){
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ObjectNode getValue(){
        try {
            return (ObjectNode) ProxyConfiguration.InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getKey(){
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getKeyMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override

    public void setName(final String name){
        try {
            // Setters pass their one argument in a one-element array and discard the result; this
            // proxy's own inherited fields are not written here.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    @Override
    public void setValue(final ObjectNode value){
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setValueMethod, new Object[] { value }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override

    public void setKey( final String key){
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setKeyMethod, new Object[] { key }, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object writeReplace(){
        try {
            // HibernateProxy is Serializable, so Java serialization calls this method and writes
            // whatever it returns in place of the proxy.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    public CacheEntity$HibernateProxy$An3uhD6j() {}

    /**
     * Forwards name and key to CacheEntity; the interceptor still has to be set afterwards.
     */
    public CacheEntity$HibernateProxy$An3uhD6j(final String name, final String key) {
        super(name, key);
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast to a type variable is
     * erased, so checked exceptions such as NoSuchMethodException pass out unchanged. throw
     * rethrow(e) only lets the compiler see the branch end; this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
