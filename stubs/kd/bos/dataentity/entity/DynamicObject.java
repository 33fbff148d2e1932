/*
 * Stand-in for the host platform's DynamicObject: a record of named properties, where a
 * dotted path such as countryin.id reads through a referenced DynamicObject.
 */
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicObject {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String property) {
        int dot = property.indexOf('.');
        if (dot < 0) {
            return values.get(property);
        }
        Object reference = values.get(property.substring(0, dot));
        return reference instanceof DynamicObject ? ((DynamicObject) reference).get(property.substring(dot + 1)) : null;
    }

    public void set(String property, Object value) {
        values.put(property, value);
    }

    public long getLong(String property) {
        Object value = get(property);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public int getInt(String property) {
        Object value = get(property);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public String getString(String property) {
        Object value = get(property);
        return value == null ? null : value.toString();
    }

    public Date getDate(String property) {
        return (Date) get(property);
    }

    public DynamicObject getDynamicObject(String property) {
        return (DynamicObject) get(property);
    }

    /** The live property map, through which the store copies and merges records. */
    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
