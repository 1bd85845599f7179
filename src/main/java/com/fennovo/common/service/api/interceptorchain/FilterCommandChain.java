/*
 * Each proceed call takes the next filter command from a shared iterator and runs it between its
 * hooks if it matches, otherwise skipping on to the next; a command continues the chain by calling
 * proceed.
 */
package com.fennovo.common.service.api.interceptorchain;

import java.util.Iterator;

/**
 * 过滤拦截器
 * 
 *
 * @param <R>
 *            接收参数
 */
public class FilterCommandChain<R> extends CommandChainBase<R> implements CommandChain<R> {

	/**
	 * Never reset, so a chain serves one pass only.
	 */
	private Iterator<InterceptorInvocation<R>> commands;

	public FilterCommandChain(FilterCommand<R>[] commands) {
		super(commands);
		this.commands = getCommands().iterator();
	}

	@SuppressWarnings("unchecked")
	public void proceed(R receiveObject) {
		if (commands.hasNext()) {
			InterceptorCommand<R> command = (InterceptorCommand<R>) commands.next();
			if(command.matcher(receiveObject)){
		        command.postbefore();
				command.execute(receiveObject, this);
	            command.postalfter();
			}
			else {
				proceed(receiveObject);
			}
		}
	}

}
