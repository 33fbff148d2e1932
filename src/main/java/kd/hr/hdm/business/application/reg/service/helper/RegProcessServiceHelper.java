/*
 * Reads and rewrites hdm_regprocess records through one shared helper, either one record by
 * assignment id or all records of a set of employees. The batch update can leave saving to the
 * caller, so several changes can be stored together.
 */
package kd.hr.hdm.business.application.reg.service.helper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 转正流程记录（员工、任职经历和转正状态regstatus）
 */
public class RegProcessServiceHelper {

    /**
     * One helper bound to hdm_regprocess, shared by both methods.
     */
    private static final HRBaseServiceHelper REG_PROCESS = new HRBaseServiceHelper("hdm_regprocess");

    private static final String SELECT_PROPERTIES = "employee,assignment,regstatus";

    /**
     * 任职经历的转正流程记录，没有时为null
     */
    public static DynamicObject queryProcessByAssignmentId(long assignmentId) {
        // Only employee, assignment and regstatus are loaded, so other fields of the returned
        // records are not filled.
        DynamicObject[] processes = REG_PROCESS.query(SELECT_PROPERTIES,
                new QFilter("assignment.id", "=", assignmentId).toArray());
        // If several records share the assignment, the first one the query returns wins.
        return processes.length == 0 ? null : processes[0];
    }

    /**
     * 批量转正时更新员工的转正状态
     *
     * @param employeeIds 员工id
     * @param isSave 为true时保存变更，为false时只返回变更后的记录，由调用方保存
     * @param regStatus 新的转正状态
     * @return 变更后的转正流程记录
     */
    public static DynamicObject[] updateWhenRegBatch(List<Long> employeeIds, boolean isSave, String regStatus) {
        // Matches by employee only, so every process of those employees gets regStatus whatever
        // its current value.
        DynamicObject[] processes = REG_PROCESS.query(SELECT_PROPERTIES,
                new QFilter("employee.id", "in", employeeIds).toArray());
        for (DynamicObject process : processes) {
            process.set("regstatus", regStatus);
        }
        // When false, the changes exist only in the returned objects until the caller saves them.
        if (isSave) {
            REG_PROCESS.save(processes);
        }
        return processes;
    }
}
