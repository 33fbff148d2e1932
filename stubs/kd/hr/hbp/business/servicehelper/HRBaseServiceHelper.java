/*
 * Stand-in for the host platform's HRBaseServiceHelper: reads and saves the records of one entity
 * in an in-memory store that every helper in the JVM shares. A query with a select list gives
 * copies holding only those properties and id; a referenced record stays whole.
 */
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {

    private static final Map<String, Map<Long, DynamicObject>> STORE = new ConcurrentHashMap<>();

    private final String entityName;

    public HRBaseServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    /** The whole record of that pk, or null. */
    public DynamicObject queryOne(Object pk) {
        return queryOne(null, pk);
    }

    public DynamicObject queryOne(String selectProperties, Object pk) {
        DynamicObject record = records().get(Long.valueOf(String.valueOf(pk)));
        return record == null ? null : copy(record, selectProperties);
    }

    public DynamicObject[] query(String selectProperties, QFilter[] filters) {
        return query(selectProperties, filters, null);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public DynamicObject[] query(String selectProperties, QFilter[] filters, String orderBy) {
        Stream<DynamicObject> found = records().values().stream()
                .filter(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record)));
        if (orderBy != null) {
            found = found.sorted(Comparator.comparing(record -> (Comparable) record.get(orderBy.trim())));
        }
        return found.map(record -> copy(record, selectProperties)).toArray(DynamicObject[]::new);
    }

    /** Merges the given properties into the stored record of the same id, or stores a new one. */
    public void save(DynamicObject[] dynamicObjects) {
        for (DynamicObject given : dynamicObjects) {
            records().computeIfAbsent(given.getLong("id"), id -> new DynamicObject()).getValues().putAll(given.getValues());
        }
    }

    /** Empties the store of every entity. */
    public static void clearAll() {
        STORE.clear();
    }

    private Map<Long, DynamicObject> records() {
        return STORE.computeIfAbsent(entityName, name -> new ConcurrentSkipListMap<>());
    }

    private static DynamicObject copy(DynamicObject record, String selectProperties) {
        DynamicObject copy = new DynamicObject();
        if (selectProperties == null) {
            copy.getValues().putAll(record.getValues());
            return copy;
        }
        copy.set("id", record.get("id"));
        for (String property : selectProperties.split(",")) {
            copy.set(property.trim(), record.get(property.trim()));
        }
        return copy;
    }
}
