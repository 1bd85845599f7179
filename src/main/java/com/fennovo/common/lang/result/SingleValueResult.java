package com.fennovo.common.lang.result;

/**
 * An example on usage of {@link StandardResultInfo} <code>
 * 	SingleValueResult<T> resultInfo=xxxService.someRemote();
 * 	if(resultInfo.getStatus()==SingleValueResult.Status.SUCCESS){
 * 		T t=resultInfo.getPlayload();
 *  }
 * </code>
 * 
 */
public class SingleValueResult<T> extends StandardResultInfo {

    private T playload;

    public SingleValueResult() {
        super();
    }

    public SingleValueResult(Status status) {
        super(status);
    }

    public SingleValueResult(Status status, String code) {
        super(status, code);
    }

    public SingleValueResult(Status status, String code, String description) {
        super(status, code, description);
    }

    /**
     * @return the playload
     */
    public T getPlayload() {
        return playload;
    }

    /**
     * @param playload
     *            the playload to set
     */
    public void setPlayload(T playload) {
        this.playload = playload;
    }

    /**
     * Create a success result with a playload and status to {@link SingleValueResult#Status#SUCCESS}
     * 
     * @param playload
     *            the real data
     * @return
     */
    public static <T> SingleValueResult<T> from(T playload) {
        // Only status and payload are set; code and description stay at the defaults of
        // StandardResultInfo.
        SingleValueResult<T> singleValueResult = new SingleValueResult<T>();
        singleValueResult.setPlayload(playload);
        singleValueResult.setStatus(Status.SUCCESS);
        return singleValueResult;
    }

    /**
     * Convert from {@link SingleValueResult<T>} to {@link ViewResultInfo}
     * 
     * @return {@link ViewResultInfo}
     */
    public ViewResultInfo to() {
        // success is true only for Status.SUCCESS; every other status, including a null one, maps
        // to false.
        ViewResultInfo viewResultInfo = new ViewResultInfo();
        viewResultInfo.setMessage(getDescription());
        viewResultInfo.setSuccess(getStatus() == Status.SUCCESS);
        // The payload is passed as is, so the view shares the same object.
        viewResultInfo.setData(getPlayload());
        viewResultInfo.setCode(getCode());
        return viewResultInfo;
    }

}
