/*
 * Checks the three hrcs batch counts against fixed data: bills in batch 900, bills in batch 901,
 * and none in 902. It also checks that a null id list surfaces as KDException. Each test reseeds
 * from an emptied store.
 */
package kd.hr.hdm.mservice;

import static kd.hr.hdm.mservice.TestRecords.record;
import static kd.hr.hdm.mservice.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hdm.mservice.hrcs.IHDM2HRCSServiceImpl;

class IHDM2HRCSServiceImplTest {

    /**
     * 901 is left out on purpose, so its bills must not be counted, and 902 has no bills, so it
     * must come back as 0.
     */
    private static final List<Long> BATCHES = Arrays.asList(900L, 902L);

    private final IHDM2HRCSServiceImpl service = new IHDM2HRCSServiceImpl();

    @BeforeEach
    void seed() {
        // Clearing first keeps records from other tests out of the counts.
        HRBaseServiceHelper.clearAll();
        DynamicObject batch = record("id", 900L);
        DynamicObject otherBatch = record("id", 901L);
        save("hdm_parttimeapplybill", record("id", 1L, "batchbill", batch), record("id", 2L, "batchbill", batch),
                record("id", 3L, "batchbill", otherBatch));
        save("hdm_regbasebill", record("id", 1L, "batchbill", batch), record("id", 2L, "batchbill", otherBatch));
        save("hdm_transferbill", record("id", 1L, "batchbill", batch, "employee", record("id", 7L)),
                record("id", 2L, "batchbill", otherBatch, "employee", record("id", 8L)));
    }

    /**
     * Asserts success and takes the per-batch map from data. The long is boxed to Long to match
     * the map's keys.
     */
    private static Map<?, ?> batch(Map<String, Object> result, long batchId) {
        assertEquals(true, result.get("success"));
        return (Map<?, ?>) ((Map<?, ?>) result.get("data")).get(batchId);
    }

    @Test
    void getParttimenumberByIdsCountsTheBillsOfEachBatch() {
        Map<String, Object> result = service.getParttimenumberByIds(BATCHES);
        assertEquals(2, batch(result, 900L).get("parttimenumber"));
        assertEquals(0, batch(result, 902L).get("parttimenumber"));
    }

    @Test
    void getRegnumberByIdsCountsTheBillsOfEachBatch() {
        Map<String, Object> result = service.getRegnumberByIds(BATCHES);
        assertEquals(1, batch(result, 900L).get("regnumber"));
        assertEquals(0, batch(result, 902L).get("regnumber"));
    }

    @Test
    void getTransferpersonAndNumberByIdsGivesPersonsAndCount() {
        Map<?, ?> info = batch(service.getTransferpersonAndNumberByIds(BATCHES), 900L);
        // Only transfer bill 1 belongs to batch 900, so the count is 1 and the only person is
        // employee 7.
        assertEquals(1, info.get("transfernumber"));
        assertEquals(Collections.singletonList(7L), info.get("transferperson"));
    }

    @Test
    void failureComesOutAsKDException() {
        // A null id list must not leak a raw exception; each call must throw KDException.
        assertThrows(KDException.class, () -> service.getParttimenumberByIds(null));
        assertThrows(KDException.class, () -> service.getRegnumberByIds(null));
        assertThrows(KDException.class, () -> service.getTransferpersonAndNumberByIds(null));
    }
}
