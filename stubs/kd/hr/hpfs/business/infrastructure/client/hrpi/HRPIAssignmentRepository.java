/*
 * Stand-in for the host platform's HRPIAssignmentRepository: reads assignment records (an
 * employee reference and an isprimary flag) from the in-memory store.
 */
package kd.hr.hpfs.business.infrastructure.client.hrpi;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class HRPIAssignmentRepository {

    public static final String ENTITY = "hrpi_assignment";

    /** The primary assignments of those employees. */
    public static DynamicObject[] queryPriAssignmentByEmpId(String selectProperties, List<Long> empIds) {
        return new HRBaseServiceHelper(ENTITY).query(selectProperties,
                new QFilter[] { new QFilter("employee.id", "in", empIds), new QFilter("isprimary", "=", true) });
    }
}
