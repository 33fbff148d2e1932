/*
 * Does the host platform's part: seeds a few bills of each kind, and the records they point at,
 * into the stand-in store, then calls each service of kd.hr.hdm.mservice.api through its
 * implementation and prints the result.
 */
package kd.hr.hdm.example;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hdm.mservice.PartBillService;
import kd.hr.hdm.mservice.RegBillServiceImpl;
import kd.hr.hdm.mservice.RegProbationServiceImpl;
import kd.hr.hdm.mservice.SecondmentApplyBillServiceImpl;
import kd.hr.hdm.mservice.SecondmentBackBillServiceImpl;
import kd.hr.hdm.mservice.SecondmentrecordchgBillServiceImpl;
import kd.hr.hdm.mservice.ShareServiceImpl;
import kd.hr.hdm.mservice.TransferQueryImpl;
import kd.hr.hdm.mservice.hrcs.IHDM2HRCSServiceImpl;

public class HostExample {

    /**
     * Each seeded bill points at employee 1001 and batch 900. As a result, each batch count
     * printed by the hrcs calls is 1, and the transfer person list is [1001].
     */
    public static void main(String[] args) {
        DynamicObject employee = record("id", 1001L);
        DynamicObject batch = record("id", 900L);
        Date today = new Date();
        save("hdm_parttimeapplybill", record("id", 1L, "employee", employee, "batchbill", batch,
                "ba_po_position", record("id", 12L), "parttimestatus", "effective"));
        save("hdm_regbasebill", record("id", 2L, "employee", employee, "batchbill", batch, "b_effectivedate", today,
                "regbilltype", "2", "regcategory", record("id", 5L, "name", "probation"), "billstatus", "inprocess"));
        // Primary assignment 30 and the process at regstatus 1010 that refers to it are the
        // records setEmpRegStatus is meant to move.
        save("hrpi_assignment", record("id", 30L, "employee", employee, "isprimary", true));
        save("hdm_regprocess", record("id", 40L, "employee", employee, "assignment", record("id", 30L), "regstatus", "1010"));
        save("hdm_secondmentapplybill", record("id", 3L, "billno", "SA-1", "person", employee, "planduration", 12));
        save("hdm_secondmentbackbill", record("id", 4L, "billno", "SB-1", "person", employee, "duration", 11));
        save("hdm_secondmentrecordchgbill", record("id", 5L, "billno", "SR-1", "person", employee, "duration", 10));
        save("hdm_transferbill", record("id", 6L, "employee", employee, "batchbill", batch, "b_effectivedate", today,
                "ba_po_adminorg", record("id", 11L), "activityins", record("id", 70L)));
        // Saved under id 70, the id that the transfer bill's activityins field carries, with two
        // button keys.
        save("hbp_activityins", record("id", 70L, "buttons", Arrays.asList("approve", "reject")));

        PartBillService partBills = new PartBillService();
        print("queryPositionInfoById", partBills.queryPositionInfoById(1L));
        // Id 99 matches no bill, so only bill 1 should yield a map, as the part-time service tests
        // assert for missing ids.
        print("queryPositionInfoByIds", partBills.queryPositionInfoByIds(Arrays.asList(1L, 99L)));
        RegBillServiceImpl regBills = new RegBillServiceImpl();
        print("getRegBillById", regBills.getRegBillById(2L));
        // Runs before the quit calls, while bill 2 is still inprocess, so the printed length is 1.
        print("queryBillInProcess", regBills.queryBillInProcess(Collections.singleton(1001L)).length);
        new RegProbationServiceImpl().setEmpRegStatus(Collections.singletonList(1001L));
        // Reads the process back through a new helper on the same entity to show the stored
        // regstatus after the update, which should be 1035.
        print("regstatus after setEmpRegStatus", new HRBaseServiceHelper("hdm_regprocess").queryOne(40L).get("regstatus"));
        print("secondment apply", new SecondmentApplyBillServiceImpl().queryBillById(3L));
        print("secondment back", new SecondmentBackBillServiceImpl().queryBillById(4L));
        print("secondment record change", new SecondmentrecordchgBillServiceImpl().queryBillById(5L));
        print("getTranserBillById", new TransferQueryImpl().getTranserBillById(6L));
        // Id 7 was never seeded, so only bill 6 can be found.
        print("listTranserBillById", new TransferQueryImpl().listTranserBillById(Arrays.asList(6L, 7L)));
        IHDM2HRCSServiceImpl hrcs = new IHDM2HRCSServiceImpl();
        print("getParttimenumberByIds", hrcs.getParttimenumberByIds(Collections.singletonList(900L)));
        print("getRegnumberByIds", hrcs.getRegnumberByIds(Collections.singletonList(900L)));
        print("getTransferpersonAndNumberByIds", hrcs.getTransferpersonAndNumberByIds(Collections.singletonList(900L)));
        ShareServiceImpl share = new ShareServiceImpl();
        Map<String, Object> params = new HashMap<>();
        // Carries the transfer bill id 6 together with that bill's entity name.
        params.put("activityId", 6L);
        params.put("activityNumber", "hdm_transferbill");
        print("getButtonViewByActivityId", share.getButtonViewByActivityId(params));
        print("invokeOperationByShowForm", share.invokeOperationByShowForm("audit", 6L, "hdm_transferbill").getFormId());
        print("invokeOperation", share.invokeOperation("page-1", "audit", new OperateOption()));
        // Keyed by employeeId, the key QuitBillHelper.EMPLOYEE_ID reads. Because the value is
        // parsed through toString, a String "1001" would work as well.
        Map<String, Object> quit = Collections.singletonMap("employeeId", 1001L);
        // quitNotice releases effective part-time bill 1. The reg quit effect then terminates bill
        // 2, and the revoke restores it to inprocess. Swapping the last two calls would leave bill
        // 2 terminated.
        print("quitNotice", partBills.quitNotice(quit));
        print("executePersonQuitEffect", regBills.executePersonQuitEffect(quit));
        print("executePersonQuitRevoke", regBills.executePersonQuitRevoke(quit));
    }

    /**
     * Reads the arguments as key and value pairs. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    private static DynamicObject record(Object... propertiesAndValues) {
        DynamicObject record = new DynamicObject();
        for (int i = 0; i < propertiesAndValues.length; i += 2) {
            record.set((String) propertiesAndValues[i], propertiesAndValues[i + 1]);
        }
        return record;
    }

    /**
     * Wraps the one record in an array because the helper saves arrays.
     */
    private static void save(String entityName, DynamicObject record) {
        new HRBaseServiceHelper(entityName).save(new DynamicObject[] { record });
    }

    private static void print(String job, Object result) {
        System.out.println(job + ": " + result);
    }
}
