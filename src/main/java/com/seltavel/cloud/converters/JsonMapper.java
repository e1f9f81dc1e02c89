/*
 * Maps Java objects to org.json objects and back by reflection. toObject creates an instance and
 * passes each field from collectFields to setFieldFromJson. That method takes a converter, string,
 * primitive, array or nested-object path, and nested types recurse into toObject. toJsonObject
 * runs the reverse route through putFieldToJson. A field's JSON key is its ColumnName value when
 * it is annotated, and otherwise its Java name. Annotated converters are created fresh for each
 * field on each call, and no state is kept between calls.
 */
package com.seltavel.cloud.converters;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import com.seltavel.cloud.serialization.ValueAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapper {

    /**
     * Reads one field's value from json and assigns it to obj. A key that is absent or JSON null
     * leaves the field untouched, so it keeps its constructor value. A value of the wrong shape
     * makes the org.json getters throw JSONException.
     */
    public final void setFieldFromJson(Object obj, JSONObject json, Field field) throws JSONException, IllegalAccessException {

        String name = Optional.ofNullable(field.getAnnotation(ColumnName.class))
                .map(e -> e.value())
                .orElseGet(() -> field.getName());

        if (!json.has(name)) {
            return;
        }
        if (json.isNull(name)) {
            return;
        }

        Class<?> type = field.getType();
        Converter converter = findFieldConverter(field);

        Object v = null;
        try {
            // Certificate dates arrive as Asia/Seoul local time and are rewritten in place before mapping.
            if (name.equals("cert_end_date") || name.equals("cert_start_date")) {
                String value = (String) json.get(name);
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                // Parses the value as Seoul local time and re-expresses the same instant in the
                // device's default zone. For a device on UTC, a Seoul time of 09:00:00 becomes
                // 00:00:00 on the same day; the UTC step leaves the instant unchanged.
                ZonedDateTime dateTime = ZonedDateTime.ofLocal(LocalDateTime.parse(value, formatter), ZoneId.of("Asia/Seoul"), null).withZoneSameInstant(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault());
                Objects.requireNonNull(formatter, "formatter");
                // This changes the caller's JSONObject, so the rewritten string is what the
                // converter or getString below reads.
                json.put(name, formatter.format(dateTime));
            }
        } catch (Exception e) {
            // Keep the original value when the date cannot be converted.
        } finally {
            // The finally block runs whether or not the date rewrite succeeded, so the field is
            // still decoded. A field converter wins over every type-based branch, and a converter
            // returning null for a primitive field makes field.set throw IllegalArgumentException.
            if (converter != null) {
                v = converter.decode(json.get(name));
            } else if (type.equals(String.class)) {
                v = json.getString(name);
            } else if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type.equals(Boolean.class) || type.equals(Character.class)) {
                // Covers primitives, their wrappers and every Number subclass, including
                // BigDecimal and BigInteger, which readPrimitive builds from their text.
                v = readPrimitive(json, name, type);
            } else if (type.isArray()) {
                // The array is sized from the JSON array and filled element by element. An
                // ElementAdapter converter comes first, then strings, then primitives and
                // wrappers, and any other component type is decoded as nested objects.
                Class<?> componentType = Objects.requireNonNull(type.getComponentType());
                JSONArray arr = json.getJSONArray(name);
                Converter componentConverter = findElementConverter(field);
                v = Array.newInstance(componentType, arr.length());
                if (componentConverter != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        Array.set(v, i, componentConverter.decode(arr.get(i)));
                    }
                } else if (componentType.equals(String.class)) {
                    for (int i = 0; i < arr.length(); i++) {
                        Array.set(v, i, arr.getString(i));
                    }
                } else if (componentType.isPrimitive() || Number.class.isAssignableFrom(componentType) || componentType.equals(Boolean.class) || componentType.equals(Character.class)) {
                    for (int i = 0; i < arr.length(); i++) {
                        // Array.set unwraps the boxed value from readPrimitiveAt, so both int[]
                        // and Integer[] fields are filled.
                        Array.set(v, i, readPrimitiveAt(arr, i, componentType));
                    }
                } else {
                    for (int i = 0; i < arr.length(); i++) {
                        Array.set(v, i, toObject(arr.getJSONObject(i), componentType));
                    }
                }
            } else {
                v = toObject(json.getJSONObject(name), type);
            }
            // Needed for private fields, which field.set would otherwise reject with
            // IllegalAccessException.
            field.setAccessible(true);
            field.set(obj, v);
        }
    }

    /**
     * Writes one field of obj into json under its mapped key. A null field value writes no key, so
     * a later read leaves that field at its default. If a converter's encode returns null,
     * org.json's put removes the key instead of storing null.
     */
    public final void putFieldToJson(JSONObject json, Object obj, Field field) throws JSONException, IllegalAccessException {

        Class<?> type = field.getType();
        String name = Optional.ofNullable(field.getAnnotation(ColumnName.class))
                .map(e -> e.value())
                .orElse(field.getName());
        Object v;

        field.setAccessible(true);
        v = field.get(obj);
        if (v == null) {
            return;
        }

        Converter converter = findFieldConverter(field);
        if (converter != null) {
            v = converter.encode(v);
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type.equals(String.class) || type.equals(Boolean.class) || type.equals(Character.class)) {
            // Just pass the value.
        } else if (type.isArray()) {
            JSONArray array = new JSONArray();
            Class<?> componentType = Objects.requireNonNull(type.getComponentType());
            // Primitive, string and wrapper elements are stored as they are. Any other array is
            // cast to Object[] and each element becomes a nested object.
            if (componentType.isPrimitive() || Number.class.isAssignableFrom(componentType) || componentType.equals(String.class) || componentType.equals(Boolean.class) || componentType.equals(Character.class)) {
                // Elements are read reflectively, so primitive arrays such as int[] work too.
                for (int i = 0; i < Array.getLength(v); i++) {
                    array.put(Array.get(v, i));
                }
            } else {
                for (Object e : (Object[]) v) {
                    array.put(toJsonObject(e));
                }
            }
            v = array;
        } else {
            v = toJsonObject(v);
        }

        json.put(name, v);

    }

    /**
     * Converts a reference-type array, cast to Object[], into a JSONArray. Nested arrays recurse,
     * numbers and strings are stored directly, and every other element becomes a JSON object.
     */
    public JSONArray toJsonArray(Object obj) {

        JSONArray arr = new JSONArray();

        for (Object e : (Object[]) obj) {
            Class<?> cls = e.getClass();
            if (cls.isArray()) {
                e = toJsonArray(e);
            } else if (cls.isPrimitive() || Number.class.isAssignableFrom(cls) || cls.equals(String.class)) {
                // Just pass it along.
            } else {
                e = toJsonObject(e);
            }
            arr.put(e);
        }

        return arr;

    }

    /**
     * Builds a typed array from a JSON array. Strings are read directly, primitives and Number
     * types go through readPrimitiveAt, and anything else is decoded as nested objects; JSON
     * errors are rethrown unchecked.
     */
    public <T> T[] toArray(JSONArray arr, Class<T> componentType) {
        Object array = Array.newInstance(componentType, arr.length());
        try {
            if (componentType.equals(String.class)) {
                for (int i = 0; i < arr.length(); i++) {
                    Array.set(array, i, arr.getString(i));
                }
            } else if (componentType.isPrimitive() || Number.class.isAssignableFrom(componentType)) {
                for (int i = 0; i < arr.length(); i++) {
                    Array.set(array, i, readPrimitiveAt(arr, i, componentType));
                }
            } else {
                for (int i = 0; i < arr.length(); i++) {
                    Array.set(array, i, toObject(arr.getJSONObject(i), componentType));
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return (T[]) array;
    }

    /**
     * Serializes obj's non-static fields, superclass fields first. A subclass field written after
     * a superclass field with the same key replaces it, so the subclass value ends up in the JSON.
     */
    public JSONObject toJsonObject(Object obj) {

        JSONObject json = new JSONObject();

        collectFields(obj.getClass(), Stream.empty())
                .filter(field -> !field.getDeclaringClass().equals(Object.class))
                .filter(field -> !Modifier.isStatic(field.getModifiers()))
                .forEach(field -> {
                    try {
                        putFieldToJson(json, obj, field);
                    } catch (JSONException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                });

        return json;

    }

    /**
     * Walks from cls up to Object, each step placing the current class's declared fields in front
     * of what was gathered so far. Superclass fields therefore come first and the prepend stream
     * ends up last; for B extends A the order is A's fields, B's fields, then prepend.
     */
    public final Stream<Field> collectFields(Class<?> cls, Stream<Field> prepend) {
        Stream<Field> stream = prepend;
        do {
            stream = Stream.concat(
                    Arrays.stream(cls.getDeclaredFields()),
                    stream);
            cls = cls.getSuperclass();
        } while (cls != null);
        return stream;
    }

    /**
     * Reads json[name] as the requested primitive or wrapper, narrowing short, byte, float and
     * char by casts: 300 read as a byte gives 44, and 65 read as a char gives 'A'. BigDecimal
     * keeps the text's scale, and BigInteger drops the fraction, so "7.9" gives 7.
     */
    public final Object readPrimitive(JSONObject json, String name, Class<?> type) throws JSONException {
        if (type.equals(long.class) || type.equals(Long.class)) {
            return json.getLong(name);
        } else if (type.equals(int.class) || type.equals(Integer.class)) {
            return json.getInt(name);
        } else if (type.equals(short.class) || type.equals(Short.class)) {
            return (short)json.getInt(name);
        } else if (type.equals(byte.class) || type.equals(Byte.class)) {
            return (byte)json.getInt(name);
        } else if (type.equals(double.class) || type.equals(Double.class)) {
            return json.getDouble(name);
        } else if (type.equals(float.class) || type.equals(Float.class)) {
            return (float)json.getDouble(name);
        } else if (type.equals(boolean.class) || type.equals(Boolean.class)) {
            return json.getBoolean(name);
        } else if (type.equals(BigDecimal.class)) {
            return new BigDecimal(json.get(name).toString());
        } else if (type.equals(BigInteger.class)) {
            return new BigDecimal(json.get(name).toString()).toBigInteger();
        } else {
            // Every type not matched above reaches this branch and is read as a char code; the
            // assert checks this only when assertions are enabled.
            assert type.equals(char.class) || type.equals(Character.class);
            return (char)json.getInt(name);
        }
    }

    /**
     * Creates cls through its public no-arg constructor, then offers every field from
     * collectFields, static ones included, to setFieldFromJson. Only keys that are present and
     * non-null in json get written, and checked errors surface as RuntimeException.
     */
    public <T> T toObject(JSONObject json, Class<T> cls) {

        T obj;
        try {
            obj = cls.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", cls.getName()), e);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(String.format("Failed to instantiate [%s].", cls.getName()), e);
        }

        collectFields(cls, Stream.empty())
                .forEach(field -> {
                    try {
                        setFieldFromJson(obj, json, field);
                    } catch (JSONException | IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                });

        return obj;

    }

    /**
     * Array counterpart of readPrimitive with the same narrowing casts. It has no BigDecimal or
     * BigInteger branch, and any unmatched type is read as a char code.
     */
    public final Object readPrimitiveAt(JSONArray arr, int i, Class<?> componentType) throws JSONException {
        if (componentType.equals(long.class) || componentType.equals(Long.class)) {
            return arr.getLong(i);
        } else if (componentType.equals(int.class) || componentType.equals(Integer.class)) {
            return arr.getInt(i);
        } else if (componentType.equals(short.class) || componentType.equals(Short.class)) {
            return (short)arr.getInt(i);
        } else if (componentType.equals(byte.class) || componentType.equals(Byte.class)) {
            return (byte)arr.getInt(i);
        } else if (componentType.equals(double.class) || componentType.equals(Double.class)) {
            return arr.getDouble(i);
        } else if (componentType.equals(float.class) || componentType.equals(Float.class)) {
            return (float)arr.getDouble(i);
        } else if (componentType.equals(boolean.class) || componentType.equals(Boolean.class)) {
            return arr.getBoolean(i);
        } else {
            assert componentType.equals(char.class) || componentType.equals(Character.class);
            return (char)arr.getInt(i);
        }
    }

    /**
     * Builds the converter named by the field's JsonAdapter annotation, falling back to
     * ValueAdapter, and returns null when neither is present. A new instance is made on every
     * call, so no converter instance is shared between fields or calls. The converter class needs
     * a public no-arg constructor.
     */
    public static Converter findFieldConverter(Field field) {
        return Optional.ofNullable(field.getAnnotation(JsonAdapter.class))
                .<Class<? extends Converter>>map(e -> e.value())
                .or(() -> Optional.ofNullable(field.getAnnotation(ValueAdapter.class)).map(e -> e.value()))
                .map(cls -> {
                    Constructor<?> ctor;
                    Converter converter = null;
                    try {
                        ctor = cls.getConstructor();
                        converter = (Converter) ctor.newInstance();
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", cls.getName()), e);
                    } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                        throw new RuntimeException(String.format("Failed to instantiate [%s].", cls.getName()), e);
                    }
                    return converter;
                })
                .orElse(null);
    }

    /**
     * Works like findFieldConverter but reads only ElementAdapter, whose converter is applied to
     * each array element rather than to the whole field.
     */
    public static Converter findElementConverter(Field field) {
        return Optional.ofNullable(field.getAnnotation(ElementAdapter.class))
                .map(e -> e.value())
                .map(cls -> {
                    Constructor<?> ctor;
                    Converter converter = null;
                    try {
                        ctor = cls.getConstructor();
                        converter = (Converter) ctor.newInstance();
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(String.format("No-args constructor for class [%s] does not exist.", cls.getName()), e);
                    } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                        throw new RuntimeException(String.format("Failed to instantiate [%s].", cls.getName()), e);
                    }
                    return converter;
                })
                .orElse(null);
    }

}
