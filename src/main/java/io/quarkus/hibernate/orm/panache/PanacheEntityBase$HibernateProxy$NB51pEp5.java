/*
 * Stands in for a PanacheEntityBase, forwarding the same ten methods as the PanacheEntity proxy
 * through ProxyConfiguration.InterceptorDispatcher, each with a cached Method, its arguments, a
 * fallback value and the instance's interceptor. Methods are looked up once per class in the
 * static initializer. The interceptor must be installed through $$_hibernate_set_interceptor
 * before forwarded calls can reach it. Any throwable from the dispatch reaches the caller
 * unchanged via sneakyThrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$NB51pEp5
   extends PanacheEntityBase
   implements HibernateProxy,ProxyConfiguration
{
   /**
    * Per-instance target of $$_hibernate_set_interceptor, evaluated each time a forwarding method
    * calls the dispatcher.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Filled in by the static block and never reassigned.
    */
   private static final Method toStringMethod;
   private static final Method persistMethod;
   private static final Method getHibernateLazyInitializerMethod;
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
         // Looked up on Object, unlike the PanacheEntity proxy, which resolves toString on
         // PanacheEntity.
         toStringMethod = Object.class.getMethod("toString");
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         // getDeclaredMethod is needed because Object.clone is protected and invisible to
         // getMethod.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
      } catch (Throwable throwable) {
         // The throw is what lets the compiler treat the final fields as definitely assigned; a
         // missing method aborts class initialization.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public boolean equals(Object other)
   {
      try {
         // The one-element array carries other; false is the fallback, and unboxing the Boolean
         // result throws NullPointerException if it is null.
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
               new Object[]{other}, false, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public String toString()
   {
      try {
         // null is the fallback; the String cast fails with ClassCastException on any other result
         // type.
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod,
               new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public int hashCode()
   {
      try {
         // 0 is the fallback; the Integer result is unboxed, so null would throw
         // NullPointerException.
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
         // Checked throwables besides CloneNotSupportedException still escape through the catch.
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
         // The dispatcher's return value is ignored for void methods like this one.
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
         // Even this hook goes through the interceptor rather than a stored field.
         return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
               getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
   {
      // Overwrites any earlier interceptor; no other code shown here writes the field.
      $$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchanged without declaring checked exceptions
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to an erased T performs no check, so the throwable propagates as its real type
      // while the compiler sees T as RuntimeException.
      throw (T) thrown;
   }
}
