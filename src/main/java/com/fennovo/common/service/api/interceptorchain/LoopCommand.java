/*
 * Base for loop commands, which get no chain handle and so cannot stop the loop; matcher is final
 * and always true.
 */
package com.fennovo.common.service.api.interceptorchain;

/**
 * loop类型的，全部执行而且不需要返回值的拦截器
 * 
 *
 * @param <R>
 */
public abstract class LoopCommand<R> extends AbstractCommand<R> implements InterceptorCommandAuto<R> {

    public final boolean matcher(R receiveObject) {
        return true;
    }

	public void postbefore() {
		
	}
	
	public void postalfter() {
		
	}
}
