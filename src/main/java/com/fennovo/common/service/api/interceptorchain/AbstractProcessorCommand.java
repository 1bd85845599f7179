/*
 * Base for processor commands, giving empty before and after hooks to override.
 */
package com.fennovo.common.service.api.interceptorchain;

public abstract class AbstractProcessorCommand<T, R> extends AbstractCommand<R> implements ProcessorCommand<T, R> {
	
	public void postbefore(){
		
	}
	
	public void postalfter(){
		
	}
}
