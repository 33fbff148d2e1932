/*
 * Stand-in for the host platform's BosErrorCode: the error codes the project raises.
 */
package kd.bos.exception;

public class BosErrorCode {

    public static final ErrorCode systemError = new ErrorCode("bos.systemError", "system error");
}
