/*
 * Counts, for each requested batch bill id, the bills whose batchbill field refers to it, using a
 * single query over the given entity. Optionally it also lists those bills' employee ids. Callers
 * choose the entity through the helper they pass and the result keys through numberKey and
 * personKey.
 */
package kd.hr.hdm.business.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 按批量单统计单据
 */
public class BatchBillHelper {

    /** 单据上引用其批量单的字段 */
    public static final String BATCH_BILL = "batchbill";

    /**
     * 每个批量单id对应一个Map：numberKey为属于该批量单的单据数，personKey不为null时另存这些单据的员工id
     */
    public static Map<Long, Map<String, Object>> countByBatch(HRBaseServiceHelper bills, List<Long> batchIds,
            String numberKey, String personKey) {
        // One query loads the bills of all requested batches; the loop below then splits them by
        // batch in memory.
        DynamicObject[] found = bills.query(BATCH_BILL + ",employee",
                new QFilter[] { new QFilter(BATCH_BILL + ".id", "in", batchIds) });
        // Each requested id gets an entry even when no bill refers to it, so batches [900, 902]
        // with two bills in 900 give 900→2 and 902→0. A duplicated id yields one entry.
        Map<Long, Map<String, Object>> result = new HashMap<>(batchIds.size());
        for (Long batchId : batchIds) {
            // Scans every found bill once per batch id. The list keeps query order and is what
            // persons.size() counts.
            List<Long> persons = Arrays.stream(found).filter(bill -> bill.getLong(BATCH_BILL + ".id") == batchId)
                    .map(bill -> bill.getLong("employee.id")).collect(Collectors.toList());
            Map<String, Object> info = new HashMap<>(4);
            info.put(numberKey, persons.size());
            if (personKey != null) {
                info.put(personKey, persons);
            }
            result.put(batchId, info);
        }
        return result;
    }
}
