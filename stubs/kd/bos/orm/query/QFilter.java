/*
 * Stand-in for the host platform's QFilter: one condition (property, compare, value) with the
 * compares "=" and "in", which the in-memory store tests each record against.
 */
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String compare;
    private final Object value;

    public QFilter(String property, String compare, Object value) {
        this.property = property;
        this.compare = compare;
        this.value = value;
    }

    public QFilter[] toArray() {
        return new QFilter[] { this };
    }

    /** Whether the record meets this condition. */
    public boolean test(DynamicObject record) {
        Object actual = record.get(property);
        if ("=".equals(compare)) {
            return same(actual, value);
        }
        if ("in".equalsIgnoreCase(compare)) {
            return ((Collection<?>) value).stream().anyMatch(item -> same(actual, item));
        }
        throw new IllegalArgumentException("unsupported compare: " + compare);
    }

    private static boolean same(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return ((Number) left).longValue() == ((Number) right).longValue();
        }
        return Objects.equals(left, right);
    }
}
