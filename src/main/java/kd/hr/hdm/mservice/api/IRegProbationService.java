package kd.hr.hdm.mservice.api;

import java.util.List;

/**
 * 试用期转正状态微服务
 */
public interface IRegProbationService {

    /** 把转正状态为1010的员工更新为1035 */
    void setEmpRegStatus(List<Long> empIds);
}
