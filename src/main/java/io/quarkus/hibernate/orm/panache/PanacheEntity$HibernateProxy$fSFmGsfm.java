/*
 * Stands in for a PanacheEntity: persist, persistAndFlush, delete, isPersistent, equals, hashCode,
 * toString, clone, writeReplace and getHibernateLazyInitializer each hand Hibernate's
 * ProxyConfiguration.InterceptorDispatcher a cached Method, the call's arguments, a fallback value
 * and the current interceptor, then return what the dispatcher yields. The Method objects are
 * resolved once in the static initializer and shared by every instance. The interceptor is per
 * instance and arrives through $$_hibernate_set_interceptor, so that setter has to run before the
 * forwarding methods reach a real interceptor. Any throwable from a dispatch is rethrown as is.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$fSFmGsfm
   extends PanacheEntity
   implements HibernateProxy,ProxyConfiguration
{
   /**
    * Read afresh by every forwarded call and written only by $$_hibernate_set_interceptor; it is a
    * plain field with no synchronization.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Static and shared by all instances; each one tells the dispatcher which method is being
    * called.
    */
   private static final Method persistMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method toStringMethod;
   private static final Method persistAndFlushMethod;
   private static final Method equalsMethod;
   private static final Method writeReplaceMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method deleteMethod;
   private static final Method isPersistentMethod;

   // Methods routed through the interceptor, resolved once per proxy class
   static
   {
      try
      {
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // Resolved against PanacheEntity rather than Object, so the Method reflects
         // PanacheEntity's public toString.
         toStringMethod = PanacheEntity.class.getMethod("toString");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         // clone is protected on Object, so getMethod, which finds only public methods, would miss
         // it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
      } catch (Throwable throwable) {
         // Throwing here makes the catch path end abruptly, so the compiler accepts every static
         // final field as assigned; a failed lookup makes class initialization fail.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public boolean equals(Object other)
   {
      try {
         // other travels as the single argument and false is the fallback; the Boolean cast is
         // unboxed, so a null result would throw NullPointerException.
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
               new Object[]{other}, false, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public int hashCode()
   {
      try {
         // Same shape as equals, with 0 as the fallback and an Integer cast unboxed to int.
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod,
               new Object[0], 0, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   protected Object clone()
      throws CloneNotSupportedException
   {
      try {
         // Any throwable from the dispatcher, checked or not, leaves through the catch unchanged,
         // not only CloneNotSupportedException.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
               null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void delete()
   {
      try {
         // Void methods pass null as the fallback and discard whatever the dispatcher returns.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null,
               $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void persistAndFlush()
   {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null,
               $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public boolean isPersistent()
   {
      try {
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPersistentMethod,
               new Object[0], false, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void persist()
   {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null,
               $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public String toString()
   {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod,
               new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public Object writeReplace()
   {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
               null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public LazyInitializer getHibernateLazyInitializer()
   {
      try {
         // The proxy keeps no LazyInitializer field of its own; the cast throws ClassCastException
         // if the dispatcher returns another type.
         return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
               getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
   {
      // Replaces any earlier interceptor; a call already in progress keeps the value it passed to
      // the dispatcher.
      $$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchanged without declaring checked exceptions
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // T is inferred as RuntimeException at each call site, so no throws clause is needed there;
      // the erased cast lets the original throwable propagate, and the RuntimeException return
      // type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
