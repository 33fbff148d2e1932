/*
 * Answers callbacks about regularization bills. getRegBillById loads one bill's effective date,
 * type and category and turns the type and category into display text through buildReturnMap. The
 * quit-effect, quit-revoke and in-process queries do no work of their own and forward their
 * arguments unchanged to other services.
 */
package kd.hr.hdm.mservice;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hdm.business.application.reg.service.IRegBillServiceForQuit;
import kd.hr.hdm.business.domain.reg.repository.RegBaseBillRepository;
import kd.hr.hdm.mservice.api.IRegBillService;
import kd.sdk.hr.hdm.common.enums.reg.RegBillTypeEnum;

public class RegBillServiceImpl implements IRegBillService { 

	private static final Log LOGGER = LogFactory.getLog(RegBillServiceImpl.class);

	/**
	 * 
	 * @param billPKId 单据pkid
	 * @return 单据的生效日期、类型和类别
	 */
	@Override
	public Map<String, Object> getRegBillById(Long billPKId) {
		LOGGER.info(String.format("HRMP sys have received our msg , and call back to query this bill %s", billPKId));
		
		// 要查询的字段
		String selectProperties = "b_effectivedate,regbilltype,regcategory";
		// Only these three properties are loaded, and buildReturnMap reads exactly these three.
		DynamicObject reObj = RegBaseBillRepository.getInstance().queryOne(selectProperties, billPKId);
		
		if (reObj == null) {
			return new HashMap<String, Object>();
		}
		return buildReturnMap(reObj);
	}

	/**
	 * HRMP的个人离职生效单生效回调方法
	 * 
	 */
	@Override
	public Map<String, Object> executePersonQuitEffect(Map<String, Object> personQuitMessage) {
		
		return  IRegBillServiceForQuit.getInstance().executePersonQuit(personQuitMessage);
	}
	/**
	 * HRMP的个人离职生效单失效回调方法
	 * 
	 */
	@Override
	public Map<String, Object> executePersonQuitRevoke(Map<String, Object> personQuitRevokeMessage) {
		return  IRegBillServiceForQuit.getInstance().executePersonQuitRevoke(personQuitRevokeMessage);
	}


	@Override
	public DynamicObject[] queryBillInProcess(Collection<Long> employeeIds){
		// The fully qualified name separates the domain-layer IRegBillService from the api
		// interface of the same simple name that this class implements.
		return kd.hr.hdm.business.domain.reg.service.bill.IRegBillService.getInstance().queryBillInProcess(employeeIds);
	}
	private Map<String, Object> buildReturnMap(DynamicObject reObj) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("b_effectivedate", reObj.getDate("b_effectivedate"));
		
		// 处理下单据的typevalue的值
		RegBillTypeEnum regBillTypeEnum = RegBillTypeEnum.getRegBillTypeEnumByStatus(reObj.getString("regbilltype"));
		// Starts as an empty string, so a regbilltype code with no matching enum is sent as ""
		// rather than null.
		String regBillTypeValue = "";
		if (regBillTypeEnum != null) {
			// The map carries the enum's getConment text, not the stored regbilltype code.
			regBillTypeValue = regBillTypeEnum.getConment();
		}
		map.put("regbilltype", regBillTypeValue);
		
		DynamicObject regcategory = reObj.getDynamicObject("regcategory"); 
		// The category is reduced to its name, and a bill with no category gets "".
		map.put("regcategory", regcategory == null ? "" : regcategory.getString("name"));
		return map;
	}


}
