package o;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.TypeAdapter;

public final class RuntimeTypeAdapters {
   // Prefers the adapter for the value's runtime type, unless that one is reflective
   // and the declared type has a non-reflective adapter.
   public static TypeAdapter select(com.google.gson.Gson gson, Class declaredType, Object value) {
      Class runtimeType = declaredType;
      // For a Class parameter the instanceof test always holds, so any non-null value switches to
      // its runtime class. For example, declared int.class with an Integer value gives
      // Integer.class, which differs from int.class.
      if (value != null && (declaredType == Object.class || declaredType instanceof Class)) {
         runtimeType = value.getClass();
      }

      TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type)runtimeType));
      if (declaredType != runtimeType) {
         // A runtime-type adapter that is neither generated nor reflective is taken as a custom
         // registration and wins outright.
         if (!(adapter instanceof GeneratedAdapter) && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            return adapter;
         }

         TypeAdapter declaredAdapter = gson.getAdapter(declaredType);
         // Otherwise a custom adapter for the declared type is preferred. If both adapters are
         // generated or reflective, the runtime one is kept.
         if (!(declaredAdapter instanceof GeneratedAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            adapter = declaredAdapter;
         }
      }

      return adapter;
   }

   /**
    * Same rules keyed by TypeToken. Type variables also resolve to the value's class, while
    * parameterized types keep the declared type.
    */
   public static TypeAdapter select(com.google.gson.Gson gson, TypeToken token, Object value) {
      Type declaredType = token.getType();
      Type runtimeType = declaredType;
      if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
         runtimeType = value.getClass();
      }

      TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
      if (declaredType != runtimeType) {
         if (!(adapter instanceof GeneratedAdapter) && !(adapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            return adapter;
         }

         TypeAdapter declaredAdapter = gson.getAdapter(token);
         if (!(declaredAdapter instanceof GeneratedAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            adapter = declaredAdapter;
         }
      }

      return adapter;
   }

   /**
    * The other names its callers use for the same selection.
    */
   public static TypeAdapter adapterFor(com.google.gson.Gson gson, Class declaredType, Object value) {
      return select(gson, declaredType, value);
   }

   public static TypeAdapter adapterFor(com.google.gson.Gson gson, TypeToken token, Object value) {
      return select(gson, token, value);
   }

   public static TypeAdapter resolve(com.google.gson.Gson gson, Class declaredType, Object value) {
      return select(gson, declaredType, value);
   }

   public static TypeAdapter resolve(com.google.gson.Gson gson, TypeToken token, Object value) {
      return select(gson, token, value);
   }

   public static TypeAdapter forValue(com.google.gson.Gson gson, Class declaredType, Object value) {
      return select(gson, declaredType, value);
   }

   public static TypeAdapter forValue(com.google.gson.Gson gson, TypeToken token, Object value) {
      return select(gson, token, value);
   }

   public static TypeAdapter getAdapter(com.google.gson.Gson gson, Class declaredType, Object value) {
      return select(gson, declaredType, value);
   }

   public static TypeAdapter getAdapter(com.google.gson.Gson gson, TypeToken token, Object value) {
      return select(gson, token, value);
   }
}
