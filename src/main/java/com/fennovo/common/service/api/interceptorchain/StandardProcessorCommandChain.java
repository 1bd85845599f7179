/*
 * Like the filter chain but returning a value: each proceed call takes the next command from a
 * shared iterator, runs it if it matches or recurses past it, and hands the result back up through
 * every caller.
 */
package com.fennovo.common.service.api.interceptorchain;

import java.util.Iterator;

/**
 * 标准拦截流程
 * 
 *
 * @param <T>
 *        返回参数
 * @param <R>
 *        传入参数
 */
public class StandardProcessorCommandChain<T, R> extends CommandChainBase<R> implements ProcessorCommandChain<T, R> {

	private Iterator<InterceptorInvocation<R>> commandIt;

	/**
	 * Command执行链
	 * 
	 * @param commands
	 */
	public StandardProcessorCommandChain(ProcessorCommand<T, R>[] commands) {
		super(commands);
		this.commandIt = getCommands().iterator();
	}

	/**
	 * 中断性拦截器，可返回结果
	 */
	@SuppressWarnings("unchecked")
    public T proceed(R receiveObject) {
		// Stays null once the iterator is exhausted, so the end of the chain yields null.
		T target = null;
		if (commandIt.hasNext()) {
            ProcessorCommand<T, R> command = (ProcessorCommand<T, R>) commandIt.next();
			if(command.matcher(receiveObject)){
		        command.postbefore();
				target = command.execute(receiveObject, this);
	            command.postalfter();
			}
			else {
				target = proceed(receiveObject);
			}
		}
		return target;
	}

}
