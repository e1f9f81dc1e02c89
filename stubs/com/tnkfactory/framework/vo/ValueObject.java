// Stand-in for the ad SDK's value object (not served): a table of rows of named values. The
// plain getters and set read and write the first row; getRowAsVo gives one row as its own object.
package com.tnkfactory.framework.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueObject {
    private final List<Map<String, Object>> rows = new ArrayList<>();

    /** The number of rows. */
    public int size() {
        return rows.size();
    }

    /** Appends a row with a copy of the values. */
    public void add(Map<String, Object> values) {
        rows.add(values == null ? new HashMap<>() : new HashMap<>(values));
    }

    public void set(String key, Object value) {
        if (rows.isEmpty()) {
            rows.add(new HashMap<>());
        }
        rows.get(0).put(key, value);
    }

    public Object get(String key) {
        return rows.isEmpty() ? null : rows.get(0).get(key);
    }

    public ValueObject getRowAsVo(int index) {
        ValueObject row = new ValueObject();
        row.add(rows.get(index));
        return row;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.intValue();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.longValue();
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultValue) {
        Number n = number(key);
        return n == null ? defaultValue : n.floatValue();
    }

    private Number number(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
