/*
 * Takes employee ids, finds each employee's primary assignment, and looks up the regularization
 * process behind each assignment. Only employees whose process has regstatus "1010" are then
 * updated in a single batch call to status "1035". Employees without an assignment or process are
 * skipped without an error.
 */
package kd.hr.hdm.mservice;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.application.reg.service.helper.RegProcessServiceHelper;
import kd.hr.hdm.mservice.api.IRegProbationService;
import kd.hr.hpfs.business.infrastructure.client.hrpi.HRPIAssignmentRepository;

public class RegProbationServiceImpl implements IRegProbationService {

	private static final Log LOGGER = LogFactory.getLog(RegProbationServiceImpl.class);

	@Override
	public void setEmpRegStatus(List<Long> empIds) {
		LOGGER.info("RegProbationService setEmpRegStatus empIds:"+
				empIds.stream().map(empId -> empId.toString()).collect(Collectors.joining(",")));
		List<Long> updateEmpIdList = new ArrayList<>(empIds.size());
		// Only the id column is loaded, because it is the only value read from each assignment.
		DynamicObject[] assignments = HRPIAssignmentRepository.queryPriAssignmentByEmpId("id", empIds);
		// 只更新转正状态为1010的员工
		for (DynamicObject assignment : assignments) {
			DynamicObject dynamicObject = RegProcessServiceHelper.queryProcessByAssignmentId(assignment.getLong("id"));
			// The employee check keeps the update limited to the requested ids; e.g. empIds [1,2]
			// where only employee 2's process is at "1010" gives updateEmpIdList [2].
			if (dynamicObject != null && empIds.contains(dynamicObject.getDynamicObject("employee").getLong("id"))
					&& dynamicObject.get("regstatus").equals("1010")) {
				updateEmpIdList.add(dynamicObject.getDynamicObject("employee").getLong("id"));
			}
		}
		LOGGER.info("RegProbationService updateWhenRegBatch empIds:"+
				updateEmpIdList.stream().map(empId -> empId.toString()).collect(Collectors.joining(",")));
		// The batch update runs even when no employee qualified and the list is empty.
		RegProcessServiceHelper.updateWhenRegBatch(updateEmpIdList, true, "1035");


	}

}
