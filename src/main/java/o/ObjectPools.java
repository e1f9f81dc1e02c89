/*
 * Builds androidx Pools.Pool instances around a SynchronizedPool: acquire falls back to a Factory
 * when the pool is empty, and release runs a Resetter before handing the object back. Objects
 * implementing Poolable also have their ReleaseStateVerifier flag set to recycled on release and
 * cleared on acquire.
 */
package o;

import android.util.Log;

import androidx.core.util.Pools;

import common.ReleaseStateVerifier;

import java.util.List;

public final class ObjectPools {
   private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
      @Override
      public final void reset(Object object) {
      }
   };

   /**
    * Pools created here skip resetting, so released objects keep their state until reused.
    */
   public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
      Pools.SynchronizedPool pool = new Pools.SynchronizedPool(size);
      Resetter resetter = NO_OP_RESETTER;
      return new FactoryPool(pool, factory, resetter);
   }

   public static <T> Pools.Pool<List<T>> createListPool() {
      // Holds at most 20 idle lists; released lists are cleared first.
      Pools.SynchronizedPool pool = new Pools.SynchronizedPool(20);
      ListFactory factory = new ListFactory();
      ListResetter resetter = new ListResetter();
      return new FactoryPool(pool, factory, resetter);
   }

   public interface Poolable {
      ReleaseStateVerifier getPoolState();
   }

   public interface Resetter<T> {
      void reset(T object);
   }

   public interface Factory<T> {
      T create();
   }

   static final class FactoryPool<T> implements Pools.Pool<T> {
      private final Factory<T> factory;
      private final Pools.Pool<T> pool;
      private final Resetter<T> resetter;

      FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public final T acquire() {
         Object object = this.pool.acquire();
         if (object == null) {
            object = this.factory.create();
            Log.isLoggable("FactoryPools", 2);
         }

         if (object instanceof Poolable) {
            ReleaseStateVerifier verifier = ((Poolable)object).getPoolState();
            verifier.setRecycled(false);
         }

         return (T)object;
      }

      @Override
      public final boolean release(T object) {
         if (object instanceof Poolable) {
            ReleaseStateVerifier verifier = ((Poolable)object).getPoolState();
            verifier.setRecycled(true);
         }

         // Reset runs before the wrapped pool decides whether to keep the object, so even an
         // object it drops has been reset; that pool's boolean is returned unchanged.
         this.resetter.reset(object);
         return this.pool.release(object);
      }
   }
}
