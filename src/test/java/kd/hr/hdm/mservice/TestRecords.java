/*
 * Lets a test seed the in-memory store in one line.
 */
package kd.hr.hdm.mservice;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * Builds records and saves them into the stand-in store.
 */
final class TestRecords {

    /**
     * Arguments alternate name then value, so record("id", 1L, "billno", "SA-1") sets id to 1L and
     * billno to "SA-1".
     */
    static DynamicObject record(Object... propertiesAndValues) {
        DynamicObject record = new DynamicObject();
        for (int i = 0; i < propertiesAndValues.length; i += 2) {
            record.set((String) propertiesAndValues[i], propertiesAndValues[i + 1]);
        }
        return record;
    }

    /**
     * A record whose id is already stored is merged into it, not replaced.
     */
    static void save(String entityName, DynamicObject... records) {
        new HRBaseServiceHelper(entityName).save(records);
    }
}
