package kd.hr.hdm.mservice.api.hrcs;

import java.util.HashMap;
import java.util.List;

/**
 * 提供给hrcs的HDM服务
 */
public interface IHDM2HRCSService {

    /** 根据批量单id获取兼职人数信息 */
    HashMap<String, Object> getParttimenumberByIds(List<Long> ids);

    /** 根据批量单id获取转正人数信息 */
    HashMap<String, Object> getRegnumberByIds(List<Long> ids);

    /** 根据批量单id获取调动人员及人数信息 */
    HashMap<String, Object> getTransferpersonAndNumberByIds(List<Long> ids);
}
