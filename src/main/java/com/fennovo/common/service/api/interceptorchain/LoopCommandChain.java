/*
 * Runs every loop command in turn on the same object between its hooks; since no command sees the
 * chain, none can stop the others.
 */
package com.fennovo.common.service.api.interceptorchain;

/**
 * 循环执行拦截器链
 * @param <R> 传入参数
 */
public class LoopCommandChain<R> extends CommandChainBase<R> implements CommandChain<R> {

	public LoopCommandChain(LoopCommand<R>[] commands) {
		super(commands);		
	}

	public void proceed(R receiveObject) {
		for(InterceptorInvocation<R> command : getCommands()){
			@SuppressWarnings("unchecked")
			LoopCommand<R> cmd = (LoopCommand<R>) command;
			if(cmd.matcher(receiveObject)){
				cmd.postbefore();
				cmd.execute(receiveObject);
				command.postalfter();
			}

		}
	}

}
