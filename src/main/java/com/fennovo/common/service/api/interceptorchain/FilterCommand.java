/*
 * Base for filter commands: it matches every object unless overridden, with empty before and after
 * hooks around execute.
 */
package com.fennovo.common.service.api.interceptorchain;

/**
 * 带过滤器的基础拦截器。
 * 
 *
 */
public abstract class FilterCommand<R> extends AbstractCommand<R> implements InterceptorCommand<R> {

    public boolean matcher(R receiveObject) {
        return true;
    }

	public void postbefore() {
		
	}

	public void postalfter() {
		
	}
}
